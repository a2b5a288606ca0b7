/*
 * Parcelable details for an audio block: a title, a caption and an audio id. In JSON the id sits
 * under the key audio rather than audioId, and the Gson adapter is reached through typeAdapter.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AudioContext implements Parcelable {

    @SerializedName("title")
    public abstract String title();

    @SerializedName("caption")
    public abstract String caption();

    @SerializedName("audio")
    public abstract String audioId();

    public static TypeAdapter<AudioContext> typeAdapter(Gson gson) {
        return new $AutoValue_AudioContext.GsonTypeAdapter(gson);
    }
}
