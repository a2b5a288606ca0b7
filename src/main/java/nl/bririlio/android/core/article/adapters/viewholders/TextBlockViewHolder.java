/*
 * Binds a TextBlock and a click handler into the ArticleTextBlockBinding attached to itemView, and
 * makes links inside the article text respond to taps.
 */
package nl.bririlio.android.core.article.adapters.viewholders;

import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.article.databinding.ArticleTextBlockBinding;
import nl.bririlio.android.core.article.models.TextBlock;
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.models.Block;

public class TextBlockViewHolder extends BlockViewHolder {

    public TextBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final Block block) {
        if (block instanceof TextBlock) {
            final ArticleTextBlockBinding binding = DataBindingUtil.getBinding(itemView);

            // LinkMovementMethod lets ClickableSpans in articleText receive taps; without it,
            // links in the text would display but not react when touched.
            binding.articleText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.setBlock((TextBlock) block);
        }
    }

    @Override
    public void setClickHandler(final BlockBaseClickHandler clickHandler) {
        final ViewDataBinding binding = DataBindingUtil.getBinding(itemView);
        // A null or different binding fails the instanceof test, and the handler is then simply
        // not set.
        if (binding instanceof ArticleTextBlockBinding) {
            ((ArticleTextBlockBinding) binding).setHandler(clickHandler);
        }
    }
}
