/*
 * Estimates how many lines a text will take on screen without laying out the text itself. A font
 * size in sp is converted to pixels and paired with the full display width. A trial search with
 * StaticLayout then finds how many characters fit on one line, and the result is cached per pixel
 * size and width. A text length is divided by that count and rounded up. The per-line count is
 * measured on a string of '1' characters, so for other glyphs it is an estimate.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.math.ceil
import nl.nu.android.utility.ui.convertSpToPx

class LineCountCalculator @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * Cache of characters-per-line results, keyed by createKey. Entries are never removed and live
     * as long as this instance.
     */
    private val charactersPerLineMap = mutableMapOf<String, Int>()

    /**
     * Uses the whole display width in pixels rather than the width of any view, so padding and
     * margins are not taken into account.
     */
    fun getAmountOfCharactersPerLineEstimate(fontSizeSp: Int): Int {
        val viewWidthPx = context.resources.displayMetrics.widthPixels
        val fontSizePx = context.resources.convertSpToPx(sp = fontSizeSp)
        return getAmountOfCharactersPerLineEstimate(
            availableWidthPx = viewWidthPx,
            fontSizePx = fontSizePx
        )
    }

    /**
     * Rounds up so that a partial line counts as a whole one. For example, 130 characters at 40
     * per line gives ceil(3.25) = 4, and a length of 0 gives 0.
     */
    fun getAmountOfLinesForTextEstimation(
        textLength: Int,
        maxCharactersPerLine: Int
    ): Int = ceil(textLength / maxCharactersPerLine.toFloat()).toInt()

    private fun getAmountOfCharactersPerLineEstimate(
        availableWidthPx: Int,
        fontSizePx: Int
    ): Int {
        val key = createKey(fontSizePx = fontSizePx, availableWidthPx = availableWidthPx)
        // A cached value is returned at once, so the layout search below runs once per font size
        // and width pair.
        charactersPerLineMap[key]?.let { return it }
        return calculateAmountOfCharactersPerLine(
            availableWidthPx = availableWidthPx,
            fontSizePx = fontSizePx
        ).also { charactersPerLineMap[key] = it }
    }

    // Purpose is to get a line count of 1, then add more characters until the line count is 2.
    // The amount of characters per line is then the last amount of characters that was calculated before line count of 2.
    private fun calculateAmountOfCharactersPerLine(
        availableWidthPx: Int,
        fontSizePx: Int
    ): Int {
        var characterCount = 0
        var lineCount = 1
        while (lineCount == 1) {
            characterCount += 4 // stepSize of 4.
            val textToMeasure = createTestText(amountOfCharacters = characterCount)
            lineCount = calculateLineCount(
                viewWidthPx = availableWidthPx,
                text = textToMeasure,
                fontSizePx = fontSizePx
            )
        }

        // Reset until the line count drops to 1 again (stepSize of 1)
        while (lineCount > 1) {
            characterCount--
            val textToMeasure = createTestText(amountOfCharacters = characterCount)
            lineCount = calculateLineCount(
                viewWidthPx = availableWidthPx,
                text = textToMeasure,
                fontSizePx = fontSizePx
            )
        }

        // Worked example: if 38 characters fit, the first loop tries 4, 8, …, 36 on one line and
        // stops at 40. The second loop then tries 39, which still wraps, and 38, which fits, so 38
        // is returned.
        return characterCount
    }

    /**
     * Builds a string of the given number of '1' characters. A count of zero or less gives an
     * empty string.
     */
    private fun createTestText(amountOfCharacters: Int): String {
        var text = ""
        for (i in 1..amountOfCharacters) {
            text = "${text}1"
        }
        return text
    }

    /**
     * Lays the text out at the given width and reports how many lines StaticLayout breaks it into.
     * A new paint and layout are created on every call.
     */
    private fun calculateLineCount(viewWidthPx: Int, text: String, fontSizePx: Int): Int {
        val textPaint = createPaint(fontSizePx)
        val staticLayout = createStaticLayout(text, textPaint, widthPx = viewWidthPx)
        return staticLayout.lineCount
    }

    private fun createPaint(fontSizePx: Int): TextPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = fontSizePx.toFloat()
    }

    private fun createStaticLayout(text: String, paint: TextPaint, widthPx: Int) =
        StaticLayout.Builder.obtain(
            text, 0, text.length, paint, widthPx
        ).setAlignment(Layout.Alignment.ALIGN_NORMAL).build()

    /**
     * Joins the pixel font size and the width with an underscore, so 48 and 1080 give "48_1080".
     */
    private fun createKey(fontSizePx: Int, availableWidthPx: Int): String =
        "${fontSizePx}_${availableWidthPx}"
}
