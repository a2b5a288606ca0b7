/*
 * Binds an ImageBlock to the hero image layout and sets this holder as the binding's handler; a
 * view without that binding is left unchanged, apart from what super.bind does.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import nl.nu.android.content.databinding.BlockImageStyleHeroBinding
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.ImageBlock

class ImageBlockHeroViewHolder(view: View) : BlockViewHolder(view) {
    override fun bind(block: Block) {
        super.bind(block)
        val imageBlock = (block as ImageBlock)
        val binding = DataBindingUtil.getBinding<BlockImageStyleHeroBinding>(view)
        if (binding != null) {
            binding.block = imageBlock
            binding.handler = this
        }
    }
}
