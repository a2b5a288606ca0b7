/*
 * Parcelable value holding a weather block's header, clickout text, call-to-action text and a flag
 * saying whether the call to action is shown.
 */
package nl.bririlio.android.nu.weather.article;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ArticleWeatherContextBlock implements Parcelable {
    /**
     * Each SerializedName gives the JSON key Gson uses for its property, such as clickout_text for
     * clickoutText.
     */
    @SerializedName("header")
    public abstract String header();

    @SerializedName("clickout_text")
    public abstract String clickoutText();

    @SerializedName("cta_text")
    public abstract String ctaText();

    @SerializedName("cta_should_show")
    public abstract boolean ctaShouldShow();

    public static TypeAdapter<ArticleWeatherContextBlock> typeAdapter(Gson gson) {
        return new AutoValue_ArticleWeatherContextBlock.GsonTypeAdapter(gson);
    }
}
