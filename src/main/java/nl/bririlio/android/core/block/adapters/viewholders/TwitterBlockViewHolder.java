/*
 * Binds a list row's data-binding layout to a Twitter block and its click handler, fetching the
 * binding already attached to itemView on each call instead of keeping it in a field.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.databinding.TwitterBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.TwitterBlock;

public class TwitterBlockViewHolder extends BlockViewHolder {

    public TwitterBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Block block) {
        // Blocks of any other type are ignored, so the row keeps whatever block it was last bound
        // to.
        if (block instanceof TwitterBlock) {
            TwitterBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((TwitterBlock)block);
        }
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler handler) {
        TwitterBlockBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(handler);
    }
}
