/*
 * Concrete WeatherForecastResponse value holding a map from region to its forecasts, plus a Gson
 * TypeAdapter that writes and reads it as an object with one "regions" key. The map adapter is
 * built on first use from a parameterized Map type and cached for both directions; reading starts
 * from a settable default and ignores other keys.
 */
package nl.bririlio.android.core.block.api2.model.weather;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

final class AutoValue_WeatherForecastResponse extends $AutoValue_WeatherForecastResponse {
  AutoValue_WeatherForecastResponse(Map<WeatherRegion, WeatherForecasts> regions) {
    super(regions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WeatherForecastResponse> {
    private final Gson gson;
    /**
     * Volatile so a map adapter cached by one thread is visible to others; a race only causes a
     * repeat lookup.
     */
    private volatile TypeAdapter<Map<WeatherRegion, WeatherForecasts>> regionsAdapter;
    /**
     * Returned by read when the regions key is absent or null; starts as null.
     */
    private Map<WeatherRegion, WeatherForecasts> defaultRegions = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    public GsonTypeAdapter setDefaultRegions(Map<WeatherRegion, WeatherForecasts> defaultRegions) {
      this.defaultRegions = defaultRegions;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, WeatherForecastResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("regions");
      if (object.regions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Map<WeatherRegion, WeatherForecasts>> regionsAdapter = this.regionsAdapter;
        if (regionsAdapter == null) {
          // TypeToken.getParameterized builds the Map<WeatherRegion, WeatherForecasts> type at
          // runtime, so Gson picks a map adapter using the adapters it resolves for WeatherRegion
          // keys and WeatherForecasts values; the unchecked cast restores that generic type.
          this.regionsAdapter = regionsAdapter = (TypeAdapter<Map<WeatherRegion, WeatherForecasts>>) gson.getAdapter(
              TypeToken.getParameterized(Map.class, WeatherRegion.class, WeatherForecasts.class));
        }
        regionsAdapter.write(jsonWriter, object.regions());
      }
      jsonWriter.endObject();
    }

    @Override
    public WeatherForecastResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A null value for regions is skipped below, leaving this default in place.
      Map<WeatherRegion, WeatherForecasts> regions = defaultRegions;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "regions": {
            TypeAdapter<Map<WeatherRegion, WeatherForecasts>> regionsAdapter = this.regionsAdapter;
            if (regionsAdapter == null) {
              this.regionsAdapter = regionsAdapter = (TypeAdapter<Map<WeatherRegion, WeatherForecasts>>) gson.getAdapter(
                  TypeToken.getParameterized(Map.class, WeatherRegion.class, WeatherForecasts.class));
            }
            regions = regionsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key's value is skipped whole, so extra fields are ignored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_WeatherForecastResponse(regions);
    }
  }

}
