/*
 * Article body block made of one weather context block; typeAdapter returns the Gson adapter that
 * maps this block to and from JSON.
 */
package nl.bririlio.android.nu.weather.article;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

public abstract class ArticleWeatherGraphBlock extends ArticleBodyBlock {
    /**
     * Tag string for this block kind, separate from every other weather tag.
     */
    public static final String TYPE = "weather_v2_graphs";

    public abstract ArticleWeatherContextBlock context();

    public static TypeAdapter<ArticleWeatherGraphBlock> typeAdapter(Gson gson) {
        return new AutoValue_ArticleWeatherGraphBlock.GsonTypeAdapter(gson);
    }
}
