/*
 * Data binding adapter for the "text" attribute that sets a TextView's text, color and size from a
 * StyledText; null input leaves the view unchanged.
 */
package nl.nu.android.content.blocks.ext

import android.graphics.Color
import android.widget.TextView
import androidx.databinding.BindingAdapter
import nl.nu.performance.api.client.objects.StyledText
import timber.log.Timber

object StyledTextAdapter {
    @JvmStatic
    @BindingAdapter("text")
    fun TextView.applyStyledText(styledText: StyledText?) {
        if (styledText == null)
            return

        text = styledText.text

        styledText.color?.let {
            try {
                // The color is stored without the hash, so "FF0000" becomes "#FF0000"; an
                // unparseable value is logged and the earlier color stays.
                setTextColor(Color.parseColor("#$it"))
            } catch (e: Exception) {
                Timber.e("parse color failed for: ${styledText.text} - $e")
            }

        }

        styledText.fontSize?.let {
            if (it > 0) {
                // Set in scaled pixels, the TextView default unit; zero or negative sizes are
                // skipped.
                textSize = it.toFloat()
            }
        }
    }
}
