/*
 * Data binding adapters that restyle views from layout attributes. One tints a TextView's four
 * compound drawables, one recolors the stroke of a view's border shape, and one sets the layout
 * height from a float. Each function is static so generated binding code can call it. Each one
 * changes the view's existing drawables or layout params in place.
 */
package nl.nu.android.ui.adapter

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

import nl.nu.android.theme.BaseColorUtil
import nl.nu.android.ui.R

@Suppress("TooManyFunctions")
object BlockBindingAdapters {

    @BindingAdapter("tintTextviewDrawables")
    @JvmStatic
    fun tintTextViewDrawables(textView: TextView, @ColorInt color: Int) {
        // Each compound drawable is tinted in its own slot.
        val tinted = textView.compoundDrawables.map {
            // mutate() gives this drawable its own state, so the color filter does not spread to
            // other views sharing the resource; empty slots stay null.
            it?.mutate()?.also { drawable ->
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                drawable.invalidateSelf()
            }
        }
        // The list keeps the left, top, right, bottom order, and setCompoundDrawables reuses the
        // bounds the drawables already carry.
        textView.setCompoundDrawables(tinted[0], tinted[1], tinted[2], tinted[3])
    }

    @BindingAdapter("borderTint", "borderThickness")
    @JvmStatic
    fun tintBorder(
        view: View,
        @AttrRes color: Int,
        @DimenRes borderThickness: Int,
    ) {
        // A FrameLayout's foreground is used only when it has no background; any other view
        // without a background is left unchanged.
        var drawable = view.background ?: if (view is FrameLayout) view.foreground else null
        if (drawable != null) {
            if (drawable is LayerDrawable) {
                // Only the layer with the border id is restyled; if no such layer exists the
                // result is null and nothing changes.
                drawable = drawable.findDrawableByLayerId(R.id.border)
            }
            // The color is a theme attribute resolved against the view's context, and the
            // thickness is a dimension resource converted to whole pixels.
            if (drawable is GradientDrawable) {
                drawable.setStroke(
                    view.context.resources.getDimensionPixelSize(borderThickness),
                    BaseColorUtil.getColorFromAttr(view.context, color),
                )
            }
        }
    }

    @BindingAdapter("android:layout_height")
    @JvmStatic
    fun setLayoutHeight(view: View, height: Float) {
        // Writing layoutParams back requests a new layout; the float is truncated, so 24.7 becomes
        // a height of 24 px.
        val params = view.layoutParams
        params.height = height.toInt()
        view.layoutParams = params
    }
}
