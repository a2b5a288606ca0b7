/*
 * Adds Gson conversion for AudioContext, whose three string fields title, caption and audioId map
 * to JSON keys "title", "caption" and "audio". The nested GsonTypeAdapter shares one lazily
 * fetched String adapter across all three fields, on both the write and read paths. Writing always
 * emits all three keys. Reading collects whichever of those keys appear and then calls the
 * AutoValue_AudioContext constructor.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_AudioContext extends $$AutoValue_AudioContext {
  /**
   * Forwards title, caption and audioId, in that order, to the parent constructor.
   */
  $AutoValue_AudioContext(String title, String caption, String audioId) {
    super(title, caption, audioId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AudioContext> {
    /**
     * One adapter serves all three fields because they share the String type; it is fetched from
     * gson when first needed.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AudioContext object) throws IOException {
      // A null object writes JSON null and returns without opening an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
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
      jsonWriter.name("caption");
      if (object.caption() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.caption());
      }
      // The JSON key is "audio" although the value comes from audioId(); read uses the same key.
      jsonWriter.name("audio");
      if (object.audioId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.audioId());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public AudioContext read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null instead of an AudioContext.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = null;
      String caption = null;
      String audioId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so title, caption or audioId stays null when the
        // JSON gives it as null or leaves it out.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            title = string_adapter.read(jsonReader);
            break;
          }
          case "caption": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            caption = string_adapter.read(jsonReader);
            break;
          }
          // Maps the "audio" key back to audioId, mirroring write.
          case "audio": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            audioId = string_adapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key's value is skipped, so the reader stays positioned at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For input {"audio":"x"}, title and caption are passed as null and audioId as "x".
      return new AutoValue_AudioContext(title, caption, audioId);
    }
  }
}
