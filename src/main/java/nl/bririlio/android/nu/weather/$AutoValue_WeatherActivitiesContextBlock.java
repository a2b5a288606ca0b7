/*
 * Adds a Gson TypeAdapter for WeatherActivitiesContextBlock, whose only JSON key is header. The
 * abstract class itself just forwards the nullable header to its superclass constructor. write
 * emits an object with that one key, and read builds AutoValue_WeatherActivitiesContextBlock from
 * it, leaving header null when the key is missing or null.
 */
package nl.bririlio.android.nu.weather;

import androidx.annotation.Nullable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

abstract class $AutoValue_WeatherActivitiesContextBlock extends $$AutoValue_WeatherActivitiesContextBlock {
  $AutoValue_WeatherActivitiesContextBlock(@Nullable String header) {
    super(header);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WeatherActivitiesContextBlock> {
    /**
     * The String adapter is fetched lazily on first use. Because the field is volatile, other
     * threads see it once stored.
     */
    private volatile TypeAdapter<String> string_adapter;
    private final Gson gson;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, WeatherActivitiesContextBlock object) throws
        IOException {
      // A null block becomes JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("header");
      // The header key is always named. A null header is output as null only if the writer
      // serializes nulls.
      if (object.header() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.header());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public WeatherActivitiesContextBlock read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String header = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and skipped, so header keeps its null start value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "header": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            header = string_adapter.read(jsonReader);
            break;
          }
          // Any key other than header is skipped together with its full value. For example,
          // {"header":"x","extra":[1,2]} yields header "x".
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_WeatherActivitiesContextBlock(header);
    }
  }
}
