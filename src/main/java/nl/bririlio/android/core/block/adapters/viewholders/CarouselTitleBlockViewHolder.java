/*
 * Binds a CarouselTitleBlock to its layout; it overrides no click handling, so setClickHandler
 * keeps the BlockViewHolder behavior.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.databinding.CarouselTitleBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.CarouselTitleBlock;

public class CarouselTitleBlockViewHolder extends BlockViewHolder {

    public CarouselTitleBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Block block) {
        // Any other block class is ignored and the previous title stays bound.
        if (block instanceof CarouselTitleBlock) {
            final CarouselTitleBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((CarouselTitleBlock) block);
        }
    }

}
