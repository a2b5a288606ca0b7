/*
 * Wraps a shape in InsetShape only when insets are given; a null rect returns the shape unchanged.
 */
@file:JvmName("InsetShapeKt")

package nl.nu.android.ui.widget.background.shapes

import android.graphics.Rect
import android.graphics.drawable.shapes.Shape

internal fun Shape.withInsets(insetsRect: Rect?): Shape {
    return if (insetsRect != null) {
        InsetShape(this, insetsRect)
    } else {
        this
    }
}
