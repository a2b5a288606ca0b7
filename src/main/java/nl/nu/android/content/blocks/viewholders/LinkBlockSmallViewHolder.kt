/*
 * Binds a LinkBlock to the small link layout with image, icon, partner logo, target type and this
 * holder as handler, and stores the link target. Unlike the large variant, a block without a link
 * leaves target and binding as an earlier bind left them.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import nl.nu.android.content.databinding.BlockLinkStyleSmallBinding
import nl.nu.performance.api.client.enums.TargetType
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.objects.ScreenTarget

class LinkBlockSmallViewHolder(view: View) : BlockViewHolder(view) {

    private var target: Target? = null

    override fun bind(block: Block) {
        super.bind(block)
        val linkBlock = (block as LinkBlock)
        val link = linkBlock.link
        if(link != null) {
            target = link.target

            val binding = DataBindingUtil.getBinding<BlockLinkStyleSmallBinding>(view)
            if (binding != null) {
                binding.block = linkBlock
                binding.image = link.image?.url
                binding.icon = link.icon?.url
                binding.targetType = (link.target as? ScreenTarget)?.type ?: TargetType.ARTICLE
                // A missing brand icon gives an empty string rather than null.
                binding.partnerLogo = link.brandIcon?.url ?: ""
                binding.handler = this
            }
        }

    }

}
