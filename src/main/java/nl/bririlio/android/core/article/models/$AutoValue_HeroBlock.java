package nl.bririlio.android.core.article.models;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_HeroBlock extends $$AutoValue_HeroBlock {
  $AutoValue_HeroBlock(@Nullable String title, @Nullable String mediaId, @Nullable String copyright, String type) {
    super(title, mediaId, copyright, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HeroBlock> {
    /**
     * Starts null and is cached on first use. Because it is volatile, a value set by one thread is
     * seen by others, and a race at most repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, HeroBlock object) throws IOException {
      // A null block becomes a JSON null rather than an empty object, and read turns that null
      // back into a null HeroBlock.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("type");
      // A null property is still written as its name followed by a JSON null. Gson's JsonWriter
      // drops such pairs only when its serializeNulls setting is off.
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the field into a local once, so the null test and the write use the same
        // reference.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("mediaId");
      if (object.mediaId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.mediaId());
      }
      jsonWriter.name("copyright");
      if (object.copyright() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.copyright());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public HeroBlock read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String type = null;
      String title = null;
      String mediaId = null;
      String copyright = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and skipped, so that local stays null; for example
        // {"title": null, "type": "hero"} yields title null and type "hero".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        switch (_name) {
          case "type": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            type = string_adapter.read(jsonReader);
            break;
          }
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            title = string_adapter.read(jsonReader);
            break;
          }
          case "mediaId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            mediaId = string_adapter.read(jsonReader);
            break;
          }
          case "copyright": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            copyright = string_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed whole with skipValue, nested objects and arrays included,
          // which keeps the reader aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Keys absent from the JSON leave their locals null, so the block may come back with any or
      // all properties null.
      return new AutoValue_HeroBlock(title, mediaId, copyright, type);
    }
  }
}
