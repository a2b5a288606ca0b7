/*
 * Styles a TextView's font from a Font value: size, typeface with weight and style, and line
 * height. The companion builds that Font from a StyledText, using the font sizes for the device's
 * screen break point. Null or non-positive values leave size unchanged and reset line height,
 * while null weight or style keeps what the view or fallback font provides.
 */
package nl.nu.android.ui.adapter.decoration.textview

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import nl.nu.android.theme.R
import nl.nu.android.ui.adapter.decoration.ViewDecoration
import nl.nu.android.utility.data.getScreenBreakPoint
import nl.nu.android.utility.data.toMapFontSize
import nl.nu.android.utility.ui.convertSpToPx
import nl.nu.performance.api.client.enums.FontStyle
import nl.nu.performance.api.client.enums.FontWeight
import nl.nu.performance.api.client.objects.StyledText

class FontDecoration(
    private val font: Font,
    private val fallbackFontRes: Int? = null,
    parentDecoration: ViewDecoration<TextView>? = null
) : ViewDecoration<TextView>(parentDecoration) {

    override fun decorate(view: TextView) {
        handleFontSize(view, font.size)
        handleTypeFace(view, font.weight, font.style)
        handleLineHeight(view, font.lineHeight)
    }

    /**
     * A null or non-positive size keeps the view's current size. Otherwise the plain float setter
     * treats the value as sp, so 16 gives 16sp.
     */
    private fun handleFontSize(view: TextView, fontSize: Int?) {
        fontSize?.takeIf { it > 0 }?.also {
            view.textSize = it.toFloat()
        }
    }

    private fun handleTypeFace(view: TextView, fontWeight: FontWeight?, fontStyle: FontStyle?) {
        view.setTypeface(findTypeface(view, fontWeight), findStyle(view, fontStyle))
    }

    private fun handleLineHeight(view: TextView, lineHeight: Int?) {
        // The line height is converted from sp to px before setting. Since also returns the
        // non-null value, the reset runs only for a null or non-positive height.
        lineHeight?.takeIf { it > 0 }?.also {
            TextViewCompat.setLineHeight(view, view.resources.convertSpToPx(it))
        } ?: resetLineHeightToDefault(view)
    }

    /**
     * Additive spacing 0 and multiplier 1 undo any line height an earlier decoration left on the
     * view.
     */
    private fun resetLineHeightToDefault(view: TextView) {
        view.setLineSpacing(0f, 1f)
    }

    /**
     * Each known weight loads a bundled Roboto font. A null weight tries fallbackFontRes, and
     * falls back to the view's current typeface if that is absent or fails to load.
     */
    private fun findTypeface(view: TextView, fontWeight: FontWeight?) =
        when (fontWeight) {
            FontWeight.LIGHT -> ResourcesCompat.getFont(view.context, R.font.roboto_light)
            FontWeight.REGULAR -> ResourcesCompat.getFont(view.context, R.font.roboto_regular)
            FontWeight.BOLD -> ResourcesCompat.getFont(view.context, R.font.roboto_bold)
            null -> fallbackFontRes?.let {
                ResourcesCompat.getFont(view.context, it)
            } ?: view.typeface
        }

    private fun findStyle(view: TextView, fontStyle: FontStyle?) =
        when (fontStyle) {
            FontStyle.NORMAL -> Typeface.NORMAL
            FontStyle.ITALIC -> Typeface.ITALIC
            // Keeps the style of the current typeface. Fonts built by createFontDecoration never
            // reach this branch, because they default style to NORMAL.
            null -> view.typeface.style
        }

    data class Font(
        val size: Int?,
        val weight: FontWeight?,
        val style: FontStyle?,
        val lineHeight: Int?,
    )

    companion object {

        fun createFontDecoration(
            context: Context,
            styledText: StyledText,
            fallbackFontRes: Int? = null
        ): FontDecoration {
            // Sizes are looked up by the current break point. If the map has no entry for it, size
            // and line height become null, so text size stays as it was and line height is reset.
            val maxBreakPoint = context.getScreenBreakPoint()
            val font = styledText.font?.sizes?.toMapFontSize()
                ?.get(maxBreakPoint)
            return FontDecoration(
                Font(
                    size = font?.size,
                    weight = styledText.fontWeight,
                    style = styledText.fontStyle ?: FontStyle.NORMAL,
                    lineHeight = font?.lineHeight
                ),
                fallbackFontRes
            )
        }
    }
}
