/*
 * Binds a DividerBlock to the data binding its row already carries; any other block type is
 * ignored and the row keeps its previous contents.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.databinding.DividerBlockOldBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.DividerBlock;

public class DividerBlockViewHolder extends BlockViewHolder {

    public DividerBlockViewHolder(View itemView) {
        super(itemView);
    }

    public void setData(Block block) {
        if(block instanceof DividerBlock) {
            // The view must have been inflated through data binding, because getBinding otherwise
            // returns null.
            DividerBlockOldBinding binding = DataBindingUtil.getBinding(itemView);

            DividerBlock dividerBlock = (DividerBlock) block;
            binding.setBlock(dividerBlock);
        }
    }

}
