/*
 * Immutable graph context value with a header and a clickout title, read from the JSON keys header
 * and cta_text and passed between components as a Parcelable.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
abstract public class WeatherGraphContextBlock implements Parcelable {

    /** @return Block header. */
    @SerializedName("header")
    public abstract String header();
    /** @return Clickout link title. */
    @SerializedName("cta_text")
    public abstract String ctaText();

    /**
     * The generated adapter reads and writes the header and cta_text keys named above.
     */
    public static TypeAdapter<WeatherGraphContextBlock> typeAdapter(Gson gson) {
        return new AutoValue_WeatherGraphContextBlock.GsonTypeAdapter(gson);
    }
}
