/*
 * Draws one dashed line through the middle of the view, either across its width or down its
 * height. The init block reads the dash sizes, color and orientation from the layout attributes
 * once and builds a single stroke Paint from them. onDraw then only combines that Paint with the
 * current width and height, so a size change moves the line but attribute values stay fixed after
 * construction.
 */
package nl.bririlio.android.core.block.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import nl.bririlio.android.core.block.R
import nl.nu.android.utility.ui.BaseColorUtil

class DividerView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var mPaint: Paint? = null

    private var orientation: Int = ORIENTATION_HORIZONTAL

    init {
        // Style attribute and resource are both passed as 0, so the defStyleAttr given to the
        // constructor plays no part; missing values fall back to the pixel defaults below.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0)
        try {
            val dashGap = typedArray.getDimensionPixelSize(R.styleable.DividerView_dashGap, 4)
            val dashLength = typedArray.getDimensionPixelSize(R.styleable.DividerView_dashLength, 8)
            val dashThickness =
                typedArray.getDimensionPixelSize(R.styleable.DividerView_dashThickness, 3).toFloat()
            // The fallback color comes from the theme's relatedArticleDividerColor attribute, so
            // an unset color follows the current theme.
            val defaultColor =
                BaseColorUtil.getColorFromAttr(
                    context,
                    nl.bririlio.android.core.R.attr.relatedArticleDividerColor
                )
            val color = typedArray.getColor(R.styleable.DividerView_color, defaultColor)
            orientation =
                typedArray.getInt(
                    R.styleable.DividerView_divider_orientation,
                    DividerView.ORIENTATION_HORIZONTAL
                )

            mPaint = Paint()
            mPaint?.apply {
                isAntiAlias = true
                this.color = color
                style = Paint.Style.STROKE
                // The interval array alternates on and off lengths: with the defaults, an 8 px
                // dash and then a 4 px gap, repeating from phase 0.
                pathEffect = DashPathEffect(floatArrayOf(dashLength.toFloat(), dashGap.toFloat()), 0.0f)
                strokeWidth = dashThickness
            }

            // The dashed stroke is rendered on a software layer for this view instead of through
            // the hardware pipeline.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        } finally {
            // Recycling sits in finally so the typed array is released even if an attribute read
            // throws.
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        mPaint?.let {
            // Any orientation other than ORIENTATION_HORIZONTAL, including an unknown value, takes
            // the vertical branch.
            if (orientation == ORIENTATION_HORIZONTAL) {
                // Example: height 10 gives y = 5; a 3 px stroke is centred on it, covering 3.5 to
                // 6.5.
                val y = 0.5f * height
                canvas.drawLine(0f, y, width.toFloat(), y, it)
            } else {
                val x = width * 0.5f
                canvas.drawLine(x, 0f, x, height.toFloat(), it)
            }
        }
    }

    // These values must match the integers stored in the divider_orientation attribute.
    companion object {
        var ORIENTATION_HORIZONTAL: Int = 0
        var ORIENTATION_VERTICAL: Int = 1
    }
}
