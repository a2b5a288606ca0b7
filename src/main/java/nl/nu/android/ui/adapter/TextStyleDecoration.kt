/*
 * A ViewDecoration that turns a list of StyledText into the TextView's text. Each entry is
 * formatted by its own StyledTextFormatter, using the shared fallback font and HTML handler, and
 * the results are joined in list order. An empty list instead goes through a TextDecoration with
 * empty text.
 */
package nl.nu.android.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import androidx.annotation.FontRes

import nl.nu.android.ui.adapter.decoration.ViewDecoration
import nl.nu.android.ui.adapter.decoration.textview.TextDecoration
import nl.nu.android.ui.formatting.HtmlFormatter.HtmlInteractionHandler
import nl.nu.android.ui.formatting.StyledTextFormatter
import nl.nu.performance.api.client.objects.StyledText

internal class TextStyleDecoration(
    private val styledTexts: List<StyledText>,
    private val ignoreBackground: Boolean,
    @FontRes private val fallbackFontRes: Int?,
    private val htmlInteractionHandler: HtmlInteractionHandler? = null,
) : ViewDecoration<TextView>() {
    override fun decorate(view: TextView) {

        // Both branches write the text, so an empty list still replaces what the view showed
        // before.
        if (styledTexts.isNotEmpty()) {
            view.text = styledTextsDecoration(view.context, styledTexts, view)
        } else {
            nullStyledTextDecoration().applyTo(view)
        }
    }

    private fun styledTextsDecoration(
        context: Context,
        styledTexts: List<StyledText>,
        view: TextView): CharSequence {
        // TextUtils.concat keeps each piece's spans, so per-entry styling survives the join; for
        // example, entries "Breaking" and " news" yield one spanned "Breaking news".
        return TextUtils.concat(
            *styledTexts.map {
                styledTextDecoration(context, it, view)
            }.toTypedArray()
        )
    }

    private fun styledTextDecoration(
        context: Context,
        styledText: StyledText,
        view: TextView
    ): CharSequence {
        return StyledTextFormatter(context,
            styledText,
            view,
            fallbackFontRes,
        htmlInteractionHandler = htmlInteractionHandler)
            .styledTextsDecoration()
    }

    private fun nullStyledTextDecoration(): ViewDecoration<TextView> {
        return TextDecoration(text = "")
    }
}
