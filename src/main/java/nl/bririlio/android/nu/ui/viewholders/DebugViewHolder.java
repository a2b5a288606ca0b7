/*
 * Block view holder that shows debug items by setting the block on the row's existing data
 * binding. Blocks of any other type are ignored and leave the row's previous content in place.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.nu.databinding.ItemDebugBinding;
import nl.bririlio.android.nu.debug.DebugItem;

public class DebugViewHolder extends BlockViewHolder {

    public DebugViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Block data) {
        if (data instanceof DebugItem) {
            // getBinding returns null unless the view was inflated with the debug item binding, so
            // the row layout must come from that binding.
            ItemDebugBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((DebugItem) data);
        }
    }
}
