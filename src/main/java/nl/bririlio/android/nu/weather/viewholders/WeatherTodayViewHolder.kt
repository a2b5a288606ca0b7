/*
 * Shows today's weather block and loads its forecast. On bind, `setData` may launch `load` on the
 * main scope, which fetches the forecast on the IO dispatcher. `load` stores the result in
 * `today`, and `updateView` then pushes it into the data binding. `setClickHandler` and
 * `updateView` both compute the location-enabled flag from the coarse location permission and the
 * helper.
 */
package nl.bririlio.android.nu.weather.viewholders

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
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
import nl.bririlio.android.nu.databinding.WeatherTodayBlockBinding
import nl.bririlio.android.nu.weather.models.WeatherTodayBlock
import nl.bririlio.android.nu.weather.service.WeatherServiceV2
import nl.bririlio.android.nu.weather.service.data.Today
import timber.log.Timber

/**
 * Delegating to MainScope makes `launch` run on the main dispatcher, so the binding is only
 * touched on the main thread.
 */
class WeatherTodayViewHolder(itemView: View) : BlockViewHolder(itemView), CoroutineScope by MainScope() {

    @Inject
    lateinit var service: WeatherServiceV2

    private var today: Today? = null

    private var locationHelper = LocationHelper()


    init {
        // The service must be injected here because `load` uses it.
        NuInjectHelper.getInjectComponent().inject(this)
    }

    override fun setData(data: Block?) {
        // The fetch is gated by the helper, and `load` sets `requested` at its very start.
        if (locationHelper.shouldRequest()) {
            // The safe cast yields a null `inline` for any other block type.
            launch { load((data as? WeatherTodayBlock)?.inline()) }
        }

        // Set data in binding
        val binding = DataBindingUtil.getBinding<WeatherTodayBlockBinding>(itemView)
        if (binding != null) {
            if (data is WeatherTodayBlock) {
                binding.block = data
            }
            binding.helper = locationHelper
        }
    }

    override fun setClickHandler(handler: BlockBaseClickHandler?) {
        val binding = DataBindingUtil.getBinding<WeatherTodayBlockBinding>(itemView)
        if (binding != null) {
            binding.handler = handler
            // Location counts as enabled only when coarse permission is granted and the helper
            // allows GPS.
            binding.locationEnabled = ContextCompat.checkSelfPermission(
                    itemView.context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && locationHelper.isGpsLocationAllowed()
        }
    }

    suspend fun load(inline: Int?) = coroutineScope {
        locationHelper.requested = true

        // Get today's forecast on the IO dispatcher
        withContext(Dispatchers.IO) {
            try {
                val location = locationHelper.getLocation()
                // For example, a location of (null, null) sends "generic" with null coordinates,
                // while any non-null first value sends "local".
                val locationType = if (location.first == null) "generic" else "local"
                val response = service.getToday(locationType, location.first, location.second, inline)

                // The `is Today` check also rejects a null body.
                if (response.isSuccessful && response.body() is Today) {
                    today = response.body()
                    Timber.i("Success: $today")
                } else {
                    Timber.e("Failed loading: ${response.message()}")
                }
            } catch (e: Exception) {
                Timber.e("Error retrieving current: $e")
            }
        }

        // Once completed, update the view
        updateView()
    }

    private fun updateView() {
        // Nothing is bound until a forecast has loaded at least once.
        today?.let {
            val binding = DataBindingUtil.getBinding<WeatherTodayBlockBinding>(itemView)
            if (binding != null) {
                binding.today = it
                binding.locationEnabled = ContextCompat.checkSelfPermission(
                    itemView.context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && locationHelper.isGpsLocationAllowed()
            }
        }
    }

    companion object {
        const val BLOCK_TYPE = "weather_v2_today"
    }
}
