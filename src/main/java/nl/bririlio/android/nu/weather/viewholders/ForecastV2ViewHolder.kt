/*
 * Binds a weather forecast block to its row and fetches a forecast for the device location when
 * the location helper reports that a new request is due. setData starts load on the main scope and
 * puts the block and helper into the view's existing layout binding. load calls the service on the
 * IO dispatcher, stores any successful result in forecast, and then calls updateView to show it.
 */
package nl.bririlio.android.nu.weather.viewholders

import android.view.View

import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nl.bririlio.android.core.article.models.WeatherForecastBlock
import nl.bririlio.android.core.block.BlockBaseClickHandler
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.databinding.SectionWeatherForecastBlockBinding
import nl.bririlio.android.nu.weather.service.WeatherServiceV2
import nl.bririlio.android.nu.weather.service.data.ForecastResult

import timber.log.Timber

class ForecastV2ViewHolder(itemView: View) : BlockViewHolder(itemView), CoroutineScope by MainScope() {

    companion object {
        const val BLOCK_TYPE = "forecast_v2"
    }

    /**
     * Holds the last successful result. A later failed load leaves it unchanged, so updateView
     * shows the earlier forecast again.
     */
    internal var forecast: ForecastResult? = null

    @Inject
    lateinit var service : WeatherServiceV2

    /**
     * Its location record and requested flag decide whether setData starts another fetch.
     */
    internal var locationHelper : LocationHelper = LocationHelper()

    init {
        NuInjectHelper.getInjectComponent().inject(this)
    }

    fun getItemView() : View = itemView

    override fun setData(data: Block?) {
        // The safe cast yields null for other block types, so the fetch then runs with a null
        // inline value.
        if(locationHelper.shouldRequest()) launch {
            load((data as? WeatherForecastBlock)?.inline())
        }
        // Only a view inflated through data binding has a binding; for any other view, the block
        // and helper are not set.
        val binding = DataBindingUtil.getBinding<SectionWeatherForecastBlockBinding>(itemView)
        if (binding != null) {
            if (data is WeatherForecastBlock)
                binding.block = data
            binding.helper = locationHelper
        }
    }

    override fun setClickHandler(handler: BlockBaseClickHandler?) {
        val binding = DataBindingUtil.getBinding<SectionWeatherForecastBlockBinding>(itemView)
        if (binding != null) {
            binding.handler = handler
        }
    }

    suspend fun load(inline: Int?) {
        coroutineScope {
            // Set before the fetch, so shouldRequest stops counting this as a first request even
            // if the fetch fails.
            locationHelper.requested = true
            withContext(Dispatchers.IO) {
                try {
                    val (latitude, longitude) = locationHelper.getLocation()
                    val response = service.getForecast(latitude, longitude, inline)
                    try {
                        // The type check also rejects a null body.
                        if (response.isSuccessful && response.body() is ForecastResult) {
                            forecast = response.body()
                            Timber.i("Success: $forecast")
                        } else {
                            Timber.e("Failed loading: ${response.message()}")
                        }
                    } catch (e: Exception) {
                        Timber.e("Error retrieving forecast: $e")
                    }
                } catch (e: Exception) {
                    Timber.e("Error retrieving forecast: $e")
                }
            }
            // Runs after withContext returns, back in the launching context, which is the main
            // dispatcher when started from setData.
            updateView()
        }
    }

    /**
     * Does nothing until some load has succeeded; after that it fills in the forecast and makes
     * the card visible.
     */
    internal fun updateView() {
        if (forecast != null) {
            val binding = DataBindingUtil.getBinding<SectionWeatherForecastBlockBinding>(itemView)
            if (binding != null) {
                binding.forecast = forecast
                binding.cardVisible = true
            }
        }
    }
}
