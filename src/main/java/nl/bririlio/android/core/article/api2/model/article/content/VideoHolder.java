/*
 * Article body block of type "video", with its update time and its VideoContext read from JSON by
 * the generated Gson adapter; VideoConverter keeps only the context fields.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

@AutoValue
public abstract class VideoHolder extends ArticleBodyBlock {
    public static final String TYPE = "video";

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    @SerializedName("context")
    public abstract VideoContext context();

    public static TypeAdapter<VideoHolder> typeAdapter(Gson gson) {
        return new AutoValue_VideoHolder.GsonTypeAdapter(gson);
    }
}
