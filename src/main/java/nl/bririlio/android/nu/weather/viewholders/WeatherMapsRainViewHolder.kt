/*
 * Shows a rain radar map block in a list. setData binds the block and a LocationHelper, and, when
 * the helper's shouldRequest allows it, starts load on the holder's MainScope. load reads the
 * location, fetches map data on the IO dispatcher and keeps it in mapData. updateView then binds
 * that data, a map URL from buildUrl and the dark-mode flag. The service and configuration fields
 * are injected in init, before any other method can run.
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
import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFields
import nl.bririlio.android.core.block.BlockBaseClickHandler
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.databinding.WeatherMapsRainBlockBinding
import nl.bririlio.android.nu.isNotNullOrEmpty
import nl.bririlio.android.nu.theme.ThemeHelper
import nl.bririlio.android.nu.weather.models.WeatherMapsRainBlock
import nl.bririlio.android.nu.weather.service.WeatherServiceV2
import nl.bririlio.android.nu.weather.service.data.MapRainResponse
import timber.log.Timber

/**
 * ViewHolder used to display a rain radar map.
 */
class WeatherMapsRainViewHolder(itemView: View) : BlockViewHolder(itemView), CoroutineScope by MainScope() {

    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if read before the inject
     * call in init.
     */
    @Inject
    lateinit var service: WeatherServiceV2

    @Inject
    lateinit var environmentConfigurationFields: EnvironmentConfigurationFields

    /**
     * Holds the last successful response; a failed load leaves it as is, so updateView binds the
     * earlier data again.
     */
    private var mapData: MapRainResponse? = null
    private var locationHelper = LocationHelper()

    init {
        NuInjectHelper.getInjectComponent().inject(this)
    }

    /**
     * @param data The item which contains all necessary data.
     */
    override fun setData(data: Block?) {

        // When shouldRequest is false, no fetch starts and only the block and helper are bound
        // below.
        if (locationHelper.shouldRequest())
            launch {
                // A block that isn't a WeatherMapsRainBlock passes null as inline.
                load((data as? WeatherMapsRainBlock)?.inline())
            }

        // getBinding returns null when the view has no binding attached, and then nothing is
        // bound.
        val binding = DataBindingUtil.getBinding<WeatherMapsRainBlockBinding>(itemView)
        if (binding != null) {
            // Bind the contents
            if (data is WeatherMapsRainBlock)
                binding.block = data
            binding.helper = locationHelper
        }
    }

    override fun setClickHandler(handler: BlockBaseClickHandler?) {
        val binding = DataBindingUtil.getBinding<WeatherMapsRainBlockBinding>(itemView)
        if (binding != null) {
            // Bind the contents
            binding.handler = handler
        }
    }

    suspend fun load(inline: Int?) = coroutineScope {
        // Set at the start, before the fetch, so it stays true even if the fetch fails.
        locationHelper.requested = true

        // Location lookup and network call run off the main thread. Any exception is logged and
        // not rethrown, so updateView still runs.
        withContext(Dispatchers.IO) {
            try {
                /** Asynchronously */
                val (latitude, longitude) = locationHelper.getLocation()
                val response = service.getMapRain(latitude, longitude, inline)
                response.body().let {
                    // A null body, or one that isn't a MapRainResponse, counts as a failure even
                    // when the status is successful.
                    if (response.isSuccessful && it is MapRainResponse) {
                        mapData = it
                        Timber.i("Success: $mapData")
                    } else {
                        Timber.e("Failed loading: ${response.message()}")
                    }
                }
            } catch (e: Exception) {
                Timber.e("Error retrieving rain map data: $e")
            }
        }
        /** back on Main dispatcher */
        updateView()
    }

    private fun updateView() {
        // Does nothing until a load has succeeded at least once.
        mapData?.let { mapData ->
            val binding = DataBindingUtil.getBinding<WeatherMapsRainBlockBinding>(itemView)
            if (binding != null) {
                // Bind the contents
                binding.data = mapData
                // With a null or empty radar uri, mapUrl keeps whatever value it had before.
                mapData.radarMap?.uri.isNotNullOrEmpty { uri ->
                    binding.mapUrl = buildUrl(uri)
                }
                binding.darkmode = ThemeHelper.isDarkMode(itemView.context)
            }
        }
    }

    private fun buildUrl(uri: String): String {
        // For example, base "B/" with uri "r.png" gives "B/r.png", and an empty base returns an
        // empty string.
        var url = environmentConfigurationFields.apiUrls.weatherMapBaseUrl
        uri.isNotNullOrEmpty {
            if (url.isNotEmpty())
                url += it
        }
        return url
    }
}
