/*
 * Binds a LinkBlock to the large link layout and keeps the link's target in a field. When there is
 * a link, the image URL, icon URL and target type are set. Resetting them in the else branch means
 * a recycled view shows nothing from an earlier block.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import nl.nu.android.content.databinding.BlockLinkStyleLargeBindingImpl
import nl.nu.performance.api.client.enums.TargetType
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.objects.ScreenTarget

class LinkBlockLargeViewHolder(view: View) : BlockViewHolder(view) {

    private var target: Target? = null

    override fun bind(block: Block) {
        super.bind(block)
        val linkBlock = (block as LinkBlock)
        val link = linkBlock.link
        // A block without a link clears the target and the link images of the binding.
        if(link != null) {
            target = link.target

            val binding = DataBindingUtil.getBinding<BlockLinkStyleLargeBindingImpl>(view)
            if (binding != null) {
                binding.block = linkBlock
                binding.image = link.image?.url
                binding.icon = link.icon?.url
                // Only a ScreenTarget carries a type; any other target, or a ScreenTarget whose
                // type is null, falls back to ARTICLE.
                binding.targetType = (link.target as? ScreenTarget)?.type ?: TargetType.ARTICLE
                binding.handler = this
            }
        } else {
            target = null
            val binding = DataBindingUtil.getBinding<BlockLinkStyleLargeBindingImpl>(view)
            if (binding != null) {
                binding.block = linkBlock
                binding.image = null
                binding.icon = null
                binding.targetType = TargetType.ARTICLE
            }
        }

    }
}
