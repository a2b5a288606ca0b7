/*
 * Binds a daily weather item block to its row's data binding.
 */
package nl.bririlio.android.nu.weather.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.databinding.WeatherDailyItemBlockBinding
import nl.bririlio.android.nu.weather.models.WeatherDailyItemBlock

class WeatherDailyItemViewHolder(itemView: View) : BlockViewHolder(itemView) {

    override fun setData(data: Block) {
        // Other block types, and views without a data binding, are left unchanged.
        if (data is WeatherDailyItemBlock) {
            val binding = DataBindingUtil.getBinding<WeatherDailyItemBlockBinding>(itemView)
            binding?.let {
                it.item = data
            }
        }
    }
}
