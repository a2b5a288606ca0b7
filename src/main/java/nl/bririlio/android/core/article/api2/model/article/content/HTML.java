/*
 * Describes an article body block of type "html" that carries an HTMLContext and an optional
 * component URL; JSON conversion goes through the Gson adapter returned by typeAdapter.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

@AutoValue
public abstract class HTML extends ArticleBodyBlock {

    public static final String TYPE = "html";

    @SerializedName("context")
    public abstract HTMLContext context();

    @Nullable
    @SerializedName("component_url")
    public abstract String componentUrl();

    /**
     * Each call gives Gson a new adapter bound to the given instance.
     */
    public static TypeAdapter<HTML> typeAdapter(Gson gson) {
        return new $AutoValue_HTML.GsonTypeAdapter(gson);
    }
}
