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
        // Inflated with no parent, so the item root gets no layout params from the RecyclerView at
        // inflate time.
        val binding = BlockWidgetBarItemBinding.inflate(LayoutInflater.from(parent.context))
        return WidgetBarBlockItemViewHolder(binding.root, intentHandler)
    }

    override fun onBindViewHolder(holder: WidgetBarBlockItemViewHolder, position: Int) {
        // An item is bound only when the icon list is non-empty and the same size as the items.
        // This keeps the index valid for both lists. Otherwise the holder is left unbound.
        if (!widgetBarIcons.isNullOrEmpty() && items.size == widgetBarIcons.size) {
            holder.bind(items[position], widgetBarIcons[position].accessibilityTitle)
        }
    }

    override fun getItemCount(): Int = items.size
}
