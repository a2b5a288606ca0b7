/*
 * Holds one widget bar item. bind stores the item, then fills the item's data binding with the
 * link, this holder as click handler, the icon image and an optional content description.
 * onItemClick forwards the stored item's click action to intentHandler, so it depends on bind
 * having run first.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import nl.nu.android.bff.domain.models.LinkData
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.presentation.databinding.BlockWidgetBarItemBinding
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.performance.api.client.unions.ImageLinkFlavor

internal class WidgetBarBlockItemViewHolder(
    private val view: View,
    private val intentHandler: (Action) -> Unit,
) : RecyclerView.ViewHolder(view) {

    /**
     * Calling onItemClick before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var item: LinkData<ImageLinkFlavor>

    fun bind(
        item: LinkData<ImageLinkFlavor>,
        accessibilityTitle: String?,
    ) {
        this.item = item

        // If the view has no data binding attached, nothing is set on it, though the item is still
        // stored for clicks.
        DataBindingUtil.getBinding<BlockWidgetBarItemBinding>(view)?.run {
            link = item.link
            handler = this@WidgetBarBlockItemViewHolder
            val image = item.flavor.image
            blockWidgetBarItemImage.bind(ImageConfigurationFactory.icon(image, view.resources))

            // A null title leaves the text view's current content description unchanged, including
            // one set by an earlier bind.
            accessibilityTitle?.let { contentDescription ->
                blockWidgetBarItemText.contentDescription = contentDescription
            }
        }
    }

    fun onItemClick() {
        // Items without a click action ignore the tap.
        item.clickAction?.let(intentHandler)
    }
}
