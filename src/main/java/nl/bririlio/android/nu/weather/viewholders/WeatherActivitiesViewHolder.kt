/*
 * Fetches activity scores for the current location and binds them into a weather activities block
 * view. setData immediately gives the binding the block and the location helper; when the helper
 * allows a request, it also launches load on the main scope. load calls the service on the IO
 * dispatcher and passes the result through convert, which stores ForecastData on the main thread.
 * updateView then hands that data to the binding. Errors are only logged and leave earlier data in
 * place.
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
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.databinding.WeatherActivitiesBlockBinding
import nl.bririlio.android.nu.weather.models.ForecastData
import nl.bririlio.android.nu.weather.models.WeatherActivitiesBlock
import nl.bririlio.android.nu.weather.service.WeatherServiceV2
import nl.bririlio.android.nu.weather.service.data.ActivitiesResult
import retrofit2.Response
import timber.log.Timber

class WeatherActivitiesViewHolder(itemView: View) : BlockViewHolder(itemView), CoroutineScope by MainScope() {

    @Inject
    lateinit var service: WeatherServiceV2

    private var forecastData: ForecastData? = null
    private var locationHelper: LocationHelper = LocationHelper()

    init {
        // Injection runs in init, so service is already set when setData launches load.
        NuInjectHelper.getInjectComponent().inject(this)
    }

    override fun setData(data: Block) {
        if (locationHelper.shouldRequest()) {
            launch {
                // The safe cast passes null as the inline argument when the block is another Block
                // type.
                load(((data as? WeatherActivitiesBlock?))?.inline())
            }
        }
        val binding: WeatherActivitiesBlockBinding? = DataBindingUtil.getBinding(itemView)
        if (binding != null) {
            if (data is WeatherActivitiesBlock) {
                binding.block = data
            }
            binding.helper = locationHelper
        }
    }


    suspend fun load(inline: Int?) = coroutineScope {
        // This is set before the network call, so it stays true even if the fetch fails.
        locationHelper.requested = true
        withContext(Dispatchers.IO) {
            try {
                val (lat, lon) = locationHelper.getLocation()
                val response: Response<ActivitiesResult> = service.getActivities(lat, lon, inline)
                if (response.isSuccessful && response.body() is ActivitiesResult) {
                    val result: ActivitiesResult = response.body() as ActivitiesResult
                    convert(result)
                    Timber.i("Success: $forecastData")
                } else {
                    Timber.e("Failed loading: ${response.message()}")
                }
            } catch (ex: Exception) {
                Timber.e("Error retrieving activities: $ex")
            }
        }
        // This runs after the IO block on the caller's dispatcher, including after failures, and
        // does nothing while forecastData is null.
        updateView()
    }

    private suspend fun convert(result: ActivitiesResult) {
        val labels: MutableSet<String> = mutableSetOf()
        val data: MutableMap<String, MutableList<Int>> = mutableMapOf()
        // Two forecasts labelled Mon and Tue, whose run scores are 7.8 and 6.2, give labels {Mon,
        // Tue} and data {run: [7, 6]} because toInt truncates. Duplicate labels collapse in the
        // set, but their scores are still appended.
        for (f in result.forecast) {
            labels.add(f.label)
            f.activities.forEach {
                if (!data.containsKey(it.type)) {
                    data[it.type] = mutableListOf()
                }
                data[it.type]?.add(it.score.toInt())
            }
        }
        // forecastData is written on Main, the same dispatcher updateView later reads it on.
        withContext(Dispatchers.Main) {
            forecastData = ForecastData(result.locationName ?: "", labels, data)
            Timber.i("* ## Activity :: %s", forecastData)
        }
    }

    private fun updateView() {
        if (forecastData != null) {
            val binding: WeatherActivitiesBlockBinding? = DataBindingUtil.getBinding(itemView)
            binding?.data = forecastData
        }
    }

}
