/*
 * Binding adapter for compound_tint that tints each compound drawable of a TextView with SRC_ATOP.
 * It uses BlendModeColorFilter from API 29 and the deprecated PorterDuff call on older versions.
 */
package nl.nu.android.ui.adapter

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

object CompoundDrawableBindingAdapter {

    @JvmStatic
    @BindingAdapter("compound_tint")
    fun TextView?.tintCompoundDrawable(
        @ColorInt color: Int?,
    ) {
        // A null view, a null color or an empty drawable slot leaves the drawables untouched;
        // SRC_ATOP keeps each drawable's own alpha.
        this?.compoundDrawables?.forEach {
            if (color != null) {
                // BlendModeColorFilter is only available from API 29
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    it?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
                } else {
                    @Suppress("DEPRECATION")
                    it?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
    }

}
