/*
 * Builds the BlockType descriptors for the weather feature. Each getter pairs a view holder class
 * and its layout with the block model class and a string type key, so blocks of that model render
 * with that view holder. The numeric id comes from BlockType.nextBlockTypeId() on each call rather
 * than from a stored field, so this object keeps no state of its own. @JvmStatic lets Java callers
 * use these getters without going through INSTANCE.
 */
package nl.bririlio.android.nu.weather

import nl.bririlio.android.core.article.models.WeatherForecastBlock
import nl.bririlio.android.core.block.models.BlockType
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.weather.models.WeatherActivitiesBlock
import nl.bririlio.android.nu.weather.models.WeatherDailyBlock
import nl.bririlio.android.nu.weather.models.WeatherHeaderBlock
import nl.bririlio.android.nu.weather.models.WeatherMapsForecastBlock
import nl.bririlio.android.nu.weather.models.WeatherMapsRainBlock
import nl.bririlio.android.nu.weather.models.WeatherRainWindGraphBlock
import nl.bririlio.android.nu.weather.models.WeatherTodayBlock
import nl.bririlio.android.nu.weather.viewholders.ForecastV2ViewHolder
import nl.bririlio.android.nu.weather.viewholders.WeatherActivitiesViewHolder
import nl.bririlio.android.nu.weather.viewholders.WeatherCurrentViewHolder
import nl.bririlio.android.nu.weather.viewholders.WeatherDailyViewHolder
import nl.bririlio.android.nu.weather.viewholders.WeatherMapsForecastViewHolder
import nl.bririlio.android.nu.weather.viewholders.WeatherMapsRainViewHolder
import nl.bririlio.android.nu.weather.viewholders.WeatherRainWindGraphViewHolder
import nl.bririlio.android.nu.weather.viewholders.WeatherTodayViewHolder

/**
 * Block types for the weather feature
 */
object WeatherBlockTypeFactory {

    /**
     * Pairs the WeatherHeaderBlock model with WeatherCurrentViewHolder under the key
     * "weather-header-block", so the names of the view holder and the model differ here.
     */
    @JvmStatic fun getCurrentBlock(): BlockType {
        return BlockType.builder()
                .viewHolderClass(WeatherCurrentViewHolder::class.java)
                .viewHolderLayout(R.layout.weather_current_block)
                .blockClass(WeatherHeaderBlock::class.java)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType("weather-header-block")
                .build()
    }

    /**
     * Uses WeatherForecastBlock from the core article models together with ForecastV2ViewHolder
     * and the section forecast layout.
     */
    @JvmStatic fun getForecastBlock(): BlockType {
        return BlockType.builder()
                .viewHolderClass(ForecastV2ViewHolder::class.java)
                .viewHolderLayout(R.layout.section_weather_forecast_block)
                .blockClass(WeatherForecastBlock::class.java)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType("weather-forecast-block")
                .build()
    }

    /**
     * Renders WeatherDailyBlock, which WeatherDailyBlockTransformer produces, with the daily
     * layout.
     */
    @JvmStatic fun getDailyBlock(): BlockType {
        return BlockType.builder()
                .viewHolderClass(WeatherDailyViewHolder::class.java)
                .viewHolderLayout(R.layout.weather_daily_block)
                .blockClass(WeatherDailyBlock::class.java)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType("weather-daily-block")
                .build()
    }

    /**
     * Maps WeatherTodayBlock to its view holder under the key "weather-today-block".
     */
    @JvmStatic fun getTodayBlock(): BlockType {
        return BlockType.builder()
                .viewHolderClass(WeatherTodayViewHolder::class.java)
                .viewHolderLayout(R.layout.weather_today_block)
                .blockClass(WeatherTodayBlock::class.java)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType("weather-today-block")
                .build()
    }

    /**
     * Renders WeatherActivitiesBlock, which WeatherActivitiesBlockTransformer produces, through
     * the activities layout.
     */
    @JvmStatic fun getActivitiesBlock(): BlockType {
        return BlockType.builder()
                .viewHolderClass(WeatherActivitiesViewHolder::class.java)
                .viewHolderLayout(R.layout.weather_activities_block)
                .blockClass(WeatherActivitiesBlock::class.java)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType("weather-activities-block")
                .build()
    }

    /**
     * Maps WeatherRainWindGraphBlock, rendered by the rain and wind graph view holder.
     */
    @JvmStatic fun getGraphBlock(): BlockType {
        return BlockType.builder()
                .viewHolderClass(WeatherRainWindGraphViewHolder::class.java)
                .viewHolderLayout(R.layout.weather_rain_wind_graph_block)
                .blockClass(WeatherRainWindGraphBlock::class.java)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType("weather-rain-wind-graph-block")
                .build()
    }

    /**
     * Maps WeatherMapsRainBlock to the rain map view holder and layout.
     */
    @JvmStatic fun getMapRainBlock(): BlockType {
        return BlockType.builder()
                .viewHolderClass(WeatherMapsRainViewHolder::class.java)
                .viewHolderLayout(R.layout.weather_maps_rain_block)
                .blockClass(WeatherMapsRainBlock::class.java)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType("weather-maps-rain-block")
                .build()
    }

    /**
     * Maps WeatherMapsForecastBlock to the forecast map view holder and layout.
     */
    @JvmStatic fun getMapForecastBlock(): BlockType {
        return BlockType.builder()
                .viewHolderClass(WeatherMapsForecastViewHolder::class.java)
                .viewHolderLayout(R.layout.weather_maps_forecast_block)
                .blockClass(WeatherMapsForecastBlock::class.java)
                .blockTypeId(BlockType.nextBlockTypeId())
                .blockType("weather-maps-forecast-block")
                .build()
    }
}
