/*
 * Binds a NUjijAndContributionBlock and an article click handler into the
 * ArticleNujijAndContributionBlockBinding attached to itemView.
 */
package nl.bririlio.android.core.article.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.article.ArticleBlockClickInterface;
import nl.bririlio.android.core.article.databinding.ArticleNujijAndContributionBlockBinding;
import nl.bririlio.android.core.article.models.NUjijAndContributionBlock;
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.models.Block;

public class ShareAndNujijBlockViewHolder extends BlockViewHolder {

    public ShareAndNujijBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final Block block) {
        // Any other block type is ignored and the view keeps its content.
        if(block instanceof NUjijAndContributionBlock) {
            ArticleNujijAndContributionBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((NUjijAndContributionBlock) block);
        }
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {
        // The binding is not checked here, so an unbound view causes a NullPointerException at
        // setHandler.
        ArticleNujijAndContributionBlockBinding binding = DataBindingUtil.getBinding(itemView);
        // The handler must implement ArticleBlockClickInterface; a plain BlockBaseClickHandler
        // fails this cast with ClassCastException.
        binding.setHandler((ArticleBlockClickInterface) clickHandler);
    }
}
