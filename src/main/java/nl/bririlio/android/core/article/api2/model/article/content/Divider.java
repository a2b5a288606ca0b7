/*
 * Body block of type "divider" that adds no fields, so its JSON carries only what ArticleBodyBlock
 * reads; its adapter comes from typeAdapter.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

@AutoValue
public abstract class Divider extends ArticleBodyBlock {

    public static final String TYPE = "divider";

    public static TypeAdapter<Divider> typeAdapter(Gson gson) {
        return new $AutoValue_Divider.GsonTypeAdapter(gson);
    }
}
