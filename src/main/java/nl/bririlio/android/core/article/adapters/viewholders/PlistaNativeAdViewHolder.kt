/*
 * Binds a Plista native ad block to its data-binding layout. Both setters work only when the item
 * view was inflated with a binding, since getBinding returns null otherwise.
 */
package nl.bririlio.android.core.article.adapters.viewholders

import android.view.View

import androidx.databinding.DataBindingUtil

import nl.bririlio.android.core.article.ArticleBlockClickInterface
import nl.bririlio.android.core.article.databinding.PlistaNativeAdBlockBinding
import nl.bririlio.android.core.article.models.PlistaNativeAdBlock
import nl.bririlio.android.core.block.BlockBaseClickHandler
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder
import nl.bririlio.android.core.block.models.Block

class PlistaNativeAdViewHolder(itemView: View) : BlockViewHolder(itemView) {
    /**
     * Null data and blocks of other types are ignored, leaving the previous binding values in
     * place.
     */
    override fun setData(data: Block?) {
        (data as? PlistaNativeAdBlock)?.let {
            DataBindingUtil.getBinding<PlistaNativeAdBlockBinding>(itemView)?.let { binding ->
                binding.block = it
            }
        }
    }

    /**
     * The handler must be null or implement ArticleBlockClickInterface, otherwise the cast throws
     * ClassCastException.
     */
    override fun setClickHandler(handler: BlockBaseClickHandler?) {
        DataBindingUtil.getBinding<PlistaNativeAdBlockBinding>(itemView)?.let { binding ->
            binding.handler = handler as ArticleBlockClickInterface?
        }
    }
}
