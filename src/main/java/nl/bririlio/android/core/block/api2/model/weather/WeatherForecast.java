/*
 * Immutable weather forecast for one weekday, mapped to JSON through the snake_case names on its
 * accessors. Instances come from the builder or from the Gson adapter returned by typeAdapter,
 * which reads and writes the same names.
 */
package nl.bririlio.android.core.block.api2.model.weather;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class WeatherForecast {
    public static final String TYPE = "weather_forecast";

    @SerializedName("weekday")
    public abstract String weekday();

    @SerializedName("weather_code")
    public abstract String weatherCode();

    /**
     * Temperatures, sun percentage and wind force are primitive ints, so an absent JSON value
     * reads as the adapter's default, 0 unless set, rather than null.
     */
    @SerializedName("temperature_min_c")
    public abstract int temperatureMin();

    @SerializedName("temperature_max_c")
    public abstract int temperatureMax();

    @SerializedName("sun_pct")
    public abstract int sunChance();

    @SerializedName("wind_bft")
    public abstract int windBeaufort();

    @SerializedName("wind_direction")
    public abstract String windDirection();

    /**
     * Each call returns a new adapter with its own defaults and cache.
     */
    public static TypeAdapter<WeatherForecast> typeAdapter(final Gson gson) {
        return new AutoValue_WeatherForecast.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_WeatherForecast.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder weekday(String value);

        public abstract Builder weatherCode(String value);

        public abstract Builder temperatureMin(int value);

        public abstract Builder temperatureMax(int value);

        public abstract Builder sunChance(int value);

        public abstract Builder windBeaufort(int value);

        public abstract Builder windDirection(String value);

        public abstract WeatherForecast build();
    }
}
