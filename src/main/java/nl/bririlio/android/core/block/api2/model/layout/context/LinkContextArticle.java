/*
 * Declares a LinkContext of the "article" kind, with a title and an article number under the JSON
 * key "article", plus a Gson adapter factory.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LinkContextArticle extends LinkContext {
    public static final String TYPE = "article";

    @SerializedName("title")
    public abstract String title();

    /**
     * This is a primitive long, so it can never be null.
     */
    @SerializedName("article")
    public abstract long article();

    public static TypeAdapter<LinkContextArticle> typeAdapter(Gson gson) {
        return new AutoValue_LinkContextArticle.GsonTypeAdapter(gson);
    }
}
