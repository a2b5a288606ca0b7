/*
 * Binds a related-article item block to its data-binding layout and styles the title by read
 * state, using a ReadStateHelper built over an injected manager.
 */
package nl.bririlio.android.core.block.adapters.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import javax.inject.Inject
import nl.bririlio.android.core.block.BlockBaseClickHandler
import nl.bririlio.android.core.block.BlockClickInterface
import nl.bririlio.android.core.block.dagger.BlockInjectHelper
import nl.bririlio.android.core.block.databinding.RelatedArticleItemBlockBinding
import nl.bririlio.android.core.block.manager.ArticleReadStateManager
import nl.bririlio.android.core.block.manager.ReadStateHelper
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.core.block.models.RelatedArticleItemBlock

class RelatedArticleItemBlockViewHolder(itemView: View) : BlockViewHolder(itemView) {

    @Inject
    lateinit var readStateManager: ArticleReadStateManager

    private var helper: ReadStateHelper? = null

    /**
     * Injection must run before the helper is built, because the helper takes readStateManager; if
     * the view has no binding, the helper stays null and read state is skipped.
     */
    init {
        BlockInjectHelper.getInjector().inject(this)
        getBinding()?.let {
            helper = ReadStateHelper(readStateManager, it.title)
        }
    }

    override fun setData(data: Block) {
        if (data is RelatedArticleItemBlock) {
            getBinding()?.let { binding ->
                binding.block = data
                val model = data.contentItemViewModel()

                // The helper gets the model's id, its type as text and its update time to decide
                // the title's read state.
                helper?.setState(model.modelId(), model.modelType().toString(),
                        model.updatedAt())

                // Applies the bindings at once so a recycled view shows the new block immediately.
                binding.executePendingBindings()
            }
        }
    }

    override fun setClickHandler(handler: BlockBaseClickHandler?) {
        getBinding()?.handler = handler as BlockClickInterface?
    }

    private fun getBinding() = DataBindingUtil.getBinding<RelatedArticleItemBlockBinding>(itemView)
}
