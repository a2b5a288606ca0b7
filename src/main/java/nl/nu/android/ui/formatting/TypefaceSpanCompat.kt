/*
 * Wraps a Typeface in a span that works on every supported API level, so callers need no version
 * check.
 */
package nl.nu.android.ui.formatting

import android.graphics.Typeface
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.P
import android.text.style.MetricAffectingSpan
import android.text.style.TypefaceSpan

object TypefaceSpanCompat {
    /**
     * TypefaceSpan takes a Typeface only from API 28 (P), so older devices get CustomTypefaceSpan
     * instead.
     */
    fun custom(typeface: Typeface): MetricAffectingSpan = if (SDK_INT >= P) {
        TypefaceSpan(typeface)
    } else {
        CustomTypefaceSpan(typeface)
    }
}
