/*
 * Article body block holding one weather context block; typeAdapter supplies Gson with the adapter
 * that converts the block to and from JSON.
 */
package nl.bririlio.android.nu.weather.article;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

public abstract class ArticleWeatherDailyBlock extends ArticleBodyBlock {
    /**
     * Tag string naming this block kind, unlike any other weather block's tag.
     */
    public static final String TYPE = "weather_v2_daily";

    public abstract ArticleWeatherContextBlock context();

    public static TypeAdapter<ArticleWeatherDailyBlock> typeAdapter(Gson gson) {
        return new AutoValue_ArticleWeatherDailyBlock.GsonTypeAdapter(gson);
    }
}
