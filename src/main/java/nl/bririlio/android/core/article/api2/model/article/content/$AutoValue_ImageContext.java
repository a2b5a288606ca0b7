/*
 * Converts ImageContext values to and from a JSON object with the keys "title" and "media", both
 * of which may be absent. write emits every key, using JSON null for missing values. read takes
 * keys in any order, ignores unknown ones and nulls, and passes what it found to
 * AutoValue_ImageContext. Adapters for String and Media are looked up from gson lazily and cached
 * for both directions.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import nl.bririlio.android.core.block.api2.model.Media;

abstract class $AutoValue_ImageContext extends $$AutoValue_ImageContext {
  $AutoValue_ImageContext(@Nullable String title, @Nullable Media media) {
    super(title, media);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ImageContext> {
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Media> media_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    /**
     * Output read back by read yields the same two values, since a written null is read as absent
     * and both end as null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ImageContext object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      // nullValue after name keeps "title": null in the output unless the writer has
      // serializeNulls turned off, in which case JsonWriter omits the key.
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        // Copying the volatile field into a local means it is read once for both the check and the
        // call.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("media");
      if (object.media() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Media> media_adapter = this.media_adapter;
        if (media_adapter == null) {
          this.media_adapter = media_adapter = gson.getAdapter(Media.class);
        }
        media_adapter.write(jsonWriter, object.media());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public ImageContext read(JsonReader jsonReader) throws IOException {
      // JSON null for the whole value returns null instead of an empty ImageContext.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = null;
      Media media = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is consumed and skipped, leaving that local at null.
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
          case "media": {
            TypeAdapter<Media> media_adapter = this.media_adapter;
            if (media_adapter == null) {
              this.media_adapter = media_adapter = gson.getAdapter(Media.class);
            }
            media = media_adapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A key sent twice keeps the last value read.
      return new AutoValue_ImageContext(title, media);
    }
  }
}
