/*
 * Hands a SpacingBlock to the data binding its row view already carries; other block types pass
 * through without effect.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.databinding.SpacingBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.SpacingBlock;

public class SpacingBlockViewHolder extends BlockViewHolder {

    public SpacingBlockViewHolder(View itemView) {
        super(itemView);
    }

    public void setData(Block block) {
        if (block instanceof SpacingBlock) {
            // getBinding returns null for a view not inflated through data binding, so the row's
            // layout must be a binding layout.
            SpacingBlockBinding binding = DataBindingUtil.getBinding(itemView);

            SpacingBlock spacingBlock = (SpacingBlock) block;
            binding.setBlock(spacingBlock);
        }
    }
}
