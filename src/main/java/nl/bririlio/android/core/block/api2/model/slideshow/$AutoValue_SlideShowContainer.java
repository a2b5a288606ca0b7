/*
 * Gson TypeAdapter for SlideShowContainer, mapping title, slides, created_at, updated_at,
 * updated_by and id to and from a JSON object. write() always emits all six keys and uses JSON
 * null for null strings, while read() takes keys in any order, ignores unknown keys and null
 * values, and hands the results to AutoValue_SlideShowContainer. Adapters for String, List of
 * Media and Long are each fetched from Gson on first use and cached in volatile fields shared by
 * both directions.
 */
package nl.bririlio.android.core.block.api2.model.slideshow;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.Media;

abstract class $AutoValue_SlideShowContainer extends $$AutoValue_SlideShowContainer {
  /**
   * Only forwards its arguments, in the same slides-first order, to
   * $$AutoValue_SlideShowContainer.
   */
  $AutoValue_SlideShowContainer(List<Media> slides, @Nullable String createdAt, @Nullable String updatedAt, @Nullable String updatedBy, @Nullable String title, long id) {
    super(slides, createdAt, updatedAt, updatedBy, title, id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SlideShowContainer> {
    private volatile TypeAdapter<String> string_adapter;
    /**
     * Adapter for the slide list, built from a parameterized type token so Gson knows the element
     * type is Media. The cast is unchecked because getAdapter on that token returns a
     * wildcard-typed adapter.
     */
    private volatile TypeAdapter<List<Media>> list__media_adapter;
    /**
     * Boxed Long adapter used for id in both directions; the primitive id is boxed when written
     * and unboxed when read.
     */
    private volatile TypeAdapter<Long> long__adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SlideShowContainer object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        // The String adapter is copied into a local before use so the null check and the call see
        // one reference, then stored in the volatile field for every later string property and
        // call.
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("slides");
      if (object.slides() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Media>> list__media_adapter = this.list__media_adapter;
        if (list__media_adapter == null) {
          // Created once and cached, so later writes and reads of slides reuse the same adapter.
          this.list__media_adapter = list__media_adapter = (TypeAdapter<List<Media>>) gson.getAdapter(TypeToken.getParameterized(List.class, Media.class));
        }
        list__media_adapter.write(jsonWriter, object.slides());
      }
      jsonWriter.name("created_at");
      if (object.createdAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("updated_at");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.updatedAt());
      }
      jsonWriter.name("updated_by");
      if (object.updatedBy() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.updatedBy());
      }
      // id has no null branch because it is a primitive and always has a value, so the key is
      // always written with a number.
      jsonWriter.name("id");
      {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.id());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public SlideShowContainer read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = null;
      List<Media> slides = null;
      String createdAt = null;
      String updatedAt = null;
      String updatedBy = null;
      // id starts at 0, so JSON with no id key, or with id set to null, yields a container with id
      // 0 rather than failing.
      long id = 0L;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before the switch, which is why the Long read for
        // id never has to unbox null.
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
          case "slides": {
            TypeAdapter<List<Media>> list__media_adapter = this.list__media_adapter;
            if (list__media_adapter == null) {
              this.list__media_adapter = list__media_adapter = (TypeAdapter<List<Media>>) gson.getAdapter(TypeToken.getParameterized(List.class, Media.class));
            }
            slides = list__media_adapter.read(jsonReader);
            break;
          }
          case "created_at": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            createdAt = string_adapter.read(jsonReader);
            break;
          }
          case "updated_at": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            updatedAt = string_adapter.read(jsonReader);
            break;
          }
          case "updated_by": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            updatedBy = string_adapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            id = long__adapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognized keys are skipped along with their whole value, nested or not, which
            // keeps the reader on the next key.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing or null slides value reaches the superclass constructor as null and throws
      // NullPointerException, while the four strings may stay null; title is passed fifth to match
      // the constructor.
      return new AutoValue_SlideShowContainer(slides, createdAt, updatedAt, updatedBy, title, id);
    }
  }
}
