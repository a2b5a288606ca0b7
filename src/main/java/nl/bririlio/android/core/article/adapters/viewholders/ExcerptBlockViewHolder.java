/*
 * Binds an ExcerptBlock and a click handler into the ArticleExcerptBlockBinding attached to
 * itemView. The two calls set separate binding variables, so neither depends on the other having
 * run first.
 */
package nl.bririlio.android.core.article.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.article.databinding.ArticleExcerptBlockBinding;
import nl.bririlio.android.core.article.models.ExcerptBlock;
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.models.Block;

public class ExcerptBlockViewHolder extends BlockViewHolder {

    public ExcerptBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final Block block) {
        // Blocks of any other type leave the view exactly as it was.
        if(block instanceof ExcerptBlock) {
            ArticleExcerptBlockBinding binding = DataBindingUtil.getBinding(itemView);
            binding.setBlock((ExcerptBlock) block);
        }
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {
        final ViewDataBinding binding = DataBindingUtil.getBinding(itemView);
        // The instanceof check also covers a missing binding, so an unbound view silently keeps no
        // handler.
        if (binding instanceof ArticleExcerptBlockBinding) {
            ((ArticleExcerptBlockBinding) binding).setHandler(clickHandler);
        }
    }
}
