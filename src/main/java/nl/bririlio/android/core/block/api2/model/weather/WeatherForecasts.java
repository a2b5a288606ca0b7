/*
 * Immutable wrapper around a list of WeatherForecast entries, stored under the JSON key forecast
 * and used as the value type of the region map; built by the builder or read through typeAdapter.
 */
package nl.bririlio.android.core.block.api2.model.weather;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class WeatherForecasts {

    @SerializedName("forecast")
    public abstract List<WeatherForecast> forecast();

    /**
     * Each call builds a fresh adapter whose list adapter is resolved lazily on first use.
     */
    public static TypeAdapter<WeatherForecasts> typeAdapter(final Gson gson) {
        return new AutoValue_WeatherForecasts.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_WeatherForecasts.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder forecast(List<WeatherForecast> value);

        public abstract WeatherForecasts build();
    }
}
