/*
 * Binds a HeaderBlock to its layout: the icon and partner logo URLs, a theme color, and this
 * holder as the binding's handler. The color starts from the section color that ThemeHelper gives
 * for the block's section.
 */
package nl.nu.android.content.blocks.viewholders

import androidx.databinding.DataBindingUtil
import android.view.View
import nl.nu.android.content.conversion.BffColorConverter
import nl.nu.android.content.databinding.BlockHeaderBinding
import nl.nu.android.theme.ThemeHelper
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.HeaderBlock

class HeaderBlockViewHolder(view: View) : BlockViewHolder(view) {
    override fun bind(block: Block) {
        super.bind(block)
        val headerBlock = (block as HeaderBlock)
        val binding = DataBindingUtil.getBinding<BlockHeaderBinding>(view)
        if (binding != null) {
            binding.block = headerBlock
            binding.icon = headerBlock.icon?.url
            binding.logo = headerBlock.partner?.logo?.url
            val context = binding.root.context
            val sectionColor = ThemeHelper.sectionColor(context, headerBlock.section)
            val themeColor = headerBlock.themeColor
            // A block theme color is converted with the section color passed along; without one,
            // the section color is used as it is.
            binding.themeColor = if(themeColor != null) BffColorConverter.convertBffThemeColor(themeColor, sectionColor) else sectionColor
            binding.handler = this

        }
    }
}
