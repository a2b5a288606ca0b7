/*
 * Binds one slideshow slide: setData passes a SlideshowImageBlock to the item's data binding, and
 * setClickHandler passes the click handler to the same binding.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.databinding.SlideshowImageBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.SlideshowImageBlock;

public class SlideshowImageBlockViewHolder extends BlockViewHolder {

    public SlideshowImageBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Block block) {

        // Blocks of any other type are ignored, so the binding keeps whatever block it held
        // before.
        if (block instanceof SlideshowImageBlock) {

            // getBinding yields null when the item view was not inflated through data binding, and
            // both methods then leave the view untouched.
            SlideshowImageBlockBinding binding = (SlideshowImageBlockBinding) DataBindingUtil.getBinding(itemView);

            if (binding != null) {
                SlideshowImageBlock slideshowImage = (SlideshowImageBlock)block;
                binding.setBlock(slideshowImage);
            }

        }

    }

    @Override
    public void setClickHandler(BlockBaseClickHandler handler) {

        SlideshowImageBlockBinding binding = (SlideshowImageBlockBinding) DataBindingUtil.getBinding(itemView);

        if (binding != null) {
            binding.setHandler(handler);
        }

    }

}
