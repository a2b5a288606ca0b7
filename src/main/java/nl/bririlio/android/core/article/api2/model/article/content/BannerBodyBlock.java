/*
 * Body block with no fields beyond those of ArticleBodyBlock, tagged by the type string "banner"
 * and read and written by a Gson TypeAdapter built from the given Gson.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

@AutoValue
public abstract class BannerBodyBlock extends ArticleBodyBlock {

    public static final String TYPE = "banner";

    public static TypeAdapter<BannerBodyBlock> typeAdapter(Gson gson) {
        return new $AutoValue_BannerBodyBlock.GsonTypeAdapter(gson);
    }

}
