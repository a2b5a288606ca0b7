/*
 * Immutable response value mapping each WeatherRegion to its WeatherForecasts, exposed as the
 * Response type and read from JSON under the regions key.
 */
package nl.bririlio.android.core.block.api2.model.weather;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import nl.bririlio.android.core.block.api.responses.Response;

@AutoValue
public abstract class WeatherForecastResponse implements Response {

    @SerializedName("regions")
    public abstract Map<WeatherRegion, WeatherForecasts> regions();

    /**
     * Returns a new adapter each call; a missing or null regions key reads as null unless a
     * default is set on it.
     */
    public static TypeAdapter<WeatherForecastResponse> typeAdapter(final Gson gson) {
        return new AutoValue_WeatherForecastResponse.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_WeatherForecastResponse.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder regions(Map<WeatherRegion, WeatherForecasts> value);

        public abstract WeatherForecastResponse build();
    }
}
