/*
 * Renders a text block whose flavor may carry a sized image before and after the text. bind lets
 * the base class bind first, then, for a SizedImageTextFlavor, fills or hides the prefix and
 * suffix containers through bindImage, and last binds the label container, passing this holder.
 * The holder supplies the label data through adapt and also implements the hyperlink handler,
 * turning link taps into OnHyperlinkClicked events tagged with the block id. Contract names the
 * layout and builds the holder.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockTextStyleSizedImageBinding
import nl.nu.android.bff.presentation.mappers.styledTextsCompat
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.ui.formatting.HtmlFormatter
import nl.nu.android.ui.view.ImageAnimationView
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.android.ui.view.label.LabelAlignment
import nl.nu.android.ui.view.label.LabelViewData
import nl.nu.android.ui.view.label.LabelViewDataAdapter
import nl.nu.android.utility.ui.dpInPx
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.HyperLinkTarget
import nl.nu.performance.api.client.objects.ImageSize
import nl.nu.performance.api.client.objects.TextBlock
import nl.nu.performance.api.client.unions.SizedImageTextFlavor

internal class SizedImageTextBlockViewHolder(
    view: ViewHolderRootView<BlockTextStyleSizedImageBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<TextBlock, BlockData<TextBlock>, BlockTextStyleSizedImageBinding>(
    view,
    eventHandler,
), LabelViewDataAdapter<BlockData<TextBlock>>, HtmlFormatter.HtmlInteractionHandler {

    override fun bind(blockData: BlockData<TextBlock>) {
        super.bind(blockData)

        view.innerView.run {
            // For any other flavor the image containers are not touched, so they keep the
            // visibility they had from the layout or from an earlier bind.
            when (val flavor = blockData.block.textFlavor) {
                is SizedImageTextFlavor -> {
                    val prefixImage = flavor.prefixImage
                    val prefixImageSize = flavor.prefixImageSize
                    // An image is shown only when both the image and its size are present; if
                    // either is null the container is hidden, so an image from an earlier bind
                    // does not stay visible.
                    if (prefixImage != null && prefixImageSize != null) {
                        bindImage(prefixImage, prefixImageSize, prefixImageContainer)
                    } else {
                        prefixImageContainer.visibility = View.GONE
                    }

                    val suffixImage = flavor.suffixImage
                    val suffixImageSize = flavor.suffixImageSize
                    if (suffixImage != null && suffixImageSize != null) {
                        bindImage(suffixImage, suffixImageSize, suffixImageContainer)
                    } else {
                        suffixImageContainer.visibility = View.GONE
                    }
                }
                else -> Unit
            }

            // The label is bound after the images and for every flavor.
            labelViewContainer.bind(blockData, this@SizedImageTextBlockViewHolder)
        }
    }

    private fun bindImage(image: Image, imageSize: ImageSize, container: FrameLayout) {
        // A zero dimension hides the container instead of adding an empty view; a size of 0 by 40,
        // for example, leaves nothing visible.
        if (imageSize.width == 0 || imageSize.height == 0) {
            container.visibility = View.GONE
            return
        }

        // Each bind creates a fresh image view; removeAllViews below drops the one from the
        // previous bind, so the container holds exactly one child.
        val imageView = ImageAnimationView(view.context)

        // The block's sizes are converted with dpInPx before use, so a 24 by 24 size becomes 48 by
        // 48 pixels on a screen with density 2.
        imageView.layoutParams = ViewGroup.LayoutParams(
            imageSize.width.dpInPx,
            imageSize.height.dpInPx,
        )
        container.removeAllViews()
        container.addView(imageView)
        // Visibility is reset here because an earlier bind may have set this container to GONE.
        container.visibility = View.VISIBLE
        imageView.bind(ImageConfigurationFactory.sized(image, view.resources))
    }

    /**
     * Only the TextBlock is used; nothing else in the BlockData affects the label.
     */
    override fun adapt(input: BlockData<TextBlock>): LabelViewData {
        return defaultLabelViewData(input.block)
    }

    /**
     * Label text is left-aligned. Line spacing comes from a dimension
     * resource, not from the block.
     */
    private fun defaultLabelViewData(textBlock: TextBlock) = LabelViewData(
        texts = textBlock.styledTextsCompat(),
        alignment = LabelAlignment.LEFT,
        extraLineSpacingInPx = view.resources.getDimensionPixelSize(R.dimen.text_block_default_line_spacing_extra).toFloat(),
    )

    /**
     * Reads blockData from the base class, so it reports the id of the block bound most recently.
     */
    override fun onHyperlinkClicked(hyperlink: HyperLinkTarget) {
        eventHandler(ScreenEvent.BlockEvent.OnHyperlinkClicked(blockData.block.id, hyperlink))
    }

    class Contract @Inject constructor() :
        ViewHolderXMLContract<TextBlock, BlockData<TextBlock>, BlockTextStyleSizedImageBinding>() {
        @get:LayoutRes
        override val layoutResource: Int
            get() = R.layout.block_text_style_sized_image

        override fun createViewHolder(
            view: ViewHolderRootView<BlockTextStyleSizedImageBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit,
        ): BlockDataXMLViewHolder<TextBlock, BlockData<TextBlock>, BlockTextStyleSizedImageBinding> =
            SizedImageTextBlockViewHolder(view, eventHandler)
    }
}
