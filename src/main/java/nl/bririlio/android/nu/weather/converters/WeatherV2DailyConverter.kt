/*
 * Maps the article daily block to the weather daily model, copying its header, with the article
 * TYPE constant as id and inline fixed at 1.
 */
package nl.bririlio.android.nu.weather.converters

import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverter
import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverterFactory
import nl.bririlio.android.nu.weather.article.ArticleWeatherDailyBlock
import nl.bririlio.android.nu.weather.models.WeatherDailyBlock

class WeatherV2DailyConverter : ArticleBlockConverter<WeatherDailyBlock, ArticleWeatherDailyBlock> {
    override fun convert(from: ArticleWeatherDailyBlock?, factory: ArticleBlockConverterFactory?): WeatherDailyBlock {
        // There is no empty-string fallback here, so a null block, context or header passes null
        // to the builder.
        return WeatherDailyBlock.builder().id(ArticleWeatherDailyBlock.TYPE).header(from?.context()?.header()).inline(1).build()
    }
}
