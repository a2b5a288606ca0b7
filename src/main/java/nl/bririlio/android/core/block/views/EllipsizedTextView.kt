/*
 * Rewrites the shown text after each change so it either ends in an ellipsis with an arrow icon
 * when the last permitted line was cut, or simply gains the arrow icon. The text watcher posts the
 * rewrite, so it runs once layout reflects the new text, and its flag keeps the rewrite's own
 * setText from scheduling another pass. The arrow goes in as a placeholder token, which
 * getFormattedText covers with a tinted drawable span.
 */
package nl.bririlio.android.core.block.views

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import nl.bririlio.android.core.block.R
import nl.nu.android.utility.ui.BaseColorUtil

@Suppress("DEPRECATION")
class EllipsizedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Read during each rewrite, so a change only takes effect on the next text change.
     */
    var addArrow: Boolean = true

    init {
        addTextChangedListener(object : TextWatcher {
            // True from a text change until its posted rewrite ends; changes in between are
            // ignored.
            private var updatingText = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // it's okay to be empty
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // it's okay to be empty
            }

            override fun afterTextChanged(s: Editable?) {
                if (!updatingText) {
                    updatingText = true
                    post {
                        ellipsizeTextWithArrow()
                        updatingText = false
                    }
                }
            }
        })
    }

    private fun ellipsizeTextWithArrow() {
        // Without a layout nothing has been measured, so the text is left unchanged.
        if (layout == null) return
        // Only the last line allowed by maxLines is checked for ellipsized characters.
        val ellipsisCount = layout.getEllipsisCount(maxLines - 1)
        if (ellipsisCount > 0) {
            // Example: length 100 with 30 elided gives end 70; dropping the 4-character mask keeps
            // 66 characters before "... ".
            val end = text.length - ellipsisCount
            val ellipsizedText = text.toString().substring(0, end - MASK_ELLIPSIZE.length)
            if (addArrow) {
                text = getFormattedText("$ellipsizedText${MASK_ELLIPSIZE} $MASK_ARROW")
            } else {
                text = "$ellipsizedText$MASK_ELLIPSIZE"
            }
        } else if (addArrow) {
            // When nothing was elided, pixel widths of the text and " >" are compared with the
            // content width minus padding.
            val arrowWidth = paint.measureText(" >").toInt()
            val textWidth = paint.measureText(layout.text.toString()).toInt()
            val minWidth = measuredWidth - totalPaddingLeft - totalPaddingRight
            text = if ((arrowWidth + textWidth) > minWidth) {
                // Text already wider than one line is wrapping anyway, so the arrow is appended;
                // otherwise the last space becomes a line break, moving the last word down with
                // the arrow.
                val textAsSpanned = if (textWidth > minWidth) {
                    getFormattedText("$text $MASK_ARROW")
                } else {
                    val lastSpace = text.lastIndexOf(" ")
                    val textWithBreak = if (lastSpace >= 0) text.replaceRange(lastSpace, lastSpace + 1, "\n") else text
                    getFormattedText("$textWithBreak $MASK_ARROW")
                }
                textAsSpanned
            } else {
                getFormattedText("$text $MASK_ARROW")
            }
        }
    }

    /**
     * Covers the first MASK_ARROW occurrence with the arrow drawable, sized to its intrinsic
     * bounds and aligned to the baseline.
     */
    private fun getFormattedText(text: String): Spannable {
        val spannable = SpannableString(text)
        val arrowDrawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow)
        arrowDrawable?.let {
            it.setColorFilter(getTintColorForArrow(), PorterDuff.Mode.SRC_ATOP)
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        }

        if (arrowDrawable != null) {
            val arrowSpan = ImageSpan(arrowDrawable, ImageSpan.ALIGN_BASELINE)
            val start = text.indexOf(MASK_ARROW)
            spannable.setSpan(arrowSpan, start, (start + MASK_ARROW.length), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            text.replace(MASK_ARROW, "")
        }

        return spannable
    }

    @ColorInt
    private fun getTintColorForArrow(): Int {
        return BaseColorUtil.getColorFromAttr(
            context,
            nl.bririlio.android.core.R.attr.generalTextColor
        )
    }
}
