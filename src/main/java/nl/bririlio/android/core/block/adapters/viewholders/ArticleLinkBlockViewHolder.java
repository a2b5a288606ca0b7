/*
 * Binds an ArticleLinkBlock into the article link layout and marks its text view as read or unread
 * through ReadStateHelper, keyed by the block's article id with the ARTICLE item type. Injection
 * in the constructor has to come before the helper is built, since the helper takes the injected
 * manager.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.dagger.BlockInjectHelper;
import nl.bririlio.android.core.block.databinding.ArticleLinkBlockBinding;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.ReadStateHelper;
import nl.bririlio.android.core.block.models.ArticleLinkBlock;
import nl.bririlio.android.core.block.models.Block;

public class ArticleLinkBlockViewHolder extends BlockViewHolder {
    @Inject ArticleReadStateManager readStateManager;
    private final ReadStateHelper helper;

    public ArticleLinkBlockViewHolder(View itemView) {
        super(itemView);

        BlockInjectHelper.getInjector().inject(this);
        final ArticleLinkBlockBinding binding = DataBindingUtil.getBinding(itemView);
        helper = new ReadStateHelper(readStateManager, binding.articleLinkText);
    }

    @Override
    public void setData(Block block) {
        // A block of any other class is ignored, leaving the previous binding in place.
        if (block instanceof ArticleLinkBlock) {
            final ArticleLinkBlockBinding binding = DataBindingUtil.getBinding(itemView);
            final ArticleLinkBlock articleLinkBlock = (ArticleLinkBlock) block;
            binding.setBlock(articleLinkBlock);
            // No update time is passed, unlike the content item rows, so the state rests on the
            // article id and type alone.
            helper.setState(articleLinkBlock.articleId(), ItemType.ARTICLE.toString(), null);
        }
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {
        final ArticleLinkBlockBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(clickHandler);
    }
}
