/*
 * Shows a "most discussed" article row by binding a SimpleContentItemViewModel into its
 * data-binding layout and marking the title with the article's read state. Injection runs in the
 * constructor, so readStateManager is set before any setData call.
 */
package nl.bririlio.android.core.section.adapters.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import nl.bririlio.android.core.block.BlockBaseClickHandler
import nl.bririlio.android.core.block.BlockClickInterface
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder
import nl.bririlio.android.core.block.manager.ArticleReadStateManager
import nl.bririlio.android.core.block.manager.ReadStateHelper
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel
import nl.bririlio.android.core.section.dagger.SectionInjectHelper
import nl.bririlio.android.core.section.databinding.ArticleItemMostDiscussedBlockBinding

class ArticleItemMostDiscussedBlockViewHolder(itemView: View) : BlockViewHolder(itemView) {

    @Inject
    lateinit var readStateManager: ArticleReadStateManager
    
    private var helper: ReadStateHelper? = null

    init {
        SectionInjectHelper.getInjector().inject(this)
    }

    override fun setData(data: Block) {
        // Blocks of any other type are ignored and leave the row as it was.
        if (data is SimpleContentItemViewModel) {
            // A view not inflated through data binding gives a null binding, and the read-state
            // helper then gets a null title view.
            val binding = DataBindingUtil.getBinding<ArticleItemMostDiscussedBlockBinding>(itemView)
            binding?.setBlock(data)
            // A new helper replaces the old one on every bind, because a recycled holder may show
            // a different article.
            helper = ReadStateHelper(readStateManager, binding?.rowArticleItemTitle)
            helper?.setState(data.modelId(), data.modelType().toString(), data.updatedAt())
        }
    }

    override fun setClickHandler(handler: BlockBaseClickHandler) {
        // The handler must also implement BlockClickInterface, or the cast throws
        // ClassCastException.
        DataBindingUtil.getBinding<ArticleItemMostDiscussedBlockBinding>(itemView)?.setHandler(handler as BlockClickInterface)
    }
}
