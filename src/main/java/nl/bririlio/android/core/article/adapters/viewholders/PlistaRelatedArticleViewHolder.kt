/*
 * Shows a Plista related-article block through its data-binding layout. If the item view has no
 * binding, getBinding returns null and both setters do nothing.
 */
package nl.bririlio.android.core.article.adapters.viewholders

import android.view.View

import androidx.databinding.DataBindingUtil

import nl.bririlio.android.core.article.ArticleBlockClickInterface
import nl.bririlio.android.core.article.databinding.PlistaRelatedArticleBlockBinding
import nl.bririlio.android.core.article.models.PlistaRelatedArticleBlock
import nl.bririlio.android.core.block.BlockBaseClickHandler
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder
import nl.bririlio.android.core.block.models.Block

class PlistaRelatedArticleViewHolder(itemView: View) : BlockViewHolder(itemView) {
    /**
     * The binding is updated only when data is a PlistaRelatedArticleBlock, so null or foreign
     * blocks keep whatever was bound before.
     */
    override fun setData(data: Block?) {
        (data as? PlistaRelatedArticleBlock)?.let {
            DataBindingUtil.getBinding<PlistaRelatedArticleBlockBinding>(itemView)?.let { binding ->
                binding.block = it
            }
        }
    }

    /**
     * Any non-null handler that does not implement ArticleBlockClickInterface makes the cast throw
     * ClassCastException.
     */
    override fun setClickHandler(handler: BlockBaseClickHandler?) {
        DataBindingUtil.getBinding<PlistaRelatedArticleBlockBinding>(itemView)?.let {
            it.handler = handler as ArticleBlockClickInterface?
        }
    }
}
