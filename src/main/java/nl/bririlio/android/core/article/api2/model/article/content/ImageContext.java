/*
 * Holds an image block's optional title and Media, and is both Parcelable and convertible by Gson
 * under the JSON keys "title" and "media".
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api2.model.Media;

@AutoValue
public abstract class ImageContext implements Parcelable {

    @Nullable
    @SerializedName("title")
    public abstract String title();

    @Nullable
    @SerializedName("media")
    public abstract Media media();

    /**
     * Each call creates a new adapter bound to the given Gson, reached through
     * AutoValue_ImageContext.
     */
    public static TypeAdapter<ImageContext> typeAdapter(Gson gson) {
        return new AutoValue_ImageContext.GsonTypeAdapter(gson);
    }
}
