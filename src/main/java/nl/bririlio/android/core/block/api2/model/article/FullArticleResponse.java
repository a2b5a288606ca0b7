/*
 * Adds the single full article, from the JSON key article, to what SideloadResponseBase provides.
 * Gson reads it through the adapter returned by typeAdapter.
 */
package nl.bririlio.android.core.block.api2.model.article;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;

public abstract class FullArticleResponse extends SideloadResponseBase {
    public static TypeAdapter<FullArticleResponse> typeAdapter(Gson gson) {
        return new $AutoValue_FullArticleResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("article")
    public abstract FullArticle article();
}
