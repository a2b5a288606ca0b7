/*
 * Sets a TextView's text, either as plain text or as HTML formatted through HtmlFormatter. Link
 * targets and the interaction handler go to the formatter, and the movement method is switched so
 * formatted links respond to taps.
 */
package nl.nu.android.ui.adapter.decoration.textview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import nl.nu.android.ui.adapter.decoration.ViewDecoration
import nl.nu.android.ui.formatting.HtmlFormatter
import nl.nu.android.ui.formatting.toMap
import nl.nu.performance.api.client.objects.HyperLinkTarget

class TextDecoration(
    private val text: String,
    private val isHtmlText: Boolean = false,
    private val linkTargets: List<HyperLinkTarget>? = null,
    parentDecoration: ViewDecoration<TextView>? = null,
    private val htmlInteractionHandler: HtmlFormatter.HtmlInteractionHandler? = null
) : ViewDecoration<TextView>(parentDecoration) {

    override fun decorate(view: TextView) {
        view.text = if (isHtmlText) {
            formatHtml(view.context, text, linkTargets)
        } else {
            text
        }
        // Setting null for plain text means a view that earlier received HTML text does not keep
        // link click handling.
        view.movementMethod = if (isHtmlText) LinkMovementMethod.getInstance() else null
    }

    private fun formatHtml(
        context: Context,
        text: String,
        linkTargets: List<HyperLinkTarget>?
    ): SpannableStringBuilder {
        // A new formatter is built per call with the interaction handler. Formatting runs in two
        // steps: initializeFormatting parses into a builder, then finalizeFormatting mutates that
        // builder with the link target map, and the builder is returned.
        val formatter = HtmlFormatter(htmlInteractionHandler)
        return formatter.initializeFormatting(context, text).apply {
            formatter.finalizeFormatting(this, linkTargets?.toMap(), null)
        }
    }
}
