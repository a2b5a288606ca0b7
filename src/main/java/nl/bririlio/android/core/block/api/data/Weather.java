/*
 * Immutable weather reading made of a station, a temperature and a code. It is built through the
 * nested Builder, or read from and written to JSON through the Gson adapter that typeAdapter
 * returns.
 */
package nl.bririlio.android.core.block.api.data;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class Weather {

    public abstract String station();

    /**
     * Read from and written to the JSON key temperature_c rather than under the accessor's own
     * name.
     */
    @SerializedName("temperature_c")
    public abstract float temperature();

    @SerializedName("weather_code")
    public abstract String code();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder station(String s);
        public abstract Builder temperature(float f);
        public abstract Builder code(String s);
        public abstract Weather build();
    }

    public static Builder builder() {
        return new $AutoValue_Weather.Builder();
    }

    public static TypeAdapter<Weather> typeAdapter(Gson gson) {
        return new AutoValue_Weather.GsonTypeAdapter(gson);
    }
}
