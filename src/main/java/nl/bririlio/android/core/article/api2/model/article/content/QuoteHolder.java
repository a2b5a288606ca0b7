/*
 * Body block of type "quote" holding a QuoteContext under "context" and an update Date under
 * "updated_at", read and written through the Gson adapter from typeAdapter.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

@AutoValue
public abstract class QuoteHolder extends ArticleBodyBlock {

    public static final String TYPE = "quote";

    @SerializedName("context")
    public abstract QuoteContext context();

    @SerializedName("updated_at")
    public abstract Date updatedAt();

    public static TypeAdapter<QuoteHolder> typeAdapter(Gson gson) {
        return new $AutoValue_QuoteHolder.GsonTypeAdapter(gson);
    }

}
