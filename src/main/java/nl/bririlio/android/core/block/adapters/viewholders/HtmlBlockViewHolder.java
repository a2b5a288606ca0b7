/*
 * Binds an HtmlBlock to its layout and passes the click handler into the binding, where the
 * layout's bindings use it.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.databinding.HtmlBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.HtmlBlock;

public class HtmlBlockViewHolder extends BlockViewHolder {

    public HtmlBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Block block) {
        // A block of another class is ignored, leaving the previous binding in place.
        if (block instanceof HtmlBlock) {
            final HtmlBlockBinding binding = DataBindingUtil.getBinding(itemView);
            final HtmlBlock htmlBlock = (HtmlBlock) block;
            binding.setBlock(htmlBlock);
        }
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {
        // Looks up the binding again from itemView rather than caching it.
        final HtmlBlockBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(clickHandler);
    }
}
