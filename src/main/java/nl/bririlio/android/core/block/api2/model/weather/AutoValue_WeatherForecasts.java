/*
 * Concrete WeatherForecasts value wrapping a list of WeatherForecast entries, with a Gson
 * TypeAdapter that maps it to an object holding one "forecast" array. The list adapter is looked
 * up once from a parameterized List type and cached for writing and reading; a missing or null
 * forecast key reads back as the settable default, null unless changed.
 */
package nl.bririlio.android.core.block.api2.model.weather;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_WeatherForecasts extends $AutoValue_WeatherForecasts {
  AutoValue_WeatherForecasts(List<WeatherForecast> forecast) {
    super(forecast);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WeatherForecasts> {
    private final Gson gson;
    /**
     * Volatile cache for the list adapter; concurrent first use may look it up twice, with one
     * result replacing the other.
     */
    private volatile TypeAdapter<List<WeatherForecast>> forecastListAdapter;
    private List<WeatherForecast> defaultForecast = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    public GsonTypeAdapter setDefaultForecast(List<WeatherForecast> defaultForecast) {
      this.defaultForecast = defaultForecast;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, WeatherForecasts object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("forecast");
      // A null list is written as a JSON null under the forecast key, not omitted.
      if (object.forecast() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<WeatherForecast>> forecastListAdapter = this.forecastListAdapter;
        if (forecastListAdapter == null) {
          // The parameterized List<WeatherForecast> type makes Gson build a collection adapter
          // that handles each element with the adapter it resolves for WeatherForecast.
          this.forecastListAdapter = forecastListAdapter = (TypeAdapter<List<WeatherForecast>>) gson.getAdapter(
              TypeToken.getParameterized(List.class, WeatherForecast.class));
        }
        forecastListAdapter.write(jsonWriter, object.forecast());
      }
      jsonWriter.endObject();
    }

    @Override
    public WeatherForecasts read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<WeatherForecast> forecast = defaultForecast;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed and skipped, so {"forecast": null} yields a WeatherForecasts holding
        // defaultForecast.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "forecast": {
            TypeAdapter<List<WeatherForecast>> forecastListAdapter = this.forecastListAdapter;
            if (forecastListAdapter == null) {
              this.forecastListAdapter = forecastListAdapter = (TypeAdapter<List<WeatherForecast>>) gson.getAdapter(
                  TypeToken.getParameterized(List.class, WeatherForecast.class));
            }
            forecast = forecastListAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_WeatherForecasts(forecast);
    }
  }

}
