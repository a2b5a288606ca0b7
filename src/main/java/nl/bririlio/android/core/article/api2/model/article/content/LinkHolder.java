/*
 * Body block of type "link" whose only field is a LinkContext from the layout context package,
 * read from the "context" key.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContext;

@AutoValue
public abstract class LinkHolder extends ArticleBodyBlock {

    public static final String TYPE = "link";

    @SerializedName("context")
    public abstract LinkContext context();

    public static TypeAdapter<LinkHolder> typeAdapter(Gson gson) {
        // nullSafe() wraps the adapter so that a JSON null reads as a null LinkHolder and a null
        // value writes JSON null. The other holder adapters here are not wrapped this way.
        return new $AutoValue_LinkHolder.GsonTypeAdapter(gson).nullSafe();
    }
}
