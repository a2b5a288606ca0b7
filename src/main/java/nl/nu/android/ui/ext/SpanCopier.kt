/*
 * Each constant pairs an Android span class with a copySpan that rewrites one span of that class,
 * over the same start and end, into a Compose AnnotatedString.Builder. A caller matches spans
 * against spanClass and calls copySpan, with CopierContext supplying the link colour and the link
 * target map. Link spans get a colour style and a string annotation, so the text both looks and
 * acts like a link.
 */
package nl.nu.android.ui.ext

import android.graphics.Typeface
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Copies the Android spans that the formatters set into the Compose builder: styles as SpanStyles,
 * links as "URL" annotations (their url) and "CLICKABLE" annotations (the link's index in
 * linkTargetsMap), which ClickableAnnotatedText hands to its click callbacks.
 */
internal enum class SpanCopier(val spanClass: Class<out Any>) {
    STYLE(StyleSpan::class.java) {
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            val style = (span as StyleSpan).style
            builder.addStyle(
                SpanStyle(
                    fontWeight = if (style and Typeface.BOLD != 0) FontWeight.Bold else null,
                    fontStyle = if (style and Typeface.ITALIC != 0) FontStyle.Italic else null,
                ),
                start,
                end,
            )
        }
    },
    FOREGROUND_COLOR(ForegroundColorSpan::class.java) {
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            // foregroundColor is an ARGB int, which Color(Int) takes as is.
            builder.addStyle(SpanStyle(color = Color((span as ForegroundColorSpan).foregroundColor)), start, end)
        }
    },
    UNDERLINE(UnderlineSpan::class.java) {
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
        }
    },
    STRIKETHROUGH(StrikethroughSpan::class.java) {
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            builder.addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
        }
    },
    URL(URLSpan::class.java) {
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            // Links get context.primaryColor.
            builder.addStyle(SpanStyle(color = context.primaryColor), start, end)
            builder.addStringAnnotation("URL", (span as URLSpan).url, start, end)
        }
    },
    CLICKABLE(ClickableSpan::class.java) {
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            // A URLSpan is a ClickableSpan too: it is copied by URL
            if (span is URLSpan) return
            builder.addStyle(SpanStyle(color = context.primaryColor), start, end)
            // The index is the count of CLICKABLE annotations already in the builder, so indexes
            // follow copy order: the first ClickableSpan copied gets 0, the next 1.
            val index = builder.toAnnotatedString().getStringAnnotations("CLICKABLE", 0, builder.length).size
            // A null map or an index past its end adds no annotation, so the text is coloured but
            // not clickable. With a map of 2, the third span gets index 2 and stays unannotated,
            // and so does every later one.
            if (index < (context.linkTargetsMap?.size ?: 0)) {
                builder.addStringAnnotation("CLICKABLE", index.toString(), start, end)
            }
        }
    };

    abstract fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext)
}
