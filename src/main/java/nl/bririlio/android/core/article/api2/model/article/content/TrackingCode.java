/*
 * Body block of type "tracking_code" whose only field is a TrackingCodeContext from "context",
 * which carries an HTML snippet and a pixel source.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

@AutoValue
public abstract class TrackingCode extends ArticleBodyBlock {

    public static final String TYPE = "tracking_code";

    @SerializedName("context")
    public abstract TrackingCodeContext context();

    public static TypeAdapter<TrackingCode> typeAdapter(Gson gson) {
        // Unlike the LinkHolder adapter, this one is not wrapped with nullSafe().
        return new $AutoValue_TrackingCode.GsonTypeAdapter(gson);
    }

}
