/*
 * Binds a TagTitleBlock and its click handler to the tag title layout's data binding.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.databinding.TagTitleBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.TagTitleBlock;

/**
 *
 * ViewHolder to render a TagTitleBlock ({@link TagTitleBlock}).
 *
 */
public class TagTitleBlockViewHolder extends BlockViewHolder {

    public TagTitleBlockViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(Block block) {

        // Blocks of any other type are ignored.
        if (block instanceof TagTitleBlock) {

            final TagTitleBlockBinding binding = (TagTitleBlockBinding)DataBindingUtil.getBinding(itemView);

            TagTitleBlock titleBlock = (TagTitleBlock)block;

            binding.setBlock(titleBlock);

        }

    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {

        // The cast assumes the item view was inflated with a TagTitleBlockBinding; the base class
        // is not given the handler, unlike in the tag item holder.
        TagTitleBlockBinding binding = (TagTitleBlockBinding)DataBindingUtil.getBinding(itemView);

        binding.setHandler(clickHandler);

    }

}
