/*
 * Binds one CarouselItem, as shown inside a carousel's nested list, and gives its layout the click
 * handler.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.databinding.CarouselItemBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.CarouselItem;

public class CarouselItemBlockViewHolder extends BlockViewHolder {

    public CarouselItemBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Block block) {
        // A block of any other class is ignored, leaving the previous item bound.
        if (block instanceof CarouselItem) {
            final CarouselItemBlockBinding binding = DataBindingUtil.getBinding(itemView);
            // Only the block is set; no executePendingBindings call follows, so the views update
            // on the next binding pass.
            binding.setBlock((CarouselItem) block);
        }
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {
        final CarouselItemBlockBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(clickHandler);
    }
}
