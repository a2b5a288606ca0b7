/*
 * Binds one action menu item into its row. The model goes into the data binding, the start icon
 * gets an image configuration built from the item's icon, and the holder registers itself as the
 * binding's handler. onClick passes the item's click intent to the navigation handler, or does
 * nothing when the intent is null.
 */
package nl.nu.android.bff.presentation.action_menu

import androidx.recyclerview.widget.RecyclerView

import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.presentation.databinding.ActionMenuBottomSheetItemBinding
import nl.nu.android.ui.view.image.ImageConfigurationFactory

internal class ActionMenuItemViewHolder(
    private val binding: ActionMenuBottomSheetItemBinding,
    private val navigationHandler: (NavigationAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ActionMenuItemPresentationModel) {
        binding.run {
            this.item = item
            binding.startIcon.apply {
                this.bind(ImageConfigurationFactory.icon(item.icon, binding.root.resources))
            }
            handler = this@ActionMenuItemViewHolder
        }
    }

    fun onClick(item: ActionMenuItemPresentationModel) {
        item.clickIntent?.let(navigationHandler)
    }
}
