/*
 * Shows current weather for the device location in a header block. setData binds the block and
 * location helper, and launches load on the main-thread scope when the helper says a request is
 * due. load marks the request as made, then gets the location and current weather on the IO
 * dispatcher and keeps a successful Current. It then calls updateView to push that result into the
 * binding. setClickHandler and updateView both recompute locationEnabled from the coarse-location
 * permission and the helper's GPS setting.
 */
package nl.bririlio.android.nu.weather.viewholders

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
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
import nl.bririlio.android.nu.databinding.WeatherCurrentBlockBinding
import nl.bririlio.android.nu.weather.models.WeatherHeaderBlock
import nl.bririlio.android.nu.weather.service.WeatherServiceV2
import nl.bririlio.android.nu.weather.service.data.Current
import timber.log.Timber
import javax.inject.Inject

class WeatherCurrentViewHolder(itemView: View) : BlockViewHolder(itemView), CoroutineScope by MainScope() {
    /**
     * Holds the last successful result; a failed load keeps the previous value, and updateView
     * does nothing while it is null.
     */
    var current: Current? = null
    var locationHelper = LocationHelper()
    @Inject
    lateinit var service: WeatherServiceV2

    companion object {
        const val BLOCK_TYPE = "weather_header"
    }

    init {
        // Fills service before setData can launch load, which uses it.
        NuInjectHelper.getInjectComponent().inject(this)
    }

    override fun setData(data: Block) {
        if (locationHelper.shouldRequest()) {
            launch {
                // Blocks that are not a WeatherHeaderBlock pass null as inline.
                load((data as? WeatherHeaderBlock)?.inline())
            }
        }
        // Null when itemView has no data binding, in which case nothing is bound.
        val binding = DataBindingUtil.getBinding<WeatherCurrentBlockBinding>(itemView)
        binding?.let {
            if (data is WeatherHeaderBlock) {
                it.block =data
            }
            it.helper = locationHelper
        }
    }

    override fun setClickHandler(handler: BlockBaseClickHandler) {
        val binding = DataBindingUtil.getBinding<WeatherCurrentBlockBinding>(itemView)
        binding?.let {
            it.handler = handler
            // True only if coarse location is granted and the helper allows GPS location.
            it.locationEnabled = ContextCompat.checkSelfPermission(itemView.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && locationHelper.isGpsLocationAllowed()
        }
    }

    suspend fun load(inline: Int?) = coroutineScope {
        // Set before fetching, so it is already true even if the fetch fails.
        locationHelper.requested = true
        withContext(Dispatchers.IO) {
            try {
                // A failure from getLocation or getCurrent skips the rest and is logged by the
                // outer catch.
                val (lat, lon) = locationHelper.getLocation()
                val response = service.getCurrent(lat, lon, inline)
                try {
                    if (response.isSuccessful && response.body() is Current) {
                        current = response.body() as Current
                        Timber.i("Success: $current")
                    } else {
                        Timber.e("Failed loading: ${response.message()}")
                    }
                } catch (ex: Exception) {
                    Timber.e("Error retrieving current: $ex")
                }
            } catch (ex: Exception) {
                Timber.e("Error retrieving current: $ex")
            }
        }
        // Runs after the IO block returns, back on the caller's context (the main scope when
        // launched from setData), even when the fetch failed.
        updateView()
    }

    fun updateView() {
        current?.let {
            val binding = DataBindingUtil.getBinding<WeatherCurrentBlockBinding>(itemView)
            binding?.let {
                binding.current = current
                binding.locationEnabled = ContextCompat.checkSelfPermission(itemView.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && locationHelper.isGpsLocationAllowed()
            }
        }
    }
}
