package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api2.model.Media;

@AutoValue
public abstract class InfographicContext implements Parcelable {

    @SerializedName("copyright")
    public abstract String copyright();

    /**
     * The height arrives as a String, so callers must parse it into a number themselves and handle
     * text that is not numeric.
     */
    @SerializedName("height_px")
    public abstract String heightPx();

    @SerializedName("media")
    public abstract Media media();

    @SerializedName("provider")
    public abstract String provider();

    @SerializedName("provider_url")
    public abstract String providerUrl();

    @SerializedName("theme_url_map")
    public abstract InfographicThemeUrlMap themeUrlMap();

    @SerializedName("title")
    public abstract String title();

    @SerializedName("url")
    public abstract String url();

    public static TypeAdapter<InfographicContext> typeAdapter(Gson gson) {
        return new $AutoValue_InfographicContext.GsonTypeAdapter(gson);
    }

}
