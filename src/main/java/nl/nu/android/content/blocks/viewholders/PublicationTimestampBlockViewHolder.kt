/*
 * Binds a PublicationTimestampBlock to its layout, setting only the block itself and no handler.
 * bind throws ClassCastException when given any other block type, so only this type may reach it.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import nl.nu.android.content.databinding.BlockPublicationTimestampBinding
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.PublicationTimestampBlock

class PublicationTimestampBlockViewHolder(view: View) : BlockViewHolder(view) {
    override fun bind(block: Block) {
        super.bind(block)
        val publicationTimestampBlock = (block as PublicationTimestampBlock)
        val binding = DataBindingUtil.getBinding<BlockPublicationTimestampBinding>(view)
        if (binding != null) {
            binding.block = publicationTimestampBlock
        }
    }
}
