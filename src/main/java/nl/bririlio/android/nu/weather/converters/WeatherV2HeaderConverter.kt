/*
 * Maps the article header block to the weather header model, copying its header, call-to-action
 * text and the flag for showing that action.
 */
package nl.bririlio.android.nu.weather.converters

import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverter
import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverterFactory
import nl.bririlio.android.nu.weather.article.ArticleWeatherHeaderBlock
import nl.bririlio.android.nu.weather.models.WeatherHeaderBlock

class WeatherV2HeaderConverter : ArticleBlockConverter<WeatherHeaderBlock, ArticleWeatherHeaderBlock> {
    override fun convert(from: ArticleWeatherHeaderBlock?, factory: ArticleBlockConverterFactory?): WeatherHeaderBlock {
        // Missing texts become empty strings, but a missing ctaShouldShow defaults to true, so the
        // action stays visible unless the source turns it off. Inline is always 1.
        return WeatherHeaderBlock.builder()
            .id(ArticleWeatherHeaderBlock.TYPE)
            .header(from?.context()?.header() ?: "")
            .ctaText(from?.context()?.ctaText() ?: "")
            .ctaShouldShow(from?.context()?.ctaShouldShow() ?: true)
            .inline(1)
            .build()
    }
}
