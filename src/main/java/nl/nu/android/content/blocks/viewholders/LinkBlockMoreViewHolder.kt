/*
 * Binds a LinkBlock to the "more" link layout: the block, this holder as handler, and a theme
 * color taken from the link title. bind first stores the link's target, then fills the binding
 * only when the view has one. A block without a link changes neither the target field nor the
 * binding, so a recycled holder keeps whatever an earlier bind set.
 */
package nl.nu.android.content.blocks.viewholders

import android.view.View
import androidx.databinding.DataBindingUtil
import nl.nu.android.content.conversion.BffColorConverter
import nl.nu.android.content.databinding.BlockLinkStyleMoreBinding
import nl.nu.android.theme.R
import nl.nu.android.theme.ext.resolveColorAttr
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.objects.LinkBlock

class LinkBlockMoreViewHolder(view: View) : BlockViewHolder(view) {

    private var target: Target? = null

    override fun bind(block: Block) {
        super.bind(block)
        val linkBlock = (block as LinkBlock)
        val link = linkBlock.link
        if(link != null) {
            target = link.target

            val binding = DataBindingUtil.getBinding<BlockLinkStyleMoreBinding>(view)
            if (binding != null) {
                binding.block = linkBlock
                binding.handler = this
                // The title color goes to the converter even when null, with the default section
                // color, resolved from the theme, as second argument.
                binding.themeColor = BffColorConverter.convertBffThemeColor(
                    link.title?.color,
                    view.context.resolveColorAttr(R.attr.sectionColorDefault)
                )
            }
        }

    }

}
