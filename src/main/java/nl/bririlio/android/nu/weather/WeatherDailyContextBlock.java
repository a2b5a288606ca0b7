/*
 * Immutable daily context value with just a header, read from the JSON key header and passed
 * between components as a Parcelable.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
abstract public class WeatherDailyContextBlock implements Parcelable {

    /** @return Block header. */
    @SerializedName("header")
    public abstract String header();

    /**
     * The generated adapter handles only the header key.
     */
    public static TypeAdapter<WeatherDailyContextBlock> typeAdapter(Gson gson) {
        return new AutoValue_WeatherDailyContextBlock.GsonTypeAdapter(gson);
    }
}
