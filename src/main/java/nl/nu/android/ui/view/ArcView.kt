package nl.nu.android.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt
import nl.nu.android.theme.R
import nl.nu.android.theme.ext.resolveColorAttr

/**
 * Creates an arc (curve) where the ends are on the left and right side of the view and the
 * middle point goes down. You can add this as background to create a rounded effect for
 * example.
 */
class ArcView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    /**
     * Paint object holds the style and color information about how to draw geometries, text and
     * bitmaps into the canvas.
     */
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = context.resolveColorAttr(R.attr.screenBackgroundColor)
    }

    /**
     * Path combines any 2 or more of the following: geometric contours, also known as polygons,
     * geometric curves, also known as quadratic splines, rational quadratic splines, cubic
     * splines, rational cubic splines, and arcs.
     */
    private val arcPath: Path = Path()

    init {
        // A color set in XML through arc_color overrides the theme's screen background color. The
        // TypedArray must be recycled after reading.
        context.obtainStyledAttributes(attributeSet, nl.nu.android.ui.R.styleable.ArcView).run {
            arcPaint.color = getColor(nl.nu.android.ui.R.styleable.ArcView_arc_color, arcPaint.color)
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height always follows width, and the incoming height spec is ignored. For example, a
        // width of 300 px gives a height of 40 px.
        val height = (width / WIDTH_TO_HEIGHT_DIVISION).roundToInt()

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val viewWidth = w.toFloat()

        // Define start and end point on the top left and top right
        val startPoint = PointF(0F, 0F)
        val endPoint = PointF(viewWidth, 0F)
        // Control point is to bend the line between the two points. This can be customized to your own preferences.
        val controlPoint = PointF(viewWidth * 0.5F, h * 2F)

        arcPath.run {
            // The path is rebuilt on every size change, so the old contour must be cleared first.
            reset()
            moveTo(startPoint.x, startPoint.y)
            quadTo(controlPoint.x, controlPoint.y, endPoint.x, endPoint.y)
            // Fills everything outside the region closed by the curve and the top edge. This
            // leaves the bowl unpainted and paints the area below the curve.
            fillType = Path.FillType.INVERSE_EVEN_ODD
        }
    }

    /**
     * Draw a quadratic Bézier curve. It's like drawing a normal line.
     * Note that quadratic describes only curves with 3 points while conics are capable of describing 5.
     * The last point describes the end point of the quadratic curve, it's used to transform the quadratic curve.
     * The (other) control point describes a curve where the curve is bent in the direction of the control point.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawPath(arcPath, arcPaint)
    }

    companion object {
        private const val WIDTH_TO_HEIGHT_DIVISION = 7.5F
    }
}
