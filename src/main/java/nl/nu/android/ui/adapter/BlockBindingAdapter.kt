/*
 * Data-binding adapters that restyle views from layout attributes: tinting a TextView's compound
 * drawables, setting the stroke of a view's border drawable, and setting a view's height from a
 * float.
 */
package nl.nu.android.ui.adapter

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter

import nl.nu.android.theme.BaseColorUtil
import nl.nu.android.ui.R

object BlockBindingAdapter {

    @BindingAdapter("tintTextviewDrawables")
    @JvmStatic
    fun tintTextViewDrawables(textView: TextView, colorInt: Int) {
        val drawables = textView.compoundDrawables
        // Null slots stay null, and each drawable is mutated first so the filter does not change
        // other views sharing its state.
        val tinted = drawables.map {
            it?.let {
                val mutated = it.mutate()
                mutated.setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP)
                mutated.invalidateSelf()
                mutated
            }
        }
        // The four slots keep the order left, top, right, bottom given by compoundDrawables.
        textView.setCompoundDrawables(tinted[0], tinted[1], tinted[2], tinted[3])
    }

    @BindingAdapter(
        "borderTint", "borderThickness"
    )
    @JvmStatic
    fun tintBorder (view: View, @ColorRes attrColor: Int, @DimenRes borderWidth: Int) {
        // Falls back to the foreground only for FrameLayout; any other view without a background
        // is left untouched.
        val bgDrawable = view.background ?: if (view is FrameLayout) {
            view.foreground
        } else {
            null
        }
        if (bgDrawable != null) {
            // For a layer list only the layer with id border is stroked, and nothing happens
            // unless the chosen drawable is a GradientDrawable.
            val drawable =
                if (bgDrawable is LayerDrawable) bgDrawable.findDrawableByLayerId(R.id.border) else bgDrawable
            if (drawable is GradientDrawable) {
                drawable.setStroke(
                    view.context.resources.getDimensionPixelSize(borderWidth),
                    BaseColorUtil.getColorFromAttr(view.context, attrColor)
                )
            }
        }
    }

    @BindingAdapter("android:layout_height")
    @JvmStatic
    fun setLayoutHeight(view: View, height: Float) {
        val layoutParams = view.layoutParams
        // The float is truncated toward zero, so 12.9 becomes 12 pixels.
        layoutParams.height = height.toInt()
        view.layoutParams = layoutParams
    }
}
