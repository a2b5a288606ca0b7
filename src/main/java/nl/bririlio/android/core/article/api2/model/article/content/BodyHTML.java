/*
 * Body block of type "body_html" whose only field, read from the JSON key "context", is a
 * BodyHTMLContext that carries the HTML.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

@AutoValue
public abstract class BodyHTML extends ArticleBodyBlock {

    public static final String TYPE = "body_html";

    @SerializedName("context")
    public abstract BodyHTMLContext context();

    /**
     * Creates a new adapter on each call from the given Gson instance.
     */
    public static TypeAdapter<BodyHTML> typeAdapter(Gson gson) {
        return new $AutoValue_BodyHTML.GsonTypeAdapter(gson);
    }
}
