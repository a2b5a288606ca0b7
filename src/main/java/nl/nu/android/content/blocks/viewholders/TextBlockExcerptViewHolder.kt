/*
 * Mirrors the body holder for the excerpt layout. It passes the TextBlock and this holder, whose
 * formatHtml turns HTML into a CharSequence.
 */
package nl.nu.android.content.blocks.viewholders

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import nl.nu.android.content.databinding.BlockTextStyleExcerptBinding
import nl.nu.android.ui.formatting.HtmlFormatter
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.TextBlock

class TextBlockExcerptViewHolder(view: View) : BlockViewHolder(view) {

    override fun bind(block: Block) {
        super.bind(block)

        // Any Block other than TextBlock makes this cast throw ClassCastException.
        block as TextBlock

        val binding = DataBindingUtil.getBinding<BlockTextStyleExcerptBinding>(view)

        binding?.block = block
        binding?.handler = this
    }

    fun formatHtml(context: Context, text: String): CharSequence? {
        return HtmlFormatter().format(context, text)
    }
}
