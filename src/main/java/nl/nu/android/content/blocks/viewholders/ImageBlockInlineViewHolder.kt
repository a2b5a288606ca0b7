/*
 * Binds an ImageBlock to the inline image layout; unlike the hero variant it sets no handler, and
 * a view without this binding is left as it is.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import nl.nu.android.content.databinding.BlockImageStyleInlineBinding
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.ImageBlock

class ImageBlockInlineViewHolder(view: View) : BlockViewHolder(view) {
    override fun bind(block: Block) {
        super.bind(block)
        val imageBlock = (block as ImageBlock)
        val binding = DataBindingUtil.getBinding<BlockImageStyleInlineBinding>(view)
        if (binding != null) {
            binding.block = imageBlock
        }
    }
}
