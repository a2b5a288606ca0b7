/*
 * Binds a FollowTagBlock and sets whether its tag is followed, as reported by the injected
 * TagsManager for the tag's id. That state is read only when setData runs. It reflects the manager
 * at bind time until the row is bound again.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.dagger.BlockInjectHelper;
import nl.bririlio.android.core.block.databinding.FollowTagBlockBinding;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.FollowTagBlock;

public class FollowTagBlockViewHolder extends BlockViewHolder {

    @Inject
    TagsManager tagsManager;

    public FollowTagBlockViewHolder(View itemView) {
        super(itemView);
        // Injection has to happen in the constructor, because setData calls tagsManager.
        BlockInjectHelper.getInjector().inject(this);
    }

    @Override
    public void setData(Block block) {
        if (block instanceof FollowTagBlock) {
            final FollowTagBlockBinding binding = DataBindingUtil.getBinding(itemView);
            final FollowTagBlock followTagBlock = (FollowTagBlock) block;
            binding.setBlock(followTagBlock);
            // The follow flag is bound separately from the block, so a change in TagsManager shows
            // only after the next setData.
            binding.setFollowing(tagsManager.following(followTagBlock.tag().getId()));
        }
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {
        final FollowTagBlockBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(clickHandler);
    }
}
