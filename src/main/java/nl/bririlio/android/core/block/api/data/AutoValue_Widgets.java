/*
 * Serializes Widgets, a container of four nested values, as a JSON object whose keys
 * "live_matches", "traffic", "weather" and "stocks" hold the LiveMatches, Traffic, Weather and
 * Stock objects. For each nested type it asks Gson for that type's adapter on first use and caches
 * it in its own volatile field, so nested objects are handled by whatever adapter this Gson
 * instance provides for each type. Writing emits JSON null for absent parts. Reading starts from
 * defaults that are null unless set, and fills only the keys present with non-null values.
 */
package nl.bririlio.android.core.block.api.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Widgets extends $AutoValue_Widgets {
  AutoValue_Widgets(
      final LiveMatches liveMatches,
      final Traffic traffic,
      final Weather weather,
      final Stock stock) {
    super(liveMatches, traffic, weather, stock);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<Widgets> {
    private final Gson gson;
    /**
     * Each nested adapter is fetched once per type and kept in a volatile field; a race between
     * threads only repeats the lookup.
     */
    private volatile TypeAdapter<LiveMatches> liveMatchesAdapter;
    private volatile TypeAdapter<Traffic> trafficAdapter;
    private volatile TypeAdapter<Weather> weatherAdapter;
    private volatile TypeAdapter<Stock> stockAdapter;
    /**
     * Defaults start as null, so a response without a section yields a Widgets whose accessor for
     * that section returns null.
     */
    private LiveMatches defaultLiveMatches;
    private Traffic defaultTraffic;
    private Weather defaultWeather;
    private Stock defaultStock;
    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
      this.defaultLiveMatches = null;
      this.defaultTraffic = null;
      this.defaultWeather = null;
      this.defaultStock = null;
    }
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Widgets object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // All four keys are written every time, even when a value is null, so the output always has
      // the same set of keys.
      jsonWriter.name("live_matches");
      if (object.liveMatches() == null) {
        jsonWriter.nullValue();
      } else {
          TypeAdapter<LiveMatches> liveMatchesAdapter = this.liveMatchesAdapter;
          if (liveMatchesAdapter == null) {
            liveMatchesAdapter = gson.getAdapter(LiveMatches.class);
            this.liveMatchesAdapter = liveMatchesAdapter;
          }
          liveMatchesAdapter.write(jsonWriter, object.liveMatches());
      }
      jsonWriter.name("traffic");
      if (object.traffic() == null) {
        jsonWriter.nullValue();
      } else {
          TypeAdapter<Traffic> trafficAdapter = this.trafficAdapter;
          if (trafficAdapter == null) {
            trafficAdapter = gson.getAdapter(Traffic.class);
            this.trafficAdapter = trafficAdapter;
          }
          trafficAdapter.write(jsonWriter, object.traffic());
      }
      jsonWriter.name("weather");
      if (object.weather() == null) {
        jsonWriter.nullValue();
      } else {
          TypeAdapter<Weather> weatherAdapter = this.weatherAdapter;
          if (weatherAdapter == null) {
            weatherAdapter = gson.getAdapter(Weather.class);
            this.weatherAdapter = weatherAdapter;
          }
          weatherAdapter.write(jsonWriter, object.weather());
      }
      // The key is plural but holds a single Stock object, which read below expects under the same
      // "stocks" key.
      jsonWriter.name("stocks");
      if (object.stock() == null) {
        jsonWriter.nullValue();
      } else {
          TypeAdapter<Stock> stockAdapter = this.stockAdapter;
          if (stockAdapter == null) {
            stockAdapter = gson.getAdapter(Stock.class);
            this.stockAdapter = stockAdapter;
          }
          stockAdapter.write(jsonWriter, object.stock());
      }
      jsonWriter.endObject();
    }
    @Override
    @SuppressWarnings("unchecked")
    public Widgets read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      LiveMatches liveMatches = this.defaultLiveMatches;
      Traffic traffic = this.defaultTraffic;
      Weather weather = this.defaultWeather;
      Stock stock = this.defaultStock;
      // Example: {"weather":{"temperature_c":8},"traffic":null} gives weather parsed by the
      // Weather adapter, traffic left at defaultTraffic, and liveMatches and stock at their
      // defaults.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "live_matches": {
            TypeAdapter<LiveMatches> liveMatchesAdapter = this.liveMatchesAdapter;
            if (liveMatchesAdapter == null) {
              liveMatchesAdapter = gson.getAdapter(LiveMatches.class);
              this.liveMatchesAdapter = liveMatchesAdapter;
            }
              liveMatches = liveMatchesAdapter.read(jsonReader);
            break;
          }
          case "traffic": {
            TypeAdapter<Traffic> trafficAdapter = this.trafficAdapter;
            if (trafficAdapter == null) {
              trafficAdapter = gson.getAdapter(Traffic.class);
              this.trafficAdapter = trafficAdapter;
            }
              traffic = trafficAdapter.read(jsonReader);
            break;
          }
          case "weather": {
            TypeAdapter<Weather> weatherAdapter = this.weatherAdapter;
            if (weatherAdapter == null) {
              weatherAdapter = gson.getAdapter(Weather.class);
              this.weatherAdapter = weatherAdapter;
            }
              weather = weatherAdapter.read(jsonReader);
            break;
          }
          case "stocks": {
            TypeAdapter<Stock> stockAdapter = this.stockAdapter;
            if (stockAdapter == null) {
              stockAdapter = gson.getAdapter(Stock.class);
              this.stockAdapter = stockAdapter;
            }
              stock = stockAdapter.read(jsonReader);
            break;
          }
          // Unknown sections are skipped entirely, together with any nested objects they contain.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Widgets(liveMatches, traffic, weather, stock);
    }
    /**
     * These setters return the adapter for chaining; read copies the defaults at the start of each
     * call, so a change affects only later reads.
     */
    public GsonTypeAdapter setDefaultLiveMatches(LiveMatches liveMatches) {
      this.defaultLiveMatches = liveMatches;
      return this;
    }
    public GsonTypeAdapter setDefaultTraffic(Traffic traffic) {
      this.defaultTraffic = traffic;
      return this;
    }
    public GsonTypeAdapter setDefaultWeather(Weather weather) {
      this.defaultWeather = weather;
      return this;
    }
    public GsonTypeAdapter setDefaultStock(Stock stock) {
      this.defaultStock = stock;
      return this;
    }
  }
}
