/*
 * Converts an Android Spannable into a Compose AnnotatedString by appending its plain text and
 * then, for each SpanCopier entry, handing every span of that entry's class with its start and end
 * to the copier, along with one CopierContext built from the colour, link targets and handler.
 */
package nl.nu.android.ui.ext

import android.text.Spannable

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

import nl.nu.android.ui.formatting.HtmlFormatter
import nl.nu.performance.api.client.objects.HyperLinkTarget

internal fun Spannable.toAnnotatedString(
    primaryColor: Color,
    linkTargetsMap: List<HyperLinkTarget>?,
    htmlInteractionHandler: HtmlFormatter.HtmlInteractionHandler?
): AnnotatedString {
    val spany: Spannable = this
    return buildAnnotatedString {
        val innerContext =
            CopierContext(
                primaryColor = primaryColor,
                linkTargetsMap = linkTargetsMap,
                htmlInteractionHandler = htmlInteractionHandler,
            )

        // The text goes in first, so the source span offsets land on the same characters in the
        // builder.
        append(spany.toString())
        SpanCopier.entries.forEach { copier ->
            val spanClass = copier.spanClass
            val spans = spany.getSpans(0, spany.length, spanClass)

            spans.forEach { span ->
                val start = spany.getSpanStart(span)
                val end = spany.getSpanEnd(span)
                copier.copySpan(span, start, end, this, innerContext)
            }
        }
    }
}
