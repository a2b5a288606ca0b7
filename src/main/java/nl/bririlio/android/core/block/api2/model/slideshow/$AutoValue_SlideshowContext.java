/*
 * Holds one long property and supplies a Gson TypeAdapter that writes it as {"slideshow": n} and
 * reads it back into an AutoValue_SlideshowContext. write and read share one cached Long adapter,
 * which is fetched from the Gson instance on first use. Reading accepts a missing, null or unknown
 * key, and the value then falls back to 0.
 */
package nl.bririlio.android.core.block.api2.model.slideshow;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_SlideshowContext extends $$AutoValue_SlideshowContext {
  $AutoValue_SlideshowContext(long slideshow) {
    super(slideshow);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SlideshowContext> {
    private volatile TypeAdapter<Long> long__adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SlideshowContext object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("slideshow");
      {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        // The volatile field is copied into a local first, so the null check and the later use see
        // the same adapter. If two threads race here, each fetches from Gson and the last store
        // stays cached.
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.slideshow());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public SlideshowContext read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // This is the default when the key is absent or holds null, so both {} and {"slideshow":
      // null} read as 0.
      long slideshow = 0L;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped for every key, so the Long adapter never returns
        // null that would then be unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "slideshow": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            slideshow = long__adapter.read(jsonReader);
            break;
          }
          default: {
            // An unknown key is skipped together with its whole value, nested objects included, so
            // {"slideshow": 7, "x": [1]} reads as 7. A repeated "slideshow" key keeps the last
            // value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SlideshowContext(slideshow);
    }
  }
}
