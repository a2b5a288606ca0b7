/*
 * Binds a HeroBlock and a click handler into the ArticleHeroBlockBinding attached to itemView.
 */
package nl.bririlio.android.core.article.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.article.ArticleBlockClickInterface;
import nl.bririlio.android.core.article.databinding.ArticleHeroBlockBinding;
import nl.bririlio.android.core.article.models.HeroBlock;
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.models.Block;

public class HeroBlockViewHolder extends BlockViewHolder {

    public HeroBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final Block block) {
        // Other block types are skipped and leave the previous content in place.
        if(block instanceof HeroBlock) {
            ArticleHeroBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((HeroBlock) block);
        }
    }

    /**
     * Unlike setData, this has no type checks. The handler must implement
     * ArticleBlockClickInterface and the view must carry an ArticleHeroBlockBinding, otherwise a
     * ClassCastException or NullPointerException is thrown.
     */
    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {
        ((ArticleHeroBlockBinding) DataBindingUtil.getBinding(itemView)).setHandler((ArticleBlockClickInterface) clickHandler);
    }
}
