/*
 * Turns HTML text into Android spans in two calls. initializeFormatting keeps only the inner text
 * of the first h1 to h6 header if there is one, strips line breaks and tabs, wraps the text in a
 * div and parses it with Html.fromHtml and HtmlTagHandler, then styles the whole result as a
 * header when one was found. finalizeFormatting then replaces each URLSpan with a ClickableSpan,
 * plus an optional colour span; a click looks the URL up in the target map and passes any match to
 * the handler given to the constructor.
 */
package nl.nu.android.ui.formatting

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.view.View

import androidx.core.content.res.ResourcesCompat

import java.util.regex.Matcher
import java.util.regex.Pattern

import nl.nu.android.ui.R
import nl.nu.android.ui.formatting.html.HtmlTagHandler
import nl.nu.performance.api.client.objects.HyperLinkTarget

import timber.log.Timber

/**
 * Formats html text into spans
 *
 */
class HtmlFormatter(
    val htmlInteractionHandler: HtmlInteractionHandler?
) {

    fun initializeFormatting(
        context: Context,
        text: String?
    ): SpannableStringBuilder {
        val hasHeader: Boolean
        var formattedText = text ?: ""

        // Only the first match is used; for "<h2>Title</h2> more" the text becomes "Title" and "
        // more" is dropped.
        val m: Matcher = Pattern.compile(REGEX_HEADER_PATTERN).matcher(formattedText)
        hasHeader = m.find()

        if (hasHeader) {
            Timber.d("Header original text: %s", m.group(0))
            Timber.d("Header size: h%s", m.group(1))
            Timber.d("Header content: %s", m.group(2))
            formattedText = m.group(2) ?: ""
        }

        val formattedHtml = formatHtml(
            cleanupLineBreaks(
                formattedText.let {
                    if (it.isNotEmpty()) {
                        "<div>$it</div>" // Non-empty text is wrapped in a div before parsing
                    } else {
                        it
                    }
                }
            )
        )
        // With a header, formattedHtml holds only the header content, so the header spans cover
        // the entire result.
        return SpannableStringBuilder(formattedHtml).apply {
            if (hasHeader) {
                applyHeaderSpans(context, this, formattedHtml)
            }
        }
    }

    fun finalizeFormatting(
        strBuilder: SpannableStringBuilder,
        linkTargetsMap: Map<String, HyperLinkTarget>?,
        linkColor: Int?
    ) {
        formatUrlSpans(
            strBuilder = strBuilder,
            linkTargetsMap = linkTargetsMap,
            linkColor = linkColor
        )
    }

    private fun formatUrlSpans(
        strBuilder: SpannableStringBuilder,
        linkTargetsMap: Map<String, HyperLinkTarget>?,
        linkColor: Int?
    ) {
        val urls = strBuilder.getSpans(0, strBuilder.length, URLSpan::class.java)
        // getSpans returns an array, so makeLinkClickable can remove each URLSpan while this loop
        // runs.
        urls?.forEach { span: URLSpan ->
            makeLinkClickable(strBuilder, span, linkTargetsMap, linkColor)
        }
    }

    private fun formatHtml(formattedText: String): CharSequence {
        val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
        val html: Spanned = Html.fromHtml(
            HtmlTagHandler.renameTags(formattedText),
            Html.FROM_HTML_MODE_LEGACY,
            null,
            HtmlTagHandler(metrics)
        )
        // When the parsed text ends in two newlines, exactly those two characters are cut, e.g.
        // "Hi\n\n" becomes "Hi".
        return if (html.toString().endsWith("\n\n")) {
            html.subSequence(0, html.length - 2)
        } else {
            html
        }
    }

    /**
     * Breaks and tabs are deleted, not turned into spaces, so "a\nb" becomes "ab".
     */
    private fun cleanupLineBreaks(formattedText: String): String {
        return formattedText
            .replace("\r\n", "")
            .replace("\n", "")
            .replace("\t", "")
    }

    private fun applyHeaderSpans(
        context: Context,
        strBuilder: SpannableStringBuilder,
        formattedHtml: CharSequence
    ) {
        val headerLength = formattedHtml.length
        strBuilder.setSpan(
            TextAppearanceSpan(context, R.style.Html_Header),
            0,
            headerLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val boldFont = ResourcesCompat.getFont(context, nl.nu.android.theme.R.font.roboto_bold)
        // TypefaceSpan with a Typeface needs API 28; on older devices, or if the font fails to
        // load, a bold StyleSpan is used.
        val headerFontSpan: MetricAffectingSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && boldFont != null) {
            TypefaceSpan(boldFont)
        } else {
            StyleSpan(Typeface.BOLD)
        }
        strBuilder.setSpan(
            headerFontSpan,
            0,
            headerLength,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun makeLinkClickable(
        strBuilder: SpannableStringBuilder,
        span: URLSpan,
        linkTargetsMap: Map<String, HyperLinkTarget>?,
        linkColor: Int?
    ) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        // The URLSpan's flags are reused, so the new spans behave the same way when the text is
        // edited.
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // A click does nothing unless both the handler and the map are present and the
                // URL's host matches a target id.
                if (htmlInteractionHandler != null && linkTargetsMap != null) {
                    val url = span.url
                    val hyperlink = linkTargetsMap.findHyperlink(url)
                    if (hyperlink != null) {
                        htmlInteractionHandler.onHyperlinkClicked(hyperlink)
                    }
                }
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        if (linkColor != null) {
            strBuilder.setSpan(
                ForegroundColorSpan(linkColor),
                start,
                end,
                flags
            )
        }
        // URLSpan is itself a ClickableSpan, so removing it leaves only the handler-driven click
        // above.
        strBuilder.removeSpan(span)
    }

    interface HtmlInteractionHandler {
        fun onHyperlinkClicked(hyperlink: HyperLinkTarget)
    }

    companion object {
        /**
         * Case-insensitive and lazy; the closing level need not match the opening one. Because "."
         * does not cross line breaks and the search runs before cleanupLineBreaks, header content
         * spanning lines is not found.
         */
        private const val REGEX_HEADER_PATTERN = "(?i)<h([1-6].*?)>(.*?)</h([1-6])>"
    }
}
