/*
 * Maps the article activities block to the weather activities model, keeping only its header text,
 * with the article TYPE constant as id and inline fixed at 1.
 */
package nl.bririlio.android.nu.weather.converters

import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverter
import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverterFactory
import nl.bririlio.android.nu.weather.article.ArticleWeatherActivitiesBlock
import nl.bririlio.android.nu.weather.models.WeatherActivitiesBlock

class WeatherV2ActivitiesConverter : ArticleBlockConverter<WeatherActivitiesBlock, ArticleWeatherActivitiesBlock> {
    override fun convert(from: ArticleWeatherActivitiesBlock?, factory: ArticleBlockConverterFactory?): WeatherActivitiesBlock {
        // A null block, context or header yields an empty header, so the builder never receives
        // null here.
        return WeatherActivitiesBlock.builder().id(ArticleWeatherActivitiesBlock.TYPE).header(from?.context()?.header() ?: "").inline(1).build()
    }
}
