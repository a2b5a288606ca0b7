package nl.nu.android.ui.formatting

import android.graphics.Paint
import android.os.Build
import android.text.style.LineHeightSpan

import kotlin.math.roundToInt

object LineHeightSpanCompat {
    /**
     * Returns a LineHeightSpan: [LineHeightSpan.Standard] on Android 29 and above, a compatible
     * implementation below that.
     *
     * @param lineHeight The line height to be applied
     *
     * @return a span applying the given line height
     */
    fun standard(lineHeight: Int): LineHeightSpan {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            /**
             * Use the platform LineHeightSpan for API29 and above.
             */
            LineHeightSpan.Standard(lineHeight)
        } else {
            object : LineHeightSpan {
                override fun chooseHeight(
                    textCharSequence: CharSequence?,
                    spanIntStart: Int,
                    spanIntEnd: Int,
                    lineIntNumber: Int,
                    intOriginalLineHeight: Int,
                    intFontMetricsInfo: Paint.FontMetricsInt
                ) {
                    // Descent is scaled by lineHeight / originalHeight, and ascent is then set so
                    // that descent − ascent equals lineHeight exactly. Example: ascent −30,
                    // descent 10 (height 40) with lineHeight 60 gives descent 15 and ascent −45.
                    val originalHeight = intFontMetricsInfo.descent - intFontMetricsInfo.ascent
                    // A zero or negative height is left unchanged, which also avoids dividing by
                    // zero.
                    if (originalHeight > 0) {
                        intFontMetricsInfo.descent = (
                            intFontMetricsInfo.descent *
                                (lineHeight * 1.0f / originalHeight)
                            ).roundToInt()
                        intFontMetricsInfo.ascent = intFontMetricsInfo.descent - lineHeight
                    }
                }
            }
        }
    }
}
