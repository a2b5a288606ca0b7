/*
 * Maps PinningData to and from a JSON object whose snake_case keys differ from the accessor names.
 * pin_text_popup holds popupText, pin_text_inline holds inlineText and pin_popup_article_views
 * holds popupArticleViews. write emits all three keys with explicit nulls, and read accepts them
 * in any order and then builds an AutoValue_PinningData. The String and Integer adapters are
 * looked up from the shared Gson on first use and cached in volatile fields.
 */
package nl.bririlio.android.core.block.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * The constructor forwards the two texts and the view count unchanged, in the same order the
 * reader passes them.
 */
abstract class $AutoValue_PinningData extends $$AutoValue_PinningData {
  $AutoValue_PinningData(
      String popupText,
      String inlineText,
      int popupArticleViews) {
    super(popupText, inlineText, popupArticleViews);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PinningData> {
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes a null value as JSON null. Otherwise it always writes all three keys, and the count
     * is boxed to Integer so a value of 0 is written rather than left out.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PinningData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("pin_text_popup");
      if (object.popupText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.popupText());
      }
      jsonWriter.name("pin_text_inline");
      if (object.inlineText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.inlineText());
      }
      jsonWriter.name("pin_popup_article_views");
      {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.popupArticleViews());
      }
      jsonWriter.endObject();
    }

    /**
     * Example: {"pin_popup_article_views":5,"pin_text_popup":"Hi","other":1} gives popupText "Hi",
     * inlineText null and popupArticleViews 5. Key order does not matter, "other" is skipped, and
     * the missing key keeps its default.
     */
    @Override
    @SuppressWarnings("unchecked")
    public PinningData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String popupText = null;
      String inlineText = null;
      int popupArticleViews = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and ignored, leaving the default. For the count this means
        // 0, and it keeps a null Integer from being unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "pin_text_popup": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            popupText = string_adapter.read(jsonReader);
            break;
          }
          case "pin_text_inline": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            inlineText = string_adapter.read(jsonReader);
            break;
          }
          case "pin_popup_article_views": {
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            popupArticleViews = integer_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PinningData(popupText, inlineText, popupArticleViews);
    }
  }
}
