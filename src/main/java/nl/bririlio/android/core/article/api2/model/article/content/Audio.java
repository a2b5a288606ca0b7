/*
 * Audio body block holding a last-update Date and an AudioContext, bound to the JSON keys
 * updated_at and context.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

/**
 * An audio sample to be played in the body of the article.
 */
@AutoValue
public abstract class Audio extends ArticleBodyBlock {

    public static final String TYPE = "audio";

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    @SerializedName("context")
    public abstract AudioContext context();

    /**
     * Called by the article adapter factory for Audio and its subclasses. It builds a new adapter
     * on each call.
     */
    public static TypeAdapter<Audio> typeAdapter(Gson gson) {
        return new $AutoValue_Audio.GsonTypeAdapter(gson);
    }
}
