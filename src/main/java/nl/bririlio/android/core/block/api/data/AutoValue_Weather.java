/*
 * Converts Weather values to and from JSON with keys "temperature_c", "weather_code" and
 * "station", two of which differ from the accessor names temperature() and code(). A Float adapter
 * and a String adapter are taken from Gson on first use and cached in volatile fields shared by
 * all calls. write emits all three keys every time, using JSON null for a null code or station;
 * read begins from per-field defaults and replaces one only when its key is present with a
 * non-null value.
 */
package nl.bririlio.android.core.block.api.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Weather extends $AutoValue_Weather {
  AutoValue_Weather(
      final float temperature,
      final String code,
      final String station) {
    super(temperature, code, station);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<Weather> {
    private final Gson gson;
    private volatile TypeAdapter<Float> floatAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private float defaultTemperature;
    private String defaultCode;
    private String defaultStation;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
      this.defaultTemperature = 0.0f;
      this.defaultCode = null;
      this.defaultStation = null;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Weather object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // temperature is a primitive float, so this key always gets a number; read back with the
      // default settings, a missing key and 0.0 give the same result.
      jsonWriter.name("temperature_c");
      TypeAdapter<Float> floatAdapter = this.floatAdapter;
      if (floatAdapter == null) {
        floatAdapter = gson.getAdapter(Float.class);
        this.floatAdapter = floatAdapter;
      }
      floatAdapter.write(jsonWriter, object.temperature());
      jsonWriter.name("weather_code");
      // code and station may be null and are then written as JSON null rather than passed to the
      // String adapter.
      if (object.code() == null) {
        jsonWriter.nullValue();
      } else {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          stringAdapter.write(jsonWriter, object.code());
      }
      jsonWriter.name("station");
      if (object.station() == null) {
        jsonWriter.nullValue();
      } else {
          // Both string keys share one cached adapter; stringAdapter1 is only a second local name.
          TypeAdapter<String> stringAdapter1 = this.stringAdapter;
          if (stringAdapter1 == null) {
            stringAdapter1 = gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter1;
          }
          stringAdapter1.write(jsonWriter, object.station());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public Weather read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"temperature_c":12.5,"weather_code":null} gives temperature 12.5, with code and
      // station left at their defaults, null unless set.
      float temperature = this.defaultTemperature;
      String code = this.defaultCode;
      String station = this.defaultStation;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null here is what lets a null weather_code fall back to defaultCode instead of
        // overwriting it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "temperature_c": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              floatAdapter = gson.getAdapter(Float.class);
              this.floatAdapter = floatAdapter;
            }
            temperature = floatAdapter.read(jsonReader);
            break;
          }
          case "weather_code": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
              code = stringAdapter.read(jsonReader);
            break;
          }
          case "station": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              stringAdapter1 = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter1;
            }
              station = stringAdapter1.read(jsonReader);
            break;
          }
          // Any other key, including "temperature" without the suffix, is skipped and sets no
          // field.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Weather(temperature, code, station);
    }
    public GsonTypeAdapter setDefaultTemperature(float temperature) {
      this.defaultTemperature = temperature;
      return this;
    }
    public GsonTypeAdapter setDefaultCode(String code) {
      this.defaultCode = code;
      return this;
    }
    public GsonTypeAdapter setDefaultStation(String station) {
      this.defaultStation = station;
      return this;
    }
  }
}
