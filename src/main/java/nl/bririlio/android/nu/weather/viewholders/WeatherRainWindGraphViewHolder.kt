/*
 * Shows a rain and wind graph block by loading forecast data for the user's location and pushing
 * it into the item's data binding. setData binds the block and location helper at once and, when
 * the helper permits, launches load. load marks the request, fetches on the IO dispatcher, and
 * stores a successful result in forecastData. It then calls updateView, which copies that result
 * into the binding and the graph view.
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
import nl.bririlio.android.core.block.BlockBaseClickHandler
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.databinding.WeatherRainWindGraphBlockBinding
import nl.bririlio.android.nu.weather.models.WeatherRainWindGraphBlock
import nl.bririlio.android.nu.weather.service.WeatherServiceV2
import nl.bririlio.android.nu.weather.service.data.RainWindResult
import timber.log.Timber

class WeatherRainWindGraphViewHolder(itemView: View) : BlockViewHolder(itemView), CoroutineScope by MainScope() {
    @Inject
    lateinit var service: WeatherServiceV2

    /**
     * Stays null until a successful response arrives, and updateView does nothing while it is
     * null.
     */
    internal var forecastData: RainWindResult? = null
    internal var locationHelper: LocationHelper = LocationHelper()

    init {
        // Injection runs in init so the lateinit service is set before setData can launch load;
        // otherwise accessing it would throw.
        NuInjectHelper.getInjectComponent().inject(this)
    }

    /**
     * Start the loading of data, set the [WeatherRainWindGraphBlock] as data for the binding
     */
    override fun setData(data: Block?) {
        if (locationHelper.shouldRequest()) {
            launch {
                // Data that is not a WeatherRainWindGraphBlock still triggers a load, with a null
                // inline value.
                load((data as? WeatherRainWindGraphBlock)?.inline())
            }
        }

        DataBindingUtil.getBinding<WeatherRainWindGraphBlockBinding>(itemView)?.apply {
            if (data is WeatherRainWindGraphBlock) {
                setBlock(data)
            }

            setHelper(locationHelper)

        }
    }

    /**
     * Set the [BlockBaseClickHandler]
     */
    override fun setClickHandler(handler: BlockBaseClickHandler?) {
        DataBindingUtil.getBinding<WeatherRainWindGraphBlockBinding>(itemView)?.apply {
            setHandler(handler)
            setLocationEnabled(locationHelper.isLocationEnabled())
        }
    }

    /**
     * Load weather graph data from [WeatherServiceV2]
     */
    suspend fun load(inline: Int?) = coroutineScope {
        locationHelper.requested = true
        // Network work runs on IO, and any exception is only logged, so a failure keeps whatever
        // forecastData held before.
        withContext(Dispatchers.IO) {
            try {
                locationHelper.getLocation().let { (latitude, longitude) ->
                    val response = service.getRainWind(latitude, longitude, inline)
                    val body = response.body()
                    when {
                        // A successful status is not enough on its own; the body must also be a
                        // non-null RainWindResult.
                        response.isSuccessful && body is RainWindResult -> {
                            forecastData = body
                            Timber.i("Success: ${forecastData}")
                        }
                        else -> {
                            Timber.e("Failed loading: ${response.message()}")
                        }
                    }
                }

            } catch (e: Exception) {
                Timber.e("Error retrieving graph: $e")
            }
        }

        // This runs after withContext returns, back on the launching main dispatcher, so the
        // binding is touched on the main thread.
        updateView()
    }

    /**
     * Update the [WeatherRainWindGraphBlockBinding] with the current [RainWindResult] and [LocationHelper]
     */
    internal fun updateView() {
        forecastData?.also { weatherData ->
            DataBindingUtil.getBinding<WeatherRainWindGraphBlockBinding>(itemView)?.apply {
                setData(weatherData)
                graph.data = weatherData
                setLocationEnabled(locationHelper.isLocationEnabled())
            }
        }
    }
}
