/*
 * Body block of type "image" holding an ImageContext under "context" and an update Date under
 * "updated_at".
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

@AutoValue
public abstract class ImageHolder extends ArticleBodyBlock {

    public static final String TYPE = "image";

    @SerializedName("context")
    public abstract ImageContext context();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    public static TypeAdapter<ImageHolder> typeAdapter(Gson gson) {
        return new $AutoValue_ImageHolder.GsonTypeAdapter(gson);
    }
}
