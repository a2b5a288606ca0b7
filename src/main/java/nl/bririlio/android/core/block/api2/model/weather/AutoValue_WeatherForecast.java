/*
 * Concrete WeatherForecast value plus a Gson TypeAdapter that writes and reads it as a JSON object
 * with seven snake_case keys. Reading starts from per-adapter defaults, overwrites whichever known
 * fields appear with non-null values and ignores the rest; writing always emits all seven keys.
 * String and integer field adapters are looked up from Gson on first use and kept in volatile
 * fields shared by both directions.
 */
package nl.bririlio.android.core.block.api2.model.weather;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Only passes the seven values up to the parent constructor; the adapter's read method is what
 * calls it.
 */
final class AutoValue_WeatherForecast extends $AutoValue_WeatherForecast {
  AutoValue_WeatherForecast(
      String weekday, String weatherCode, int temperatureMin, int temperatureMax, int sunChance,
      int windBeaufort, String windDirection) {
    super(weekday, weatherCode, temperatureMin, temperatureMax, sunChance, windBeaufort, windDirection);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<WeatherForecast> {
    private final Gson gson;
    /**
     * Looked up lazily from Gson and reused for every String field, as intAdapter is for every int
     * field; volatile lets another thread see a cached adapter once set.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> intAdapter;
    /**
     * Values a read falls back to when a key is missing or null; the ints start at 0 and the
     * Strings at null until a setter changes them.
     */
    private String defaultWeekday = null;
    private String defaultWeatherCode = null;
    private int defaultTemperatureMin = 0;
    private int defaultTemperatureMax = 0;
    private int defaultSunChance = 0;
    private int defaultWindBeaufort = 0;
    private String defaultWindDirection = null;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Setters return this so defaults can be chained; each read copies the defaults when it
     * starts.
     */
    public GsonTypeAdapter setDefaultWeekday(String defaultWeekday) {
      this.defaultWeekday = defaultWeekday;
      return this;
    }

    public GsonTypeAdapter setDefaultWeatherCode(String defaultWeatherCode) {
      this.defaultWeatherCode = defaultWeatherCode;
      return this;
    }

    public GsonTypeAdapter setDefaultTemperatureMin(int defaultTemperatureMin) {
      this.defaultTemperatureMin = defaultTemperatureMin;
      return this;
    }

    public GsonTypeAdapter setDefaultTemperatureMax(int defaultTemperatureMax) {
      this.defaultTemperatureMax = defaultTemperatureMax;
      return this;
    }

    public GsonTypeAdapter setDefaultSunChance(int defaultSunChance) {
      this.defaultSunChance = defaultSunChance;
      return this;
    }

    public GsonTypeAdapter setDefaultWindBeaufort(int defaultWindBeaufort) {
      this.defaultWindBeaufort = defaultWindBeaufort;
      return this;
    }

    public GsonTypeAdapter setDefaultWindDirection(String defaultWindDirection) {
      this.defaultWindDirection = defaultWindDirection;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, WeatherForecast object) throws IOException {
      // A null forecast is written as a bare JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("weekday");
      // Null String fields still write their key, with a JSON null value, so every written object
      // has all seven keys.
      if (object.weekday() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the volatile field to a local, fetches the adapter only if none is cached yet,
        // and stores it; if two threads race, both fetch and one result simply replaces the other.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.weekday());
      }
      jsonWriter.name("weather_code");
      if (object.weatherCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.weatherCode());
      }
      // The four ints are primitives, so they need no null check and are boxed to Integer for the
      // shared int adapter.
      jsonWriter.name("temperature_min_c");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.temperatureMin());
      jsonWriter.name("temperature_max_c");
      TypeAdapter<Integer> intAdapter1 = this.intAdapter;
      if (intAdapter1 == null) {
        this.intAdapter = intAdapter1 = gson.getAdapter(Integer.class);
      }
      intAdapter1.write(jsonWriter, object.temperatureMax());
      jsonWriter.name("sun_pct");
      TypeAdapter<Integer> intAdapter2 = this.intAdapter;
      if (intAdapter2 == null) {
        this.intAdapter = intAdapter2 = gson.getAdapter(Integer.class);
      }
      intAdapter2.write(jsonWriter, object.sunChance());
      jsonWriter.name("wind_bft");
      TypeAdapter<Integer> intAdapter3 = this.intAdapter;
      if (intAdapter3 == null) {
        this.intAdapter = intAdapter3 = gson.getAdapter(Integer.class);
      }
      intAdapter3.write(jsonWriter, object.windBeaufort());
      jsonWriter.name("wind_direction");
      if (object.windDirection() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.windDirection());
      }
      jsonWriter.endObject();
    }

    @Override
    public WeatherForecast read(JsonReader jsonReader) throws IOException {
      // A JSON null at the top level yields a null forecast, consuming the token so the reader can
      // continue.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Seeding from the defaults is what lets a partial object still produce a full forecast.
      String weekday = defaultWeekday;
      String weatherCode = defaultWeatherCode;
      int temperatureMin = defaultTemperatureMin;
      int temperatureMax = defaultTemperatureMax;
      int sunChance = defaultSunChance;
      int windBeaufort = defaultWindBeaufort;
      String windDirection = defaultWindDirection;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the field keeps its default: {"sun_pct": null}
        // leaves sunChance at defaultSunChance, 0 unless changed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matches on the wire names, the same ones annotated on WeatherForecast; if a key appears
        // twice, the later value wins.
        switch (_name) {
          case "weekday": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            weekday = stringAdapter.read(jsonReader);
            break;
          }
          case "weather_code": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            weatherCode = stringAdapter.read(jsonReader);
            break;
          }
          case "temperature_min_c": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            // The Integer from the adapter is unboxed into the int local.
            temperatureMin = intAdapter.read(jsonReader);
            break;
          }
          case "temperature_max_c": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            temperatureMax = intAdapter.read(jsonReader);
            break;
          }
          case "sun_pct": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            sunChance = intAdapter.read(jsonReader);
            break;
          }
          case "wind_bft": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            windBeaufort = intAdapter.read(jsonReader);
            break;
          }
          case "wind_direction": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            windDirection = stringAdapter1.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, nested objects included, so extra server
          // fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Example: {"weekday":"x","wind_bft":4} with no defaults set gives weekday x, windBeaufort
      // 4, the other ints 0 and the other Strings null.
      return new AutoValue_WeatherForecast(weekday, weatherCode, temperatureMin, temperatureMax, sunChance, windBeaufort, windDirection);
    }
  }

}
