/*
 * Body block of type "summary" holding a SummaryContext, with the title and bullets, under
 * "context" and an update Date under "updated_at".
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

@AutoValue
public abstract class SummaryHolder extends ArticleBodyBlock {

    public static final String TYPE = "summary";

    @SerializedName("context")
    public abstract SummaryContext context();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    public static TypeAdapter<SummaryHolder> typeAdapter(Gson gson) {
        // Returns a new adapter on each call, built from the given Gson instance.
        return new $AutoValue_SummaryHolder.GsonTypeAdapter(gson);
    }

}
