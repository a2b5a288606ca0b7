/*
 * Binds a TitleBlock and the click handler to the row's data binding, each through its own call;
 * setData ignores blocks of other types.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.databinding.TitleBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.TitleBlock;

public class TitleBlockViewHolder extends BlockViewHolder {

    public TitleBlockViewHolder(View itemView) {
        super(itemView);
    }

    public void setData(Block block) {
        if (block instanceof TitleBlock) {
            TitleBlockBinding binding = DataBindingUtil.getBinding(itemView);

            TitleBlock titleBlock = (TitleBlock) block;
            binding.setBlock(titleBlock);
        }
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {
        // The handler goes on the same binding as the block, so the row's layout gets both from
        // one object; unlike setData, this method applies no type check.
        TitleBlockBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(clickHandler);
    }

}
