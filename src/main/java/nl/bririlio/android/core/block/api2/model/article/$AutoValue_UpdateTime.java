/*
 * Converts an UpdateTime to and from a JSON object holding a single updated_at key. The date
 * itself goes through whatever Date adapter the Gson instance supplies, so its text format follows
 * that instance's configuration.
 */
package nl.bririlio.android.core.block.api2.model.article;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.Date;

abstract class $AutoValue_UpdateTime extends $$AutoValue_UpdateTime {
  $AutoValue_UpdateTime(Date updatedAt) {
    super(updatedAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<UpdateTime> {
    /**
     * Cached lazily on first use; volatile lets other threads see the stored adapter.
     */
    private volatile TypeAdapter<Date> date_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UpdateTime object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // A null date is written through nullValue, so with serializeNulls off the object comes out
      // empty, as {}.
      jsonWriter.name("updated_at");
      if (object.updatedAt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> date_adapter = this.date_adapter;
        if (date_adapter == null) {
          this.date_adapter = date_adapter = gson.getAdapter(Date.class);
        }
        date_adapter.write(jsonWriter, object.updatedAt());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public UpdateTime read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Date updatedAt = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null and a missing updated_at both leave updatedAt null; any other key is
        // skipped.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "updated_at": {
            TypeAdapter<Date> date_adapter = this.date_adapter;
            if (date_adapter == null) {
              this.date_adapter = date_adapter = gson.getAdapter(Date.class);
            }
            updatedAt = date_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UpdateTime(updatedAt);
    }
  }
}
