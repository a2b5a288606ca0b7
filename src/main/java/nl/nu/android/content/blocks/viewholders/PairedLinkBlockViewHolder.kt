/*
 * Binds a PairedLinkBlock to its layout with this holder as the handler. The cast throws
 * ClassCastException for any other block type, so callers must pass only PairedLinkBlock here.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import nl.nu.android.content.databinding.BlockPairedlinkBinding
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.PairedLinkBlock

class PairedLinkBlockViewHolder(view: View) : BlockViewHolder(view) {
    override fun bind(block: Block) {
        super.bind(block)
        val pairedLinkBlock = (block as PairedLinkBlock)
        val binding = DataBindingUtil.getBinding<BlockPairedlinkBinding>(view)
        if (binding != null) {
            binding.block = pairedLinkBlock
            binding.handler = this
        }
    }
}
