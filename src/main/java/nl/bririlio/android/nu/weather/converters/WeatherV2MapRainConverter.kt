/*
 * Maps the article rain-map block to the maps rain model, copying its header and clickout text.
 */
package nl.bririlio.android.nu.weather.converters

import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverter
import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverterFactory
import nl.bririlio.android.nu.weather.article.ArticleWeatherMapRainBlock
import nl.bririlio.android.nu.weather.models.WeatherMapsRainBlock

class WeatherV2MapRainConverter : ArticleBlockConverter<WeatherMapsRainBlock, ArticleWeatherMapRainBlock> {
    override fun convert(from: ArticleWeatherMapRainBlock?, factory: ArticleBlockConverterFactory?): WeatherMapsRainBlock {
        // Either text becomes an empty string when the block, its context or the field is null.
        // The id is the article TYPE constant and inline is always 1.
        return WeatherMapsRainBlock.builder()
            .id(ArticleWeatherMapRainBlock.TYPE)
            .header(from?.context()?.header() ?: "")
            .clickoutText(from?.context()?.clickoutText() ?: "")
            .inline(1)
            .build()
    }
}
