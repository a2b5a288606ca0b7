/*
 * Article body block that carries a single weather context block; typeAdapter hands Gson the
 * adapter that converts this block to and from JSON.
 */
package nl.bririlio.android.nu.weather.article;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;

public abstract class ArticleWeatherActivitiesBlock extends ArticleBodyBlock {
    /**
     * Tag string for this block kind, distinct from the other weather blocks' tags.
     */
    public static final String TYPE = "weather_v2_activities";

    public abstract ArticleWeatherContextBlock context();

    public static TypeAdapter<ArticleWeatherActivitiesBlock> typeAdapter(Gson gson) {
        return new AutoValue_ArticleWeatherActivitiesBlock.GsonTypeAdapter(gson);
    }
}
