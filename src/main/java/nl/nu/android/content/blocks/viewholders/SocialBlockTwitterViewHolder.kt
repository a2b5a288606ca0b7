/*
 * Hands a SocialMediaBlock to the Twitter-style binding that is already attached to the item view.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import nl.nu.android.content.databinding.BlockSocialStyleTwitterBinding
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.SocialMediaBlock

class SocialBlockTwitterViewHolder(view: View) : BlockViewHolder(view) {

    override fun bind(block: Block) {
        super.bind(block)

        // Any Block other than SocialMediaBlock makes this cast throw ClassCastException.
        block as SocialMediaBlock

        val binding = DataBindingUtil.getBinding<BlockSocialStyleTwitterBinding>(view)

        binding?.block = block
    }
}
