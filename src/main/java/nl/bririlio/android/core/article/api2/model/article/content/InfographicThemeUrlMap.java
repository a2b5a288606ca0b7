/*
 * Parcelable value holding one URL string for the dark theme and one for the light theme, under
 * the JSON keys "dark" and "light". InfographicContext nests it as themeUrlMap.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class InfographicThemeUrlMap implements Parcelable {

    @SerializedName("dark")
    public abstract String dark();

    @SerializedName("light")
    public abstract String light();

    public static TypeAdapter<InfographicThemeUrlMap> typeAdapter(Gson gson) {
        return new $AutoValue_InfographicThemeUrlMap.GsonTypeAdapter(gson);
    }

}
