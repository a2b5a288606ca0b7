/*
 * Body block of type "follow_tag" pairing a FollowTagContext from "context" with an update time
 * from "updated_at".
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

@AutoValue
public abstract class FollowTag extends ArticleBodyBlock {

    public static final String TYPE = "follow_tag";

    @SerializedName("context")
    public abstract FollowTagContext context();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    public static TypeAdapter<FollowTag> typeAdapter(Gson gson) {
        return new $AutoValue_FollowTag.GsonTypeAdapter(gson);
    }
}
