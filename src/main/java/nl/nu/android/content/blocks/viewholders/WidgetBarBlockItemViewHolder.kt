/*
 * Holds one widget bar icon. It receives an ActionHandler by injection on construction and binds
 * the icon, with itself as click handler, to the row binding. On click it runs the action built
 * from the icon's target, or shows the label as a short toast when no action results.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import nl.nu.android.content.dagger.ContentComponentProvider
import nl.nu.android.content.databinding.BlockWidgetBarItemBinding
import nl.nu.android.navigation.ActionHandler
import nl.nu.performance.api.client.objects.WidgetBarIcon

class WidgetBarBlockItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    @Inject internal lateinit var actionHandler: ActionHandler

    /**
     * The application object must implement ContentComponentProvider, otherwise this cast throws
     * while the holder is being constructed.
     */
    init {
        (view.context.applicationContext as ContentComponentProvider)
            .contentComponent()
            .inject(this@WidgetBarBlockItemViewHolder)
    }

    fun bind(item: WidgetBarIcon) {
        val binding = DataBindingUtil.getBinding<BlockWidgetBarItemBinding>(view)

        binding?.item = item
        binding?.handler = this
    }

    fun onItemClick(item: WidgetBarIcon) {
        // A null target, or a target that createAction maps to null, falls through to the toast
        // branch.
        val action = item.target
                ?.let(actionHandler::createAction)

        when (action != null) {
            true -> action.execute(view.context)
            else -> Toast
                    .makeText(view.context, item.label, Toast.LENGTH_SHORT)
                    .show()
        }
    }
}
