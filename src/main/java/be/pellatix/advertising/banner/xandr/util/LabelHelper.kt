/*
 * Turns ad label data into display text. format applies the label's optional uppercasing and its
 * format pattern, and toAnnotatedString copies Android character spans into a Compose
 * AnnotatedString.
 */
package be.pellatix.advertising.banner.xandr.util

import android.text.Spannable
import android.text.style.CharacterStyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

import be.pellatix.advertising.banner.xandr.model.NativeAdModel

import java.util.Locale

internal fun NativeAdModel.AbstractLabel.format(value: String): String {
    // Locale.ROOT keeps the result the same whatever the device language. For example, "sale" with
    // uppercase set becomes "SALE" before it is put into textFormatAndroid.
    val styledValue = if (uppercase) value.uppercase(Locale.ROOT) else value
    return String.format(textFormatAndroid, styledValue)
}

internal fun Spannable.toAnnotatedString(primaryColor: Color): AnnotatedString {
    val builder = AnnotatedString.Builder(this.toString())
    val context = CopierContext(primaryColor)
    // Each SpanCopier entry collects the spans of its own class across the whole text. It copies
    // them at the same start and end offsets, and all entries share one context that carries
    // primaryColor.
    SpanCopier.values().forEach { copier ->
        getSpans(0, length, copier.spanClass).forEach { style: CharacterStyle ->
            copier.copySpan(
                style,
                getSpanStart(style),
                getSpanEnd(style),
                builder,
                context
            )
        }
    }
    return builder.toAnnotatedString()
}
