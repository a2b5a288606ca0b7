/*
 * Binds a SocialMediaBlock to the NUjij layout with this holder as handler, and turns comment
 * counts into short text.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import nl.nu.android.content.databinding.BlockSocialStyleNujijBinding
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.SocialMediaBlock

class SocialBlockNUjijViewHolder(view: View) : BlockViewHolder(view) {

    private val MAX_COMMENTS = "999k+"

    override fun bind(block: Block) {
        super.bind(block)
        val socialBlock = (block as SocialMediaBlock)
        val binding = DataBindingUtil.getBinding<BlockSocialStyleNujijBinding>(view)
        if (binding != null) {
            binding.block = socialBlock
            binding.handler = this
        }
    }

    fun formatCommentCount(commentCount: Int) : String {
        return when {
            commentCount < 0 -> "0"
            commentCount < 10000 -> commentCount.toString()
            // Counts from 10000 to 999999 are cut to whole thousands: 12345 gives 12k and 999999
            // gives 999k. From 1000000 on, MAX_COMMENTS is returned, and negative counts give 0.
            commentCount < 1000000 -> "${commentCount/1000}k"
            else -> MAX_COMMENTS
        }
    }
}
