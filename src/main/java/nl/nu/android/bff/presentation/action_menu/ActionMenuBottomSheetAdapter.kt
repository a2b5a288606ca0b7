/*
 * Shows a list of action menu items in a RecyclerView, inflating one item binding per row and
 * giving every row the same navigation callback, so a tapped item's action reaches whoever built
 * the adapter. List updates go through DiffUtil, which matches rows by title and redraws those
 * whose models differ.
 */
package nl.nu.android.bff.presentation.action_menu

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.presentation.databinding.ActionMenuBottomSheetItemBinding

internal class ActionMenuBottomSheetAdapter(
    private val navigationHandler: (NavigationAction) -> Unit,
) : ListAdapter<
        ActionMenuItemPresentationModel,
        ActionMenuItemViewHolder
        >(diffItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ActionMenuBottomSheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            ActionMenuItemViewHolder(this, navigationHandler)
        }

    override fun onBindViewHolder(viewHolder: ActionMenuItemViewHolder, position: Int) {
        viewHolder.bind(getItem(position))
    }

    private companion object {
        /**
         * Row identity is the title alone. Renaming an item shows up as a removal plus an
         * insertion. An item that keeps its title but changes other fields is rebound in place,
         * because areContentsTheSame compares whole models with equals.
         */
        val diffItemCallback =
            object : DiffUtil.ItemCallback<ActionMenuItemPresentationModel>() {
                override fun areItemsTheSame(
                    oldItem: ActionMenuItemPresentationModel,
                    newItem: ActionMenuItemPresentationModel,
                ): Boolean = oldItem.title == newItem.title

                override fun areContentsTheSame(
                    oldItem: ActionMenuItemPresentationModel,
                    newItem: ActionMenuItemPresentationModel,
                ): Boolean = oldItem == newItem
            }
    }
}
