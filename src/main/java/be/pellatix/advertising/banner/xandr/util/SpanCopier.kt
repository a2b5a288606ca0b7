/*
 * Turns Android character spans into Compose span styles over the same character range, one enum
 * constant per supported span class. spanClass names the span type a constant handles, and
 * copySpan adds the matching SpanStyle to the builder between start and end. Other styling that
 * the span carries is not copied.
 */
package be.pellatix.advertising.banner.xandr.util

import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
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
 * Copies one kind of Android span into the same range of an AnnotatedString.
 */
internal enum class SpanCopier(val spanClass: Class<out CharacterStyle>) {
    STYLE(StyleSpan::class.java) {
        override fun copySpan(span: CharacterStyle, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            val style = (span as StyleSpan).style
            // The style is a bitmask, so both flags are tested separately: BOLD_ITALIC (3) gives
            // bold and italic, while NORMAL (0) adds a SpanStyle with neither set.
            builder.addStyle(
                SpanStyle(
                    fontWeight = if (style and Typeface.BOLD != 0) FontWeight.Bold else null,
                    fontStyle = if (style and Typeface.ITALIC != 0) FontStyle.Italic else null
                ),
                start,
                end
            )
        }
    },
    UNDERLINE(UnderlineSpan::class.java) {
        override fun copySpan(span: CharacterStyle, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
        }
    },
    FOREGROUND_COLOR(ForegroundColorSpan::class.java) {
        override fun copySpan(span: CharacterStyle, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            // foregroundColor is a packed ARGB int, which the Color(Int) constructor reads as it
            // is.
            builder.addStyle(SpanStyle(color = Color((span as ForegroundColorSpan).foregroundColor)), start, end)
        }
    },
    URL(URLSpan::class.java) {
        override fun copySpan(span: CharacterStyle, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            // Only a colour is carried over, the context's primary colour; the link target itself
            // is not attached to the text.
            builder.addStyle(SpanStyle(color = context.primaryColor), start, end)
        }
    };

    /**
     * STYLE and FOREGROUND_COLOR cast span to their own spanClass, so passing them a span of
     * another class throws ClassCastException.
     */
    abstract fun copySpan(span: CharacterStyle, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext)
}
