/*
 * Maps the article graph block to the rain and wind graph model, copying its header and
 * call-to-action text.
 */
package nl.bririlio.android.nu.weather.converters

import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverter
import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverterFactory
import nl.bririlio.android.nu.weather.article.ArticleWeatherGraphBlock
import nl.bririlio.android.nu.weather.models.WeatherRainWindGraphBlock

class WeatherV2GraphConverter : ArticleBlockConverter<WeatherRainWindGraphBlock, ArticleWeatherGraphBlock> {
    override fun convert(from: ArticleWeatherGraphBlock?, factory: ArticleBlockConverterFactory?): WeatherRainWindGraphBlock {
        // Both texts become empty strings when the block, its context or the field is null. The id
        // is the article TYPE constant and inline is always 1.
        return WeatherRainWindGraphBlock.builder()
            .id(ArticleWeatherGraphBlock.TYPE)
            .header(from?.context()?.header() ?: "")
            .ctaText(from?.context()?.ctaText() ?: "")
            .inline(1)
            .build()
    }
}
