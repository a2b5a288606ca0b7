package nl.nu.android.ui.widget.background

import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape
import androidx.annotation.ColorInt

/**
 * Creates an anti-aliased ShapeDrawable that fills the given shape with one colour.
 */
object ShapeDrawableFactory {

    fun create(shape: Shape, @ColorInt color: Int) = ShapeDrawable(shape).apply {
        paint.isAntiAlias = true
        // FILL style paints only the shape's interior, with no outline stroke.
        paint.style = Paint.Style.FILL
        paint.color = color
    }
}
