/*
 * Draws a rain and wind forecast strip: a rain title, time labels above one column per forecast
 * entry, a rain line graph with labelled severity levels, then a wind title and a direction icon
 * with a Beaufort number per column. Setting data sizes an offscreen bitmap to the columns, takes
 * the largest severity maxAmount as the top of the scale, and flags the graph for rebuilding.
 * onMeasure then adds up fixed sections to get the view size. onDraw lays the sections out top to
 * bottom with a running y, and drawGraph renders the path and backdrop into the bitmap once per
 * data change before copying it to the screen. Columns share one step width: the icon's intrinsic
 * width plus spacing.
 */
package nl.bririlio.android.nu.weather.raingraph

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.weather.service.data.RainWindResult

class WeatherRainGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Forecast and severity levels shown by the view. Assigning a value equal to the current one
     * does nothing. Any other value resizes the graph bitmap, recomputes the scale and requests a
     * new layout.
     */
    var data: RainWindResult? = null
        set(value) {
            if (field != value) {
                field = value
                // Bitmap width is n icon widths plus n-1 gaps, so the graph spans from the first
                // column's left edge to the last column's right edge. With 3 entries, a 24 px icon
                // and 8 px spacing it is 72 + 24 - 8 = 88.
                val width = (value?.forecast?.size ?: 0) * (windIconDirection?.intrinsicWidth ?: 0) + ((data?.forecast?.size ?: 0) * spacing) - spacing
                // An empty or null forecast gives width 0 or -spacing. In that case no bitmap is
                // made and the previous bitmap and canvas are dropped.
                if (width > 0) {
                    // Height is a fixed 90 dp converted to pixels and rounded up, so with density
                    // 2.625 it is 236.25, giving 237 px.
                    graphBitmap = Bitmap.createBitmap(
                        width,
                        Math.ceil((graphHeight * displayDensity).toDouble()).toInt(),
                        Bitmap.Config.ARGB_8888
                    )
                    canvasBitmap = Canvas(graphBitmap!!)
                    // Marks the new, blank bitmap so the next drawGraph renders into it.
                    recreate = true
                } else {
                    graphBitmap = null
                    canvasBitmap = Canvas()
                }
                // The scale top is the largest maxAmount among the rain severity levels, and
                // levels with a null maxAmount are ignored. With none, it stays 0, so non-negative
                // rain values are capped to 0 and drawn on the bottom edge.
                maxValue = 0f
                value?.rainSeverity?.forEach {
                    if (it.maxAmount != null && it.maxAmount.toFloat() > maxValue) {
                        maxValue = it.maxAmount.toFloat()
                    }
                }
                // Width and height in onMeasure depend on the forecast size and the bitmap height,
                // so a new layout pass is needed.
                requestLayout()
            }
        }

    /**
     * Offscreen image holding the rendered rain graph; null while there is no forecast wide enough
     * to draw.
     */
    private var graphBitmap: Bitmap? = null
    private var maxValue: Float = 0f
    /**
     * Graph height in dp, multiplied by displayDensity when the bitmap is made.
     */
    private val graphHeight = 90
    private val titleTextPaint = TextPaint()
    private val windTextPaint = TextPaint()
    private val rainTitleText = resources.getString(R.string.weather_graph_rain_title)
    private val windTitleText = resources.getString(R.string.weather_graph_wind_title)
    private val rainTitleTextBounds = Rect()
    private val windTitleTextBounds = Rect()
    private val windTextBounds = Rect()

    private val displayDensity = resources.displayMetrics.density

    private val dividerLinePaint = Paint()
    private val linePaint = Paint()
    private val lineExtremePaint = Paint()

    private val timeLabelBounds = Rect()
    private val timeLabelTextPaint = TextPaint()

    /**
     * Canvas bound to graphBitmap, which drawGraph and drawBackdrop draw into. Its height, 0 when
     * it has no bitmap, sets the graph's vertical size in onDraw and in severityToHeight.
     */
    private var canvasBitmap: Canvas = Canvas()

    private val rainPath = Path()

    private val labelBounds = Rect()
    private val labelTextPaint = TextPaint()

    /**
     * True while graphBitmap still needs the path and backdrop drawn. drawGraph clears it after
     * rendering, so later onDraw calls only copy the bitmap.
     */
    private var recreate = true

    /**
     * X positions of the points whose rain value reached maxValue, refilled on each graph rebuild.
     */
    private val extremeList = ArrayList<Float>()

    // Custom view attrs
    private var spacing: Int = 0
    private var textColor: Int = 0
    private var labelColor: Int = 0
    private var dividerColor: Int = 0
    private var lineColor: Int = 0
    private var lineExtremeColor: Int = 0
    private var labelSpacing: Int = 0
    private var windIconDirection: Drawable? = null

    /**
     * Styled attributes are read only when attrs is given. Without them, colors and spacings stay
     * 0, and fonts and sizes keep the defaults below.
     */
    init {
        var titleFont = -1
        // Default text sizes are density-scaled pixels, e.g. 17 × 2 = 34 px on a density-2 screen.
        // They are passed to getDimensionPixelSize as whole-pixel fallbacks for missing
        // attributes.
        var titleFontSize = 17 * displayDensity
        var windFont = -1
        var windFontSize = 9 * displayDensity
        var labelFont = -1
        var labelFontSize = 10 * displayDensity
        var timeLabelFont = -1
        var timeLabelFontSize = 13 * displayDensity

        attrs?.let {
            val ta = context.obtainStyledAttributes(
                it,
                R.styleable.WeatherRainGraphView
            )
            spacing = ta.getDimensionPixelSize(R.styleable.WeatherRainGraphView_graph_spacing, 0)
            textColor = ta.getColor(R.styleable.WeatherRainGraphView_textColor, 0)
            labelColor = ta.getColor(R.styleable.WeatherRainGraphView_graph_labelColor, 0)
            dividerColor = ta.getColor(R.styleable.WeatherRainGraphView_graph_dividerColor, 0)
            lineColor = ta.getColor(R.styleable.WeatherRainGraphView_graph_lineColor, 0)
            lineExtremeColor = ta.getColor(R.styleable.WeatherRainGraphView_graph_lineExtremeColor, 0)
            labelSpacing = ta.getDimensionPixelSize(R.styleable.WeatherRainGraphView_graph_labelSpacing, 0)

            titleFont = ta.getResourceId(R.styleable.WeatherRainGraphView_graph_titleFont, -1)
            titleFontSize = ta.getDimensionPixelSize(R.styleable.WeatherRainGraphView_graph_titleTextSize, titleFontSize.toInt()).toFloat()

            windFont = ta.getResourceId(R.styleable.WeatherRainGraphView_graph_windFont, -1)
            windFontSize = ta.getDimensionPixelSize(R.styleable.WeatherRainGraphView_graph_windTextSize, windFontSize.toInt()).toFloat()

            labelFont = ta.getResourceId(R.styleable.WeatherRainGraphView_graph_labelFont, -1)
            labelFontSize = ta.getDimensionPixelSize(R.styleable.WeatherRainGraphView_graph_labelTextSize, labelFontSize.toInt()).toFloat()

            timeLabelFont = ta.getResourceId(R.styleable.WeatherRainGraphView_graph_timeLabelFont, -1)
            timeLabelFontSize = ta.getDimensionPixelSize(R.styleable.WeatherRainGraphView_graph_timeLabelTextSize, timeLabelFontSize.toInt()).toFloat()

            ta.recycle()
        }

        // -1 means no font attribute was given, so a bundled Roboto weight is used instead.
        titleFont = if (titleFont == -1) { R.font.roboto_bold } else { titleFont }
        windFont = if (windFont == -1) { R.font.roboto_bold } else { windFont }
        labelFont = if (labelFont == -1) { R.font.roboto_light } else { labelFont }
        timeLabelFont = if (timeLabelFont == -1) { R.font.roboto_regular } else { timeLabelFont }

        val titleTypeFace = ResourcesCompat.getFont(context, titleFont)
        val labelTypeFace = ResourcesCompat.getFont(context, labelFont)
        val windTypeFace = ResourcesCompat.getFont(context, windFont)
        val timeLabelTypeFace = ResourcesCompat.getFont(context, timeLabelFont)

        // The icon sets the column width, the wind row height and the corner radius of the rain
        // line.
        windIconDirection = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_wind_icon_direction, null)

        titleTextPaint.apply {
            typeface = titleTypeFace
            isAntiAlias = true
            color = textColor
            textSize = titleFontSize
        }

        windTextPaint.apply {
            typeface = windTypeFace
            isAntiAlias = true
            color = textColor
            textSize = windFontSize
        }

        linePaint.apply {
            isAntiAlias = true
            color = lineColor
            strokeWidth = displayDensity
            style = Paint.Style.STROKE
            isDither = true
            // The corner radius equals the column step, so the line rounds off between
            // neighbouring points instead of showing sharp joints.
            pathEffect = CornerPathEffect((windIconDirection?.intrinsicWidth ?: 0) + spacing.toFloat())
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        lineExtremePaint.apply {
            isAntiAlias = true
            color = lineExtremeColor
            strokeWidth = displayDensity
            style = Paint.Style.STROKE
            isDither = true
            pathEffect = CornerPathEffect((windIconDirection?.intrinsicWidth ?: 0) + spacing.toFloat())
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }

        dividerLinePaint.apply {
            isAntiAlias = false
            color = dividerColor
            strokeWidth = displayDensity
            style = Paint.Style.STROKE
        }

        labelTextPaint.apply {
            isAntiAlias = true
            typeface = labelTypeFace
            color = labelColor
            textSize = labelFontSize
        }

        timeLabelTextPaint.apply {
            isAntiAlias = true
            typeface = timeLabelTypeFace
            color = labelColor
            textSize = timeLabelFontSize
        }
    }

    /**
     * Ignores the measure specs and reports a size built from the content. Width reserves one
     * column step per entry plus one extra, e.g. (3 + 1) × (24 + 8) = 128 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width: Int = ((data?.forecast?.size ?: 0) + 1) * (windIconDirection?.intrinsicWidth ?: 0)
        width += spacing.times((data?.forecast?.size ?: 0) + 1)

        var calculatedHeight = paddingTop
        calculatedHeight += paddingBottom
        calculatedHeight += spacing
        calculatedHeight += spacing / 2

        titleTextPaint.getTextBounds(rainTitleText, 0, rainTitleText.length, rainTitleTextBounds)
        titleTextPaint.getTextBounds(windTitleText, 0, windTitleText.length, windTitleTextBounds)

        calculatedHeight += rainTitleTextBounds.height()

        // Time label height is taken from the last entry's label. With no forecast, the bounds
        // left in timeLabelBounds from an earlier measure or draw are used.
        data?.forecast?.lastOrNull()?.let {
            timeLabelTextPaint.getTextBounds(it.label, 0, it.label.length, timeLabelBounds)
        }
        calculatedHeight += timeLabelBounds.height()

        calculatedHeight += spacing

        calculatedHeight += windTitleTextBounds.height()

        calculatedHeight += windIconDirection?.intrinsicHeight ?: 0

        // Adds 0 while there is no graph bitmap.
        calculatedHeight += graphBitmap?.height ?: 0

        calculatedHeight += spacing

        setMeasuredDimension(width, calculatedHeight)
    }

    override fun onDraw(canvas: Canvas) {
        // drawText places text by its baseline, so each title or label is drawn at currentY before
        // currentY moves past its height.
        var currentY = paddingTop.toFloat()
        currentY += spacing

        canvas.drawText(rainTitleText, paddingLeft.toFloat(), currentY, titleTextPaint)

        currentY += rainTitleTextBounds.height()
        currentY += spacing / 2

        var offsetX = paddingLeft.toFloat()

        // Time labels, centered above each icon column
        windIconDirection?.let { icon ->
            data?.forecast?.forEach {
                timeLabelTextPaint.getTextBounds(it.label, 0, it.label.length, timeLabelBounds)
                // Centers the label in its icon column: a 30 px label over a 24 px icon starts 3
                // px left of the column.
                val xTimeText = offsetX + ((icon.intrinsicWidth - timeLabelBounds.width()) / 2f)

                canvas.drawText(it.label, xTimeText, currentY, timeLabelTextPaint)
                offsetX += icon.intrinsicWidth + spacing
            }
        }

        currentY += timeLabelBounds.height()

        // The graph bitmap goes below the time labels at the left padding, so its column centers
        // line up with the labels above.
        drawGraph(canvas, paddingLeft.toFloat(), currentY)

        // Uses the canvas height, which is 0 when no bitmap exists, so the wind section then moves
        // up.
        currentY += canvasBitmap.height
        currentY += spacing * 2

        canvas.drawText(windTitleText, paddingLeft.toFloat(), currentY, titleTextPaint)

        currentY += windTitleTextBounds.height()

        offsetX = paddingLeft.toFloat()

        windIconDirection?.let { icon ->
            data?.forecast?.forEach {
                // Each column shows its Beaufort force as text over the direction icon.
                val windLocationText = it.windBeaufort.toString()
                windTextPaint.getTextBounds(windLocationText, 0, windLocationText.length, windTextBounds)
                val xText = offsetX + ((icon.intrinsicWidth - windTextBounds.width()) / 2f)

                // Rotate icon
                val bm: Bitmap = icon.toBitmap()
                val matrix = matrix
                matrix.postRotate(WindDirection.getByName(it.windDirection ?: "N").degree + 180f, icon.intrinsicWidth / 2f, icon.intrinsicHeight / 2f)
                matrix.postTranslate(offsetX, currentY)
                canvas.drawBitmap(bm, matrix, null)

                // Draw wind force text
                val yText = currentY + (icon.intrinsicHeight / 2f) + (3 * displayDensity)

                canvas.drawText(windLocationText, xText - 1, yText, windTextPaint)
                offsetX += icon.intrinsicWidth + spacing
            }
        }

        if (windIconDirection != null) {
            currentY += windIconDirection?.intrinsicHeight ?: 0
        }

        super.onDraw(canvas)
    }

    /**
     * Rebuilding happens only while recreate is true. Otherwise data is treated as null and the
     * cached bitmap is just copied to canvas at x, y.
     */
    private fun drawGraph(canvas: Canvas, x: Float, y: Float) {
        val data = if (recreate) { data } else { null }
        data?.let { it ->
            val viewHeight = height.toFloat()

            rainPath.reset()
            rainPath.moveTo(0f, viewHeight)

            var offset = 0f

            extremeList.clear()

            // Each entry moves offset one column step to the right.
            it.forecast?.forEachIndexed { index, windRain ->
                offset += (windIconDirection?.intrinsicWidth ?: 0) + spacing

                var currentValue = windRain.rainAmount?.toFloat() ?: 0f
                var isExtreme = false

                // Values at or above maxValue are capped so the point never rises above the bitmap
                // top, and their x is noted in extremeList.
                if (currentValue >= maxValue) { // Catch extreme values
                    currentValue = maxValue
                    isExtreme = true
                }

                // Heights are in bitmap coordinates: 0 at the top and the bitmap height at the
                // bottom.
                val yPosition = severityToHeight(currentValue)

                // offset already includes this column, so subtracting the spacing and half the
                // icon gives the column center. With 24 px icons and 8 px spacing, index 0 lands
                // at 12 and index 1 at 44.
                val xPosition = offset - spacing - ((windIconDirection?.intrinsicWidth ?: 0) / 2f)

                if (isExtreme) {
                    extremeList.add(xPosition)
                }

                // The first point starts the path. Later points are joined with straight segments
                // that linePaint then rounds.
                if (index == 0) {
                    rainPath.moveTo(xPosition, yPosition)
                } else {
                    rainPath.lineTo(xPosition, yPosition)
                }
            }

            // Severity lines and labels are drawn before the path, so the rain line lies on top of
            // them.
            drawBackdrop()

            // Draw path
            canvasBitmap.drawPath(rainPath, linePaint)

            // Draw divider line
            canvasBitmap.drawLine(
                0f,
                canvasBitmap.height - 1f,
                canvasBitmap.width.toFloat(),
                canvasBitmap.height - 1f,
                dividerLinePaint
            )

            recreate = false
        }

        graphBitmap?.let { canvas.drawBitmap(it, x, y, null) }
    }

    /**
     * Draws one horizontal guide per rain severity level, labelled at the left edge of the bitmap.
     */
    private fun drawBackdrop() {
        data?.rainSeverity?.let {
            // Declared once outside the loop, so a level with a null or non-positive maxAmount
            // reuses the previous level's y. For the first level that is the top edge, 0.
            var lineYPosition = 0f

            it.forEach {
                it.maxAmount?.let {
                    if (it.toFloat() > 0) {
                        lineYPosition = severityToHeight(it.toFloat())
                    }
                }

                labelTextPaint.getTextBounds(it.label, 0, it.label.length, labelBounds)

                // The label baseline is one label height below the level's y, so the text hangs
                // just under the level.
                val labelYPosition = lineYPosition + labelBounds.height()

                // The line starts to the right of the label plus labelSpacing and runs at the
                // label's vertical middle to the right edge.
                canvasBitmap.drawLine(
                    labelBounds.width() + labelSpacing.toFloat(),
                    (labelYPosition - (labelBounds.height() / 2f)) + (1 * displayDensity),
                    canvasBitmap.width.toFloat(),
                    labelYPosition - (labelBounds.height() / 2f),
                    dividerLinePaint
                )

                canvasBitmap.drawText(it.label, 0f, labelYPosition, labelTextPaint)
            }
        }
    }

    /**
     * Maps a rain amount linearly onto the bitmap height: 0 gives the bottom edge and maxValue the
     * top. With maxValue 10 and a 180 px bitmap, severity 5 gives perc 50 and y 90.
     */
    private fun severityToHeight(severity: Float): Float {
        val bitmapHeight = canvasBitmap.height.toFloat()

        return if (severity == 0f) {
            bitmapHeight
        } else {
            // Equals severity / maxValue × 100.
            val perc = 100 / (maxValue / severity)
            val resultHeight = bitmapHeight - (bitmapHeight * (perc / 100f))

            resultHeight
        }
    }
}
