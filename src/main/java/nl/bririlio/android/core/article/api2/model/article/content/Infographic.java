/*
 * Body block of type "infographic" with a component URL string from "component_url" and an
 * InfographicContext from "context". Unlike several other holders, it has no updated_at field.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

@AutoValue
public abstract class Infographic extends ArticleBodyBlock {

    public static final String TYPE = "infographic";

    @SerializedName("component_url")
    public abstract String componentUrl();

    @SerializedName("context")
    public abstract InfographicContext context();

    public static TypeAdapter<Infographic> typeAdapter(Gson gson) {
        return new $AutoValue_Infographic.GsonTypeAdapter(gson);
    }

}
