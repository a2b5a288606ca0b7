/*
 * Binds a SummaryBlock and its click handler to the summary layout's data binding.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.databinding.SummaryBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.SummaryBlock;

/**
 * ViewHolder to render a summary block.
 */
public class SummaryBlockViewHolder extends BlockViewHolder {

    public SummaryBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Block block) {

        if (block instanceof SummaryBlock) {

            // The cast and call assume the item view was inflated with a SummaryBlockBinding;
            // there is no null check here.
            SummaryBlockBinding binding = (SummaryBlockBinding) DataBindingUtil.getBinding(itemView);

            binding.setBlock((SummaryBlock) block);

        }

    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {

        ViewDataBinding binding = DataBindingUtil.getBinding(itemView);

        // instanceof is false for null, so a missing or different binding simply leaves the
        // handler unset.
        if (binding instanceof SummaryBlockBinding) {
            ((SummaryBlockBinding) binding).setHandler(clickHandler);
        }

    }

}
