/*
 * Renders an image block whose flavor gives explicit width and height values. On each bind it
 * stores the block on the binding, reads the size from the flavor, clears the frame layout, and
 * adds a freshly created `ImageAnimationView` sized in pixels from those dp values. The nested
 * `Contract` pairs the `block_image_style_sized` layout with this holder.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders

import android.view.ViewGroup
import javax.inject.Inject
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.bff.presentation.R
import nl.nu.android.bff.presentation.databinding.BlockImageStyleSizedBinding
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderXMLContract
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.ui.view.ImageAnimationView
import nl.nu.android.ui.view.image.ImageConfigurationFactory
import nl.nu.android.utility.ui.convertDpToPx
import nl.nu.performance.api.client.objects.ImageBlock
import nl.nu.performance.api.client.unions.SizedImageFlavor

internal class SizedImageBlockViewHolder(
    view: ViewHolderRootView<BlockImageStyleSizedBinding>,
    eventHandler: (ScreenEvent.BlockEvent) -> Unit,
) : BlockDataXMLViewHolder<ImageBlock, BlockData.Default<ImageBlock>, BlockImageStyleSizedBinding>(
    view,
    eventHandler
) {
    override fun bind(blockData: BlockData.Default<ImageBlock>) {
        super.bind(blockData)

        // The block is assigned first because the width and height below are read back from the
        // binding's `block`.
        val sizedImageBlockView = view.innerView
        sizedImageBlockView.block = blockData.block
        // A flavor other than `SizedImageFlavor`, or a missing value, becomes 0. For example,
        // width 120 with a null height gives height 0, so no image is added.
        val width =
            (sizedImageBlockView.block?.imageFlavor as? SizedImageFlavor)?.width
                ?: 0
        val height =
            (sizedImageBlockView.block?.imageFlavor as? SizedImageFlavor)?.height
                ?: 0

        // Holders are reused, so old images are cleared here. Without this step each rebind would
        // stack another image in the frame, and a zero-size rebind would keep showing the previous
        // image.
        sizedImageBlockView.sizedImageFrameLayout.removeAllViews()
        if (width != 0 && height != 0) { // Width and height can not be 0, protection against faulty flavor data.
            // A new image view is created on every bind, rather than the previous one being
            // reused.
            val imageView = ImageAnimationView(view.context)
            // Width and height are dp values, converted with the image view's resources. For
            // example, 120 by 80 dp becomes a fixed pixel size in the frame.
            imageView.layoutParams =
                ViewGroup.LayoutParams(
                    imageView.resources.convertDpToPx(width),
                    imageView.resources.convertDpToPx(height)
                )
            sizedImageBlockView.sizedImageFrameLayout.addView(imageView)
            // The image is bound only after the view is sized and attached, using the `sized`
            // configuration for the block's image.
            imageView.bind(ImageConfigurationFactory.sized(blockData.block.image, view.resources))
        }
    }

    /**
     * Injectable factory that maps `block_image_style_sized` to a new `SizedImageBlockViewHolder`.
     */
    class Contract @Inject constructor() :
        ViewHolderXMLContract<ImageBlock, BlockData.Default<ImageBlock>, BlockImageStyleSizedBinding>() {

        override val layoutResource: Int = R.layout.block_image_style_sized

        override fun createViewHolder(
            view: ViewHolderRootView<BlockImageStyleSizedBinding>,
            eventHandler: (ScreenEvent.BlockEvent) -> Unit
        ): BlockDataXMLViewHolder<ImageBlock, BlockData.Default<ImageBlock>, BlockImageStyleSizedBinding> {
            return SizedImageBlockViewHolder(view, eventHandler)
        }
    }
}
