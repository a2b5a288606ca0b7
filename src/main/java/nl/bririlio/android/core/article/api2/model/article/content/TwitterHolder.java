/*
 * Article body block of type "twitter", holding its update time and the tweet context parsed from
 * JSON; the factory hands it to TwitterConverter, which registers under the TWITTER type.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

@AutoValue
public abstract class TwitterHolder extends ArticleBodyBlock {
    public static final String TYPE = "twitter";

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    @SerializedName("context")
    public abstract TwitterContext context();

    public static TypeAdapter<TwitterHolder> typeAdapter(Gson gson) {
        return new AutoValue_TwitterHolder.GsonTypeAdapter(gson);
    }
}
