/*
 * Immutable map-forecast context value with a header and a clickout link title, read from the JSON
 * keys header and clickout_text and passed between components as a Parcelable.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
abstract public class WeatherMapForecastContextBlock implements Parcelable {
    /** @return Block header. */
    @SerializedName("header")
    public abstract String header();
    /** @return Clickout link title. */
    @SerializedName("clickout_text")
    public abstract String clickoutText();

    /**
     * The generated adapter reads and writes the header and clickout_text keys.
     */
    public static TypeAdapter<WeatherMapForecastContextBlock> typeAdapter(Gson gson) {
        return new AutoValue_WeatherMapForecastContextBlock.GsonTypeAdapter(gson);
    }
}
