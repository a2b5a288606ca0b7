/*
 * Holds data binding adapters for the weather views. A LinearLayout fills with an optional header,
 * one row per forecast weekday and an optional footer. An ImageView picks its icon drawable by
 * forecast code. A GridLayout fills with a day header row followed by one row per activity with
 * colour-coded scores. Each container adapter clears its children first, so rebinding replaces the
 * content instead of appending to it.
 */
package nl.bririlio.android.nu.weather

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.gridlayout.widget.GridLayout

import java.util.Locale

import nl.bririlio.android.core.article.models.WeatherForecastBlock
import nl.bririlio.android.core.block.BlockBaseClickHandler
import nl.bririlio.android.nu.BR
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.theme.ThemeHelper
import nl.bririlio.android.nu.weather.models.ForecastData
import nl.bririlio.android.nu.weather.service.data.ForecastResult
import nl.bririlio.android.nu.weather.viewholders.LocationHelper

/**
 * A layout id of 0 or less skips the header or the footer. A null forecast leaves the layout
 * empty.
 */
@BindingAdapter("forecast", "layout", "header_layout", "footer_layout", "handler", "helper", "block")
fun LinearLayout.forecast(forecast: ForecastResult?, layoutId: Int, headerLayoutId: Int, footerLayoutId: Int, handler: BlockBaseClickHandler, helper: LocationHelper, block: WeatherForecastBlock?) {
    removeAllViews()
    forecast?.let { data ->
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        if (headerLayoutId > 0) {
            // Inflating with attachToParent set to true adds each view to this layout in call
            // order, so the header comes first.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, headerLayoutId, this, true)
            // The header receives the weekday count. A null list yields 0.
            binding.setVariable(BR.days, data.weekdays?.size ?: 0)
            binding.setVariable(BR.data, data)
            binding.setVariable(BR.helper, helper)
            binding.setVariable(BR.block, block)
        }

        data.weekdays.forEach { weekday ->
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, this, true).setVariable(BR.forecast, weekday)
        }

        if (footerLayoutId > 0) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, footerLayoutId, this, true)
            // The footer receives the forecast's clickout URL, the click handler and the current
            // dark mode flag.
            binding.setVariable(BR.url, data.clickout)
            binding.setVariable(BR.handler, handler)
            binding.setVariable(BR.darkmode, ThemeHelper.isDarkMode(context))
            binding.setVariable(BR.helper, helper)
            binding.setVariable(BR.block, block)
            binding.setVariable(BR.data, data)
        }
    }
}

/**
 * Looks up a drawable named "weather_" plus the lowercased code, so code "B" resolves to
 * weather_b. Locale.ROOT keeps the lowercasing independent of the device language.
 */
@BindingAdapter("forecast_code")
fun ImageView.code(code: String) {
    var id = context.resources.getIdentifier("weather_" + code.lowercase(Locale.ROOT), "drawable", context.packageName)
    // getIdentifier returns 0 for an unknown name, which falls back to weather_a.
    if (id <= 0) {
        id = R.drawable.weather_a
    }

    val drawable = ContextCompat.getDrawable(context, id)
    drawable?.let {
        // Bounds form a square of the icon size dimension.
        it.setBounds(0, 0, context.resources.getDimensionPixelSize(R.dimen.article_weather_icon_size), context.resources.getDimensionPixelSize(R.dimen.article_weather_icon_size))
        setImageDrawable(it)
    }
}

/**
 * GridLayout places children in the order they are added. The rows therefore line up only if the
 * column count equals the number of days plus one.
 */
@BindingAdapter("activities", "layout_days", "layout_activities", "layout_scores")
fun GridLayout.activities(activities: ForecastData?, layoutDaysId: Int, layoutActivitiesId: Int, layoutScoresId: Int) {
    removeAllViews()
    activities?.let {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        if (layoutDaysId > 0) {
            // inflate empty first cell
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutDaysId, this, true).setVariable(BR.day, "")
            activities.days.forEach { day ->
                DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutDaysId, this, true).setVariable(BR.day, day)
            }
        }

        if (layoutActivitiesId > 0) {
            // Each entry adds an activity label cell followed by one cell per score. Nothing is
            // added unless layoutActivitiesId is positive, and scores are skipped unless
            // layoutScoresId is positive.
            activities.activities.forEach { (activity, scores) ->
                DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutActivitiesId, this, true).setVariable(BR.activity, activity)

                if (layoutScoresId > 0) {
                    scores.forEach { score ->
                        val intScore = score.toInt()
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutScoresId, this, true)
                        // Scores 1 to 3 are red and 4 to 6 are orange. Every other value, such as
                        // 0, 7 or a negative number, is green.
                        val color = ContextCompat.getColor(inflater.context, when {
                            1 <= intScore && 3 >= intScore -> R.color.weather_activity_color_red
                            4 <= intScore && 6 >= intScore -> R.color.weather_activity_color_orange
                            else -> R.color.weather_activity_color_green
                        })

                        binding.setVariable(BR.score, intScore.toString())
                        binding.setVariable(BR.color, color)
                    }
                }
            }
        }
    }
}
