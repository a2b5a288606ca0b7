/*
 * Maps the article today block to the weather today model, keeping only its header, with the
 * article TYPE constant as id.
 */
package nl.bririlio.android.nu.weather.converters

import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverter
import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverterFactory
import nl.bririlio.android.nu.weather.article.ArticleWeatherTodayBlock
import nl.bririlio.android.nu.weather.models.WeatherTodayBlock

class WeatherV2TodayConverter : ArticleBlockConverter<WeatherTodayBlock, ArticleWeatherTodayBlock> {
    override fun convert(from: ArticleWeatherTodayBlock?, factory: ArticleBlockConverterFactory?): WeatherTodayBlock {
        // A null block, context or header yields an empty header, and inline is fixed at 1.
        return WeatherTodayBlock.builder().id(ArticleWeatherTodayBlock.TYPE).header(from?.context()?.header() ?: "").inline(1).build()
    }
}
