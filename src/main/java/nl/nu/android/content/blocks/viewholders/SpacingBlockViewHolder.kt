/*
 * Hands a SpacingBlock to the data binding that is already attached to the item view.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import nl.nu.android.content.databinding.BlockSpacingBinding
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.SpacingBlock

class SpacingBlockViewHolder(view: View) : BlockViewHolder(view) {

    override fun bind(block: Block) {
        super.bind(block)

        block as SpacingBlock

        // This is null when the view has no binding attached, and the assignment below is then
        // skipped without error.
        val binding = DataBindingUtil.getBinding<BlockSpacingBinding>(view)

        binding?.block = block
    }
}
