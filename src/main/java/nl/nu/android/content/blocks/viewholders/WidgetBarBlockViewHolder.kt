/*
 * Fills a nested RecyclerView with a WidgetBarBlock's icons, laid out as a grid whose span count
 * equals the number of icons.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.nu.android.content.R
import nl.nu.android.content.databinding.BlockWidgetBarBinding
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.WidgetBarBlock

class WidgetBarBlockViewHolder(view: View) : BlockViewHolder(view) {

    override fun bind(block: Block) {
        super.bind(block)

        // Other block types are skipped rather than cast, so only the base bind runs for them.
        if (block is WidgetBarBlock) {

            val binding = DataBindingUtil.getBinding<BlockWidgetBarBinding>(view)

            binding?.run {
                root.findViewById<RecyclerView>(R.id.block_widget_bar_list)
                        .apply {
                            val widgetBarIcons = block.widgetBarIcons

                            // With null icons the list keeps whatever layout manager and adapter
                            // it had before.
                            if (widgetBarIcons != null) {
                                // The span count equals the icon count, so with 4 icons all four
                                // share one row in equal columns.
                                layoutManager = GridLayoutManager(view.context, widgetBarIcons.size)
                                adapter = WidgetBarBlockAdapter(widgetBarIcons)
                            }
                        }
            }
        }
    }
}
