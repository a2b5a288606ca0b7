/*
 * Binds a LinkBlock to the text-only link layout, passing the whole block and this holder as
 * handler. It reads no link, image or target, so a block without a link binds the same way.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import nl.nu.android.content.databinding.BlockLinkStyleTextOnlyBinding
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.LinkBlock

class LinkBlockTextOnlyViewHolder(view: View) : BlockViewHolder(view) {

    override fun bind(block: Block) {
        super.bind(block)
        val linkBlock = (block as LinkBlock)

        val binding = DataBindingUtil.getBinding<BlockLinkStyleTextOnlyBinding>(view)
        if (binding != null) {
            binding.block = linkBlock
            binding.handler = this
        }
    }

}
