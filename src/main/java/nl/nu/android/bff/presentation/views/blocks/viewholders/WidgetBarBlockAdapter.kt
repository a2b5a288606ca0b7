/*
 * RecyclerView adapter for the items of a widget bar. Each created holder gets the shared
 * intentHandler so clicks can be forwarded, and each bind pairs the item at a position with the
 * accessibility title of the icon at the same index. The icon list is optional and may differ in
 * length from the items.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.nu.android.bff.domain.models.LinkData
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.presentation.databinding.BlockWidgetBarItemBinding
import nl.nu.performance.api.client.objects.WidgetBarIcon
import nl.nu.performance.api.client.unions.ImageLinkFlavor

internal class WidgetBarBlockAdapter(
    private val items: List<LinkData<ImageLinkFlavor>>,
    private val intentHandler: (Action) -> Unit,
    private val widgetBarIcons: List<WidgetBarIcon>?,
) : RecyclerView.Adapter<WidgetBarBlockItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetBarBlockItemViewHolder {
        // Inflated without a parent, so the root's layout attributes from XML are not applied;
        // RecyclerView gives the view default layout params when it is added.
        val binding = BlockWidgetBarItemBinding.inflate(LayoutInflater.from(parent.context))
        return WidgetBarBlockItemViewHolder(binding.root, intentHandler)
    }

    override fun onBindViewHolder(holder: WidgetBarBlockItemViewHolder, position: Int) {
        // Every item is bound. The accessibility title comes from the icon at the same index,
        // when the icon list has one there.
        holder.bind(items[position], widgetBarIcons?.getOrNull(position)?.accessibilityTitle)
    }

    /**
     * The count follows the items only; missing, surplus or null icons never change how many
     * entries are shown.
     */
    override fun getItemCount(): Int = items.size
}
