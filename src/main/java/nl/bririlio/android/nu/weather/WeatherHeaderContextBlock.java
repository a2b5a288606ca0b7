/*
 * Immutable header context value with a header, a flag that controls whether the clickout link is
 * shown, and its title. The values are read from the JSON keys header, show_cta and cta_text and
 * passed on as a Parcelable.
 */
package nl.bririlio.android.nu.weather;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
abstract public class WeatherHeaderContextBlock implements Parcelable {

    /** @return Block header. */
    @SerializedName("header")
    public abstract String header();
    /** @return true if CTA(Clickout link) should be displayed . */
    @SerializedName("show_cta")
    public abstract boolean ctaShouldShow();
    /** @return Clickout link title. */
    @SerializedName("cta_text")
    public abstract String ctaText();

    /**
     * The generated adapter maps header, show_cta and cta_text, including the boolean flag.
     */
    public static TypeAdapter<WeatherHeaderContextBlock> typeAdapter(Gson gson) {
        return new AutoValue_WeatherHeaderContextBlock.GsonTypeAdapter(gson);
    }
}
