/*
 * Body block of type "contribution" holding a ContributionContext under the JSON key "context" and
 * an update time under "updated_at".
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

@AutoValue
public abstract class ContributionHolder extends ArticleBodyBlock {

    public static final String TYPE = "contribution";

    @SerializedName("context")
    public abstract ContributionContext context();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    public static TypeAdapter<ContributionHolder> typeAdapter(Gson gson) {
        return new $AutoValue_ContributionHolder.GsonTypeAdapter(gson);
    }
}
