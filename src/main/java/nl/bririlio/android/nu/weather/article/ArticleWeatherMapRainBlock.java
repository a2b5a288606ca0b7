/*
 * Article body block containing a weather context block; typeAdapter gives Gson the adapter that
 * converts the block to and from JSON.
 */
package nl.bririlio.android.nu.weather.article;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

public abstract class ArticleWeatherMapRainBlock extends ArticleBodyBlock {
    /**
     * Tag string naming this block kind, distinct from the other weather tags.
     */
    public static final String TYPE = "weather_v2_map_rain";

    public abstract ArticleWeatherContextBlock context();

    public static TypeAdapter<ArticleWeatherMapRainBlock> typeAdapter(Gson gson) {
        return new AutoValue_ArticleWeatherMapRainBlock.GsonTypeAdapter(gson);
    }
}
