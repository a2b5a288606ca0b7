/*
 * Article body block wrapping one weather context block; typeAdapter supplies the Gson adapter
 * that maps this block to and from JSON.
 */
package nl.bririlio.android.nu.weather.article;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

public abstract class ArticleWeatherTodayBlock extends ArticleBodyBlock {
    /**
     * Tag string for this block kind, differing from every other weather tag.
     */
    public static final String TYPE = "weather_v2_today";

    public abstract ArticleWeatherContextBlock context();

    public static TypeAdapter<ArticleWeatherTodayBlock> typeAdapter(Gson gson) {
        return new AutoValue_ArticleWeatherTodayBlock.GsonTypeAdapter(gson);
    }
}
