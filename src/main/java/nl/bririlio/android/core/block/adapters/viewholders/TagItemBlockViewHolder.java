/*
 * Renders a tag item together with whether the user follows it. The constructor injects a
 * TagsManager, setData binds the tag block and asks the manager for the follow state of the tag's
 * id, and setClickHandler passes the handler both to the base class and to the binding.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.dagger.BlockInjectHelper;
import nl.bririlio.android.core.block.databinding.TagItemBlockBinding;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.TagItemBlock;

/**
 *
 * ViewHolder to render a TagItemBlock ({@link TagItemBlock}).
 *
 */
public class TagItemBlockViewHolder extends BlockViewHolder {

    @Inject
    TagsManager tagsManager;

    public TagItemBlockViewHolder(View itemView) {
        super(itemView);

        // Must run in the constructor, before any setData call, because setData reads tagsManager.
        BlockInjectHelper.getInjector().inject(this);

    }

    @Override
    public void setData(Block block) {

        if (block instanceof TagItemBlock) {

            final TagItemBlockBinding binding = (TagItemBlockBinding)DataBindingUtil.getBinding(itemView);

            TagItemBlock tagModel = (TagItemBlock)block;

            binding.setBlock(tagModel);

            // Follow state is read only when the block is bound, so a change made elsewhere shows
            // after the item is bound again.
            boolean isFollowing = tagsManager.following(tagModel.tag().getId());

            binding.setFollowing(isFollowing);

        }

    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {

        // The base class also receives the handler here, unlike the tag title holder.
        super.setClickHandler(clickHandler);

        TagItemBlockBinding binding = (TagItemBlockBinding)DataBindingUtil.getBinding(itemView);

        binding.setHandler(clickHandler);

    }

}
