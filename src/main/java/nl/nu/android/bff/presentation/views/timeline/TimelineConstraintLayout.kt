/*
 * Draws a timeline marker behind a ConstraintLayout's content: a line shape picked by the item's
 * group position, plus a bullet near the top-left padding. At init, styled attributes set up a
 * dashed paint, a solid paint and a tinted bullet bitmap. Setting groupPosition or a size change
 * rebuilds the LineRenderer through LineRendererFactory, using the current padding, height and
 * bullet size. onDraw renders the line and then draws the bullet over it.
 */
package nl.nu.android.bff.presentation.views.timeline

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import nl.nu.android.bff.presentation.R
import nl.nu.android.utility.ui.convertDpToPx

class TimelineConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var bullet: Drawable
    private lateinit var bulletBitmap: Bitmap

    private lateinit var lineRenderer: LineRenderer

    /**
     * Each assignment rebuilds the renderer from bullet and the paints and requests a redraw, so
     * it must not run before those are initialised.
     */
    internal var groupPosition: TimelineGroupPosition = TimelineGroupPosition.SINGLE
        set(value) {
            field = value
            onGroupPositionChanged()
            invalidate()
        }

    private lateinit var paintDash: Paint
    private lateinit var paintSolid: Paint

    init {
        val dashGap: Int
        val dashLength: Int
        val dashThickness: Int
        val colorDash: Int
        val colorBullet: Int
        // This default is used when the attribute is absent, and byId also turns unknown ids into
        // SINGLE.
        var tg = TimelineGroupPosition.SINGLE
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TimelineConstraintLayout,
            0,
            0
        ).apply {
            try {
                // These fallback values are raw pixels, not dp.
                dashGap = getDimensionPixelSize(R.styleable.TimelineConstraintLayout_dash_gap, 4)
                dashLength = getDimensionPixelSize(R.styleable.TimelineConstraintLayout_dash_length, 8)
                dashThickness = getDimensionPixelSize(R.styleable.TimelineConstraintLayout_dash_thickness, 3)
                colorDash = getColor(R.styleable.TimelineConstraintLayout_dash_color, Color.GRAY)
                colorBullet = getColor(R.styleable.TimelineConstraintLayout_bullet_color, Color.GRAY)
                tg = TimelineGroupPosition.byId(
                    getInt(R.styleable.TimelineConstraintLayout_timeline_group_position, TimelineGroupPosition.SINGLE.id)
                )
            } finally {
                // Recycling in finally returns the TypedArray even if a read throws.
                recycle()
            }
        }
        // Both paints get the same thickness and colour, and only the first gets a dash pattern.
        // They and the bullet must exist before groupPosition is assigned below.
        initPaintDashLine(dashThickness.toFloat(), dashLength.toFloat(), dashGap.toFloat(), colorDash)
        initPaintSolid(dashThickness.toFloat(), colorDash)
        configureBullet(colorBullet)
        groupPosition = tg
        // ViewGroups skip onDraw by default, so without this neither the line nor the bullet would
        // appear.
        setWillNotDraw(false)
    }

    private fun onGroupPositionChanged() {
        configureLineRenderer()
    }

    private fun configureLineRenderer() {
        lineRenderer = createRendererFactory().create(groupPosition)
    }

    private fun createRendererFactory(): LineRendererFactory {
        // With paddingTop = 8, startY = 8 / 2 + 8 = 12.
        val bullet = LineRendererFactory.Bullet(
            // The bullet sits half a top padding below the top padding
            startY = ((paddingTop.toFloat() / 2.0f) + paddingTop),
            width = bullet.intrinsicWidth.toFloat(),
            height = bullet.intrinsicHeight.toFloat(),
            margin = context.convertDpToPx(2).toFloat()
        )
        // With height 100 and paddingBottom 8, the cut starts at 100 - 16 = 84.
        val cut = LineRendererFactory.Cut(
            startY = height.toFloat() - (paddingBottom * 2.0f),
            width = context.convertDpToPx(4).toFloat(),
            height = context.convertDpToPx(2).toFloat(),
            marginTop = context.convertDpToPx(1).toFloat()
        )
        // With paddingLeft 16 and a bullet 10 wide, centerXPos is 21, the bullet's middle, because
        // drawBullet puts the bitmap's left edge at paddingLeft.
        return LineRendererFactory(
            itemHeight = height.toFloat(),
            centerXPos = paddingLeft + (this.bullet.intrinsicWidth * 0.5f),
            linePaint = paintDash,
            lineCutPaint = paintSolid,
            bullet = bullet,
            cut = cut
        )
    }

    /**
     * The factory reads height, which is still 0 when init first builds the renderer, so the
     * renderer is rebuilt once real dimensions are known.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        configureLineRenderer()
    }

    /**
     * Drawing the line first lets the bullet cover where the line meets it.
     */
    override fun onDraw(canvas: Canvas) {
        lineRenderer.render(canvas)
        drawBullet(canvas)
    }

    /**
     * This y must match Bullet.startY in createRendererFactory so the line and the bullet line up.
     */
    private fun drawBullet(canvas: Canvas) {
        canvas.drawBitmap(
            bulletBitmap, paddingLeft.toFloat(),
            (paddingTop.toFloat() / 2.0f) + paddingTop, null
        )
    }

    /**
     * mutate gives this view its own drawable state before it is recoloured, and !! throws if the
     * resource cannot be loaded. The colour only applies when the drawable is a GradientDrawable,
     * and the bitmap is regenerated because onDraw draws the bitmap, not the drawable.
     */
    fun configureBullet(color: Int) {
        bullet = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.block_link_style_timeline_bullet, null
        )
            ?.mutate()!!

        (bullet as? GradientDrawable)?.setColor(color)
        bulletBitmap = bullet.toBitmap()
    }

    private fun initPaintDashLine(dashThickness: Float, dashLength: Float, dashGap: Float, colorDash: Int) {
        paintDash = Paint().apply {
            isAntiAlias = true
            color = colorDash
            style = Paint.Style.STROKE
            strokeWidth = dashThickness
            // The interval array draws dashLength pixels and then skips dashGap pixels, with no
            // phase offset.
            pathEffect = DashPathEffect(floatArrayOf(dashLength, dashGap), 0f)
        }
    }

    private fun initPaintSolid(dashThickness: Float, colorDash: Int) {
        paintSolid = Paint().apply {
            isAntiAlias = true
            color = colorDash
            style = Paint.Style.STROKE
            strokeWidth = dashThickness
        }
    }
}
