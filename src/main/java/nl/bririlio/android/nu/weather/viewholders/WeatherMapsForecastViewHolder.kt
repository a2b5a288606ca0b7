/*
 * Shows a weather map forecast block whose slider steps through the forecast's day parts. setData
 * binds the block and the shared location helper, and starts load on the main scope when that
 * helper asks for a request. load fetches the map forecast for the current location on the IO
 * dispatcher and prefetches every day-part image, then returns to the caller's dispatcher to bind
 * the data and the first image. Attaching the view installs a seek listener that swaps the bound
 * map URL for the thumb position, and detaching removes that listener.
 */
package nl.bririlio.android.nu.weather.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFields
import nl.bririlio.android.core.block.BlockBaseClickHandler
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.core.dagger.BaseInjectHelper
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.databinding.WeatherMapsForecastBlockBinding
import nl.bririlio.android.nu.isNotNullOrEmpty
import nl.bririlio.android.nu.theme.ThemeHelper
import nl.bririlio.android.nu.weather.analytics.WeatherEventTracker
import nl.bririlio.android.nu.weather.models.WeatherMapsForecastBlock
import nl.bririlio.android.nu.weather.service.WeatherServiceV2
import nl.bririlio.android.nu.weather.service.data.MapForecastResponse
import timber.log.Timber

class WeatherMapsForecastViewHolder(itemView: View) : BlockViewHolder(itemView), CoroutineScope {

    @Inject
    lateinit var service: WeatherServiceV2

    @Inject
    lateinit var tracker: WeatherEventTracker

    @Inject
    lateinit var environmentConfigurationFields: EnvironmentConfigurationFields

    /**
     * Shared with the binding through its helper variable; load sets its requested flag, and
     * shouldRequest decides whether setData starts a load.
     */
    var locationHelper: LocationHelper = LocationHelper()

    /**
     * Stays null until a response succeeds, and keeps its previous value when a later load fails;
     * written on the IO dispatcher and read on the main thread.
     */
    var mapData: MapForecastResponse? = null

    init {
        NuInjectHelper.getInjectComponent().inject(this)
    }

    override fun setData(data: Block?) {

        // A block of any other type still triggers a load, with a null inline argument.
        if (locationHelper.shouldRequest()) {
            launch {
                load((data as? WeatherMapsForecastBlock)?.inline())
            }
        }

        val binding = DataBindingUtil.getBinding<WeatherMapsForecastBlockBinding>(itemView)
        binding?.let {
            if (data is WeatherMapsForecastBlock) {
                it.block = data
            }
            it.helper = locationHelper
        }
    }

    override fun setClickHandler(handler: BlockBaseClickHandler?) {
        val binding = DataBindingUtil.getBinding<WeatherMapsForecastBlockBinding>(itemView)
        binding?.handler = handler
    }

    private val mainScope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext


    /**
     * Failures are logged and swallowed inside the IO block, so updateView still runs and shows
     * whatever mapData already held.
     */
    suspend fun load(inline: Int?) = coroutineScope {
        // Set before the fetch, so a setData call made while this load is running does not start a
        // second one.
        locationHelper.requested = true
        withContext(Dispatchers.IO) {
            try {
                val (lat, lon) = locationHelper.getLocation()
                val response = service.getMapForecast(lat, lon, inline)
                if (response.isSuccessful && response.body() is MapForecastResponse) {
                    mapData = response.body() as MapForecastResponse
                    // Prefetch every map image so the slider can switch without delay
                    mapData?.dayParts?.forEach { dayPart ->
                        dayPart.uri?.let { buildUrl(it) }?.isNotNullOrEmpty {
                            BaseInjectHelper.getBaseComponent()
                                .providesPicasso()
                                .load(it)
                                .fetch()
                        }
                    }
                    Timber.i("Success: $mapData")
                } else {
                    Timber.e("Failed loading: ${response.message()}")
                }
            } catch (e: Exception) {
                Timber.e("Error retrieving forecast map data: $e")
            }
        }
        // Runs after withContext has returned, so the binding is touched on the caller's
        // dispatcher rather than on IO.
        updateView()
    }

    private fun updateView() {
        mapData?.let {
            val binding = DataBindingUtil.getBinding<WeatherMapsForecastBlockBinding>(itemView)
            if (binding != null) {
                binding.data = it
                // Only the first day part is bound here, which matches the slider's starting
                // position of 0.
                it.dayParts?.getOrNull(0)?.uri?.let { url -> binding.weatherMapUrl = buildUrl(url) }
                binding.darkmode = ThemeHelper.isDarkMode(itemView.context)
            }
        }
    }

    /**
     * With base "B" and uri "/m1", this returns "B/m1"; an empty base returns an empty string
     * instead of the bare uri.
     */
    private fun buildUrl(uri: String): String {
        val baseUrl = environmentConfigurationFields.apiUrls.weatherMapBaseUrl
        return if (baseUrl.isNotEmpty()) {
            "$baseUrl$uri"
        } else {
            baseUrl
        }
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        val binding = DataBindingUtil.getBinding<WeatherMapsForecastBlockBinding>(itemView)

        binding?.let { b ->
            b.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams?) {
                    mapData?.let {
                        // The thumb position indexes dayParts and falls back to 0 when params are
                        // null; an index out of range yields null, so the map stays unchanged and
                        // nothing is tracked.
                        it.dayParts?.getOrNull(seekParams?.thumbPosition ?: 0) ?.uri?.let { url ->
                            b.weatherMapUrl = buildUrl(url)
                            // Fires on every seek callback that resolves a URL, so one drag can be
                            // tracked many times.
                            tracker.slider()
                            // Forces the new URL onto the view during the drag rather than waiting
                            // for the next frame.
                            executePendingBindings()
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                }
            })
        }
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        val binding = DataBindingUtil.getBinding<WeatherMapsForecastBlockBinding>(itemView)

        // Clears the listener so a detached view stops reacting to seeks until it is attached
        // again.
        binding?.let {b ->
            b.seekBar.setOnSeekChangeListener(null)
        }
    }
}
