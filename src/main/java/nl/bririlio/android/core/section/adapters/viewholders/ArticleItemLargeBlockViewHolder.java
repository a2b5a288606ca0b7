/*
 * Binds SimpleContentItemViewModel blocks into the large article layout through data binding and
 * passes the click handler on to that binding. Any other block type is ignored, so the views keep
 * whatever they showed before.
 */
package nl.bririlio.android.core.section.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.section.databinding.ArticleItemLargeBlockBinding;

public class ArticleItemLargeBlockViewHolder extends BlockViewHolder {

    public ArticleItemLargeBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(Block block) {
        if (block instanceof SimpleContentItemViewModel) {
            SimpleContentItemViewModel rowItem = (SimpleContentItemViewModel) block;
            ArticleItemLargeBlockBinding binding = DataBindingUtil.getBinding(itemView);
            // The layout reads all of its displayed values from this model, so no view is set here
            // by hand.
            binding.setBlock(rowItem);
        }
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {
        ArticleItemLargeBlockBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(clickHandler);
    }

}
