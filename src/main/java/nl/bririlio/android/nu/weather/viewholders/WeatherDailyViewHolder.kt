/*
 * Shows a daily weather forecast block. When the location helper says a request is due, it fetches
 * the forecast on the IO dispatcher, keeps the result, and then rebuilds a list of item blocks on
 * the main thread. Each forecast entry becomes one item. A sunrise or sunset item is inserted
 * between two consecutive entries whose times bracket that event. One adapter feeds two lists: a
 * wrapping flexbox grid and a horizontal row.
 */
package nl.bririlio.android.nu.weather.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.bririlio.android.core.block.BlockTypeManager
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.core.block.models.BlockType
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.databinding.WeatherDailyBlockBinding
import nl.bririlio.android.nu.weather.adapters.CardBlockRenderAdapter
import nl.bririlio.android.nu.weather.models.WeatherDailyBlock
import nl.bririlio.android.nu.weather.models.WeatherDailyItemBlock
import nl.bririlio.android.nu.weather.service.WeatherServiceV2
import nl.bririlio.android.nu.weather.service.data.DailyResult
import timber.log.Timber

/**
 * Delegating to MainScope makes coroutines from launch start on the main dispatcher.
 */
class WeatherDailyViewHolder(itemView: View) : BlockViewHolder(itemView), CoroutineScope by MainScope() {

    /**
     * Filled by the inject call in init, before any load can run.
     */
    @Inject lateinit var service: WeatherServiceV2

    /**
     * Delegates.notNull throws if this is read before the assignment in init.
     */
    internal var adapter: CardBlockRenderAdapter by Delegates.notNull()
    /**
     * Holds the last successful response; a failed load leaves the earlier value in place.
     */
    internal var result: DailyResult? = null

    internal var locationHelper = LocationHelper()
    /**
     * Formats sun event times in the default locale, for example 06:42.
     */
    private val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())

    init {
        NuInjectHelper.getInjectComponent().inject(this)

        // Registers the single item type that the adapter needs to create item rows.
        val blockTypeManager = BlockTypeManager()
        blockTypeManager.registerBlockType(BlockType.builder()
                .viewHolderClass(WeatherDailyItemViewHolder::class.java)
                .viewHolderLayout(R.layout.weather_daily_item_block)
                .blockClass(WeatherDailyItemBlock::class.java)
                .blockType("weather-daily-item-block")
                .blockTypeId(BlockType.nextBlockTypeId())
                .build())

        adapter = CardBlockRenderAdapter(blockTypeManager, null)
    }

    override fun setData(data: Block) {
        // The launched load runs separately, so the binding below is updated without waiting for
        // the network.
        if (locationHelper.shouldRequest()) {
            launch {
                // Data that is not a WeatherDailyBlock passes null as inline.
                load((data as? WeatherDailyBlock)?.inline())
            }
        }

        val dataBinding = DataBindingUtil.getBinding<WeatherDailyBlockBinding>(itemView)
        if (dataBinding != null && data is WeatherDailyBlock) {
            dataBinding.block = data
        }
    }

    suspend fun load(inline: Int?) {
        coroutineScope {
            // This is set before the IO work starts, so it stays true even when the fetch fails.
            locationHelper.requested = true
            withContext(Dispatchers.IO) {
                try {
                    val pair = locationHelper.getLocation()
                    val latitude: String? = pair.first
                    val longitude: String? = pair.second
                    // Without a latitude the request is sent as generic, whatever the longitude
                    // holds.
                    val localization = if (latitude == null) "generic" else "local"

                    val response = service.getDaily(localization, latitude, longitude, inline)
                    val body = response.body()
                    // Both conditions must hold to replace result; any other response only logs
                    // its message.
                    if (response.isSuccessful && body is DailyResult) {
                        result = body
                        Timber.i("Success: $result")
                    } else {
                        Timber.e("Failed loading: ${response.message()}")
                    }
                } catch (e: Exception) {
                    Timber.e("Error retrieving daily: $e")
                }
            }
            // This runs after withContext returns, back on the caller's context, which is the main
            // dispatcher when called from setData.
            updateView()
        }
    }

    internal fun updateView() {
        // Nothing is rendered until a first successful result exists.
        if (result != null) {
            DataBindingUtil.getBinding<WeatherDailyBlockBinding>(itemView)?.let { binding ->
                result?.let { result ->
                    val dataItems = mutableListOf<Block>()
                    var previousTime: Date? = null
                    val context = itemView.context
                    // More than four entries counts as localized, so five entries give true and
                    // four give false.
                    val localized = result.forecast.size > 4
                    binding.localized = localized

                    // Create list of all items
                    result.forecast.forEachIndexed { position, daily ->
                        addSunState(context.getString(R.string.weather_daily_sunrise_label), "sunrise", previousTime, daily.datetime, result.sunrise, dataItems, position, localized)
                        addSunState(context.getString(R.string.weather_daily_sunset_label), "sunset", previousTime, daily.datetime, result.sunset, dataItems, position, localized)

                        val item: WeatherDailyItemBlock = WeatherDailyItemBlock
                                .builder()
                                .id("$position")
                                .labelTop(daily.label)
                                .weatherCode(daily.weatherCode)
                                .labelBottom(context.getString(R.string.weather_daily_degree_symbol, daily.temperature.toFloat()))
                                .localized(localized)
                                .build()
                        dataItems.add(item)
                        // This becomes the lower bound for the sun checks of the next entry.
                        previousTime = daily.datetime
                    }

                    // Add list of items to adapter
                    binding.data.adapter = adapter
                    // The same adapter instance is also attached to the localized list below.
                    binding.data.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)

                    binding.localizedData.adapter = adapter
                    binding.localizedData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                    adapter.apply {
                        // Clearing first keeps repeated updates from stacking duplicate items.
                        clearAll()
                        addBlocks(dataItems)
                    }
                }
            }
        }
    }

    private fun addSunState(label: String, code: String, previousDate: Date?, currentDate: Date, checkDate: Date?, dataItems: MutableList<Block>, position: Int = 0, localized: Boolean = false) {
        // The bounds are strict. With a previous entry at 06:00, a current entry at 07:00 and
        // sunrise at 06:42, an item labelled 06:42 is added. A sunrise exactly at 06:00 or 07:00
        // is skipped.
        if (previousDate != null && checkDate != null && previousDate.before(checkDate) && currentDate.after(checkDate)) {
            val item: WeatherDailyItemBlock = WeatherDailyItemBlock
                    .builder()
                    .id("$position")
                    .labelTop(formatter.format(checkDate))
                    .weatherCode(code)
                    .labelBottom(label)
                    .localized(localized)
                    .build()
            dataItems.add(item)
        }
    }

}
