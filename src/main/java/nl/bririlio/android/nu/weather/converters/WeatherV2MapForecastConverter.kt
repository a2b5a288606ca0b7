/*
 * Maps the article map-forecast block to the maps forecast model, copying its header and clickout
 * text.
 */
package nl.bririlio.android.nu.weather.converters

import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverter
import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverterFactory
import nl.bririlio.android.nu.weather.article.ArticleWeatherMapForecastBlock
import nl.bririlio.android.nu.weather.models.WeatherMapsForecastBlock

class WeatherV2MapForecastConverter : ArticleBlockConverter<WeatherMapsForecastBlock, ArticleWeatherMapForecastBlock> {
    override fun convert(from: ArticleWeatherMapForecastBlock?, factory: ArticleBlockConverterFactory?): WeatherMapsForecastBlock {
        // Either text becomes an empty string when the block, its context or the field is null.
        // The id is the article TYPE constant and inline is always 1.
        return WeatherMapsForecastBlock.builder()
            .id(ArticleWeatherMapForecastBlock.TYPE)
            .header(from?.context()?.header() ?: "")
            .clickoutText(from?.context()?.clickoutText() ?: "")
            .inline(1)
            .build()
    }
}
