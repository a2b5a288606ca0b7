/*
 * Shows a related-article title block by handing it to the view's data binding; other block types,
 * and views without a binding, leave the view unchanged.
 */
package nl.bririlio.android.core.block.adapters.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import nl.bririlio.android.core.block.databinding.RelatedArticleTitleBlockBinding
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.core.block.models.RelatedArticleTitleBlock

class RelatedArticleTitleBlockViewHolder(itemView: View) : BlockViewHolder(itemView) {

    override fun setData(data: Block) {
        if (data is RelatedArticleTitleBlock) {
            DataBindingUtil.getBinding<RelatedArticleTitleBlockBinding>(itemView)?.let { binding ->
                binding.block = data
            }
        }
    }

}
