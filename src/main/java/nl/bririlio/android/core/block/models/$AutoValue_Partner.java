/*
 * Converts Partner values to and from JSON objects whose keys are snake_case and differ from the
 * accessor names: internal is stored under is_internal, and captionLong and captionShort under
 * caption_long and caption_short. write emits all five keys, and read maps them back in any order.
 * The nested media object is written and read through whatever adapter gson provides for Media.
 * Three delegate adapters are cached lazily and shared by both directions.
 */
package nl.bririlio.android.core.block.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.api2.model.Media;

abstract class $AutoValue_Partner extends $$AutoValue_Partner {
  /**
   * Values go to the superclass unchanged. read must supply them in this order: name, internal,
   * captionLong, captionShort, media.
   */
  $AutoValue_Partner(
      String name,
      boolean internal,
      String captionLong,
      String captionShort,
      Media media) {
    super(name, internal, captionLong, captionShort, media);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Partner> {
    private volatile TypeAdapter<String> string_adapter;
    /**
     * These are filled from gson on first use. media_adapter covers the nested Media object.
     */
    private volatile TypeAdapter<Boolean> boolean_adapter;
    private volatile TypeAdapter<Media> media_adapter;
    private final Gson gson;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Partner object) throws IOException {
      // A null Partner is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.name());
      }
      // The JSON key here is is_internal, not internal. read matches the same key, so both must
      // change together.
      jsonWriter.name("is_internal");
      {
        TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
        if (boolean_adapter == null) {
          this.boolean_adapter = boolean_adapter = gson.getAdapter(Boolean.class);
        }
        // internal is a primitive, so it is always written, including false.
        boolean_adapter.write(jsonWriter, object.internal());
      }
      jsonWriter.name("caption_long");
      if (object.captionLong() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.captionLong());
      }
      jsonWriter.name("caption_short");
      if (object.captionShort() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.captionShort());
      }
      jsonWriter.name("media");
      // A null media is written as an explicit JSON null instead of going through the Media
      // adapter.
      if (object.media() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Media> media_adapter = this.media_adapter;
        if (media_adapter == null) {
          this.media_adapter = media_adapter = gson.getAdapter(Media.class);
        }
        // The Media adapter writes the whole nested object at this position.
        media_adapter.write(jsonWriter, object.media());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Partner read(JsonReader jsonReader) throws IOException {
      // A top-level null is consumed and yields a null Partner.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = null;
      // internal defaults to false when is_internal is absent or null.
      boolean internal = false;
      String captionLong = null;
      String captionShort = null;
      Media media = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping a null here keeps the Boolean unboxing below from receiving null, and it leaves
        // media null when the input has "media":null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "name": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            name = string_adapter.read(jsonReader);
            break;
          }
          // This matches the snake_case key that write uses. A JSON key named internal would fall
          // into the default branch and be skipped.
          case "is_internal": {
            TypeAdapter<Boolean> boolean_adapter = this.boolean_adapter;
            if (boolean_adapter == null) {
              this.boolean_adapter = boolean_adapter = gson.getAdapter(Boolean.class);
            }
            internal = boolean_adapter.read(jsonReader);
            break;
          }
          case "caption_long": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            captionLong = string_adapter.read(jsonReader);
            break;
          }
          case "caption_short": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            captionShort = string_adapter.read(jsonReader);
            break;
          }
          case "media": {
            TypeAdapter<Media> media_adapter = this.media_adapter;
            if (media_adapter == null) {
              this.media_adapter = media_adapter = gson.getAdapter(Media.class);
            }
            // The Media adapter consumes the entire nested object, so the loop resumes at the next
            // key of the Partner.
            media = media_adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys, including a camelCase spelling such as captionLong, are skipped.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing name, caption or media key reaches the constructor as null.
      return new AutoValue_Partner(name, internal, captionLong, captionShort, media);
    }
  }
}
