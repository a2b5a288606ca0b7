/*
 * Maps the article forecast block to the weather forecast model, copying its header and clickout
 * text.
 */
package nl.bririlio.android.nu.weather.converters

import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverter
import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverterFactory
import nl.bririlio.android.core.article.models.WeatherForecastBlock
import nl.bririlio.android.nu.weather.article.ArticleWeatherForecastBlock

class WeatherV2ForecastConverter : ArticleBlockConverter<WeatherForecastBlock, ArticleWeatherForecastBlock> {
    override fun convert(from: ArticleWeatherForecastBlock?, factory: ArticleBlockConverterFactory?): WeatherForecastBlock {
        // Each text falls back to an empty string when the block, its context or the field is
        // null. The id is the article TYPE constant and inline is always 1.
        return WeatherForecastBlock.builder()
            .id(ArticleWeatherForecastBlock.TYPE)
            .header(from?.context()?.header() ?: "")
            .clickoutText(from?.context()?.clickoutText() ?: "")
            .inline(1)
            .build()
    }
}
