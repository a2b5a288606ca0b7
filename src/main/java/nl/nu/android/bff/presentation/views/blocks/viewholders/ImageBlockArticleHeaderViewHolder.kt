/*
 * Binds an image block styled as an article header. It sets the binding's block, flavor and
 * handler variables and loads the image with the small configuration. It rounds the optional top
 * header with the screen background colour. When the block's flavor is ArticleHeadImageFlavor, it
 * styles the optional label as a rounded pill and applies the flavor's title insets. Label styling
 * derives the corner radius from the label's own text size and top padding. The colour comes from
 * the styled text's colour theme, with red passed as the fallback. The Contract needs no injected
 * dependencies.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import android.widget.TextView
import androidx.core.content.ContextCompat
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.databinding.BlockImageFlavorArticleHeaderBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.decorations.insets.applyTo
import nl.nu.android.theme.R
import nl.nu.android.theme.ext.resolveColorAttr
import nl.nu.android.ui.adapter.StyledTextBindingAdapter.applyStyledText
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.android.ui.widget.background.CornersSpecification
import nl.nu.android.ui.widget.background.applyBackgroundStyle
import nl.nu.android.ui.widget.background.backgroundStyleData
import nl.nu.performance.api.client.objects.ImageBlock
import nl.nu.performance.api.client.objects.StyledText
import nl.nu.performance.api.client.unions.ArticleHeadImageFlavor

class ImageBlockArticleHeaderViewHolder(
    view: ViewHolderRootView<BlockImageFlavorArticleHeaderBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<ImageBlock, BlockData.Default<ImageBlock>, BlockImageFlavorArticleHeaderBinding>(
    view,
    eventHandler,
) {

    override fun bind(blockData: BlockData.Default<ImageBlock>) {
        super.bind(blockData)

        // The outer scope supplies the Context for resolveColorAttr, and the inner scope supplies
        // the binding's views and variables.
        with(view.context) {
            with(view.innerView) {
                block = blockData.block
                // The safe cast sets flavor to null for any other image flavor, so layout
                // expressions using it see null rather than failing.
                flavor = blockData.block.imageFlavor as? ArticleHeadImageFlavor
                // Exposes this holder to the layout as its handler variable.
                handler = this@ImageBlockArticleHeaderViewHolder

                imageView.bind(
                    ImageConfigurationFactory.small(blockData.block.image, view.resources),
                )

                // The header view is nullable in the binding, so this styling is skipped when the
                // inflated layout has none. Both corner arguments use the same top-height
                // dimension.
                articleTopRoundedHeader?.applyBackgroundStyle(
                    backgroundStyleData(
                        resolveColorAttr(R.attr.screenBackgroundColor),
                        CornersSpecification(
                            resources.getDimension(nl.nu.android.bff.presentation.R.dimen.image_block_article_top_height),
                            resources.getDimension(nl.nu.android.bff.presentation.R.dimen.image_block_article_top_height),
                        ),
                    ),
                )

                (blockData.block.imageFlavor as? ArticleHeadImageFlavor)?.let { imageFlavor ->
                    imageFlavor.label?.let { applyStyleToLabel(it, this.label) }
                    // Title insets are applied whether or not a label exists. Any other flavor
                    // skips both the label and the insets.
                    imageFlavor.titleInsets.applyTo(title)
                }
            }
        }
    }

    private fun applyStyleToLabel(labelStyle: StyledText, label: TextView) {
        applyStyledText(label, labelStyle, true)

        // Both values are in pixels. For example, a 36px text size with 8px top padding gives a
        // 44px radius, so the radius grows with font size and padding.
        val cornerRadius = label.textSize + label.paddingTop
        // Red is the fallback colour handed to the converter alongside the label's background
        // colour theme.
        val backgroundColor = BffColorConverter.convertBffColorTheme(
            view.context,
            labelStyle.backgroundColorTheme,
            ContextCompat.getColor(view.context, R.color.red),
        )
        label.applyBackgroundStyle(
            backgroundStyleData(
                backgroundColor,
                CornersSpecification(cornerRadius),
            ),
        )
    }

    /**
     * Points the binding at the article-header layout. Each created holder receives only the view
     * and event handler.
     */
    class Contract @Inject constructor() : ViewHolderXMLContract<
        ImageBlock,
        BlockData.Default<ImageBlock>,
        BlockImageFlavorArticleHeaderBinding,
        >() {
        override val layoutResource: Int = nl.nu.android.bff.presentation.R.layout.block_image_flavor_article_header

        override fun createViewHolder(
            view: ViewHolderRootView<BlockImageFlavorArticleHeaderBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataXMLViewHolder<ImageBlock, BlockData.Default<ImageBlock>, BlockImageFlavorArticleHeaderBinding> =
            ImageBlockArticleHeaderViewHolder(view, eventHandler)
    }
}
