/*
 * Immutable value type for the "context" object of a video article block: a "video" string and a
 * title, which VideoConverter copies into the id and title of an InlineVideoBlock.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class VideoContext implements Parcelable {
    @SerializedName("video")
    public abstract String video();

    @SerializedName("title")
    public abstract String title();

    public static TypeAdapter<VideoContext> typeAdapter(Gson gson) {
        return new AutoValue_VideoContext.GsonTypeAdapter(gson);
    }
}
