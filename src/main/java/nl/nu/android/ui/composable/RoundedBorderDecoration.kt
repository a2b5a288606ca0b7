package nl.nu.android.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.nu.android.ui.formatting.HtmlFormatter
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.enums.GroupPosition.END
import nl.nu.performance.api.client.enums.GroupPosition.MIDDLE
import nl.nu.performance.api.client.enums.GroupPosition.SINGLE
import nl.nu.performance.api.client.enums.GroupPosition.START
import nl.nu.performance.api.client.objects.HyperLinkTarget
import nl.nu.performance.api.client.objects.TextBlock
import nl.nu.performance.api.client.unions.RoundedBorderDecoration
import timber.log.Timber

/**
 * A composable which handles the [TextBlock] rendering for a [RoundedBorderDecoration]
 *
 * @param position retrieved from the [TextBlock.groupPosition]
 * @param decoration the [RoundedBorderDecoration] which in the API schema we parsed as a Kotlin object
 * @param content Inner [Composable]
 * */
@Composable
fun RoundedBorderDecorationCompose(
    position: GroupPosition,
    decoration: RoundedBorderDecoration,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // A missing radius or width becomes 0dp, which gives square corners and no content padding.
    val radius: Dp = (decoration.radius ?: 0).dp
    val width: Dp = (decoration.width ?: 0).dp
    // Without a fill theme the background is transparent. The border colour is always resolved.
    val fillColor = decoration.fillColorTheme?.let { Color.parseColorTheme(it, context) } ?: Color.Transparent
    val borderColor = Color.parseColorTheme(decoration.borderColorTheme, context)

    // Breakpoint insets win when present. If there are none, or the lookup for the current screen
    // size gives null, the plain decoration insets are used.
    val insets = decoration.insetBreakpoints
        ?.let { it.getForCurrentScreenSize(context) }
        ?: decoration.insets

    // The side shared with a neighbouring block gets no padding: START has no bottom, END has no
    // top, MIDDLE has only left and right. This lets stacked blocks join without a gap.
    val contentPadding = width.getContentPadding(position)
    // A quarter of the radius, e.g. 16dp gives 4dp. It widens the SINGLE background corners to
    // 20dp and narrows the END clip corners to 12dp.
    val radiusThreeQuart = radius / 4

    // The insets pad outside the fill and border, so they add space around the decorated box
    // rather than inside it.
    Box(
        modifier = Modifier.padding(insets.paddingValues())
    ) {
        // background
        val backgroundShape = when (position) {
            // Only the corners on the group's outer edge are rounded. The inner joins stay square
            // so neighbouring fills meet flush.
            START -> RoundedCornerShape(topStart = radius, topEnd = radius)
            MIDDLE -> RoundedCornerShape(0.dp)
            END -> RoundedCornerShape(bottomStart = radius, bottomEnd = radius)
            SINGLE -> RoundedCornerShape(radius + radiusThreeQuart)
        }

        // clip
        val clipShape = when (position) {
            START -> RoundedCornerShape(topStart = radius, topEnd = radius)
            MIDDLE -> RoundedCornerShape(0.dp)
            END -> RoundedCornerShape(bottomStart = radius - radiusThreeQuart, bottomEnd = radius - radiusThreeQuart)
            SINGLE -> RoundedCornerShape(radius)
        }

        // Order matters. The background and border are drawn over the full box, and the padding
        // then insets the content by the border width. The clip comes after the padding, so it
        // shapes only the inner content area and never cuts the border.
        Box(
            modifier = Modifier
                .background(fillColor, shape = backgroundShape)
                .borderDecoration(position, radius, width, borderColor)
                .padding(contentPadding)
                .clip(clipShape)
        ) {
            content()
        }
    }
}

/**
 * Creating the custom inner padding values based on the width and groupPosition
 * This makes sure that when a border appears the inner padding won't overlap it
 *
 * @param groupPosition used to determine which side should not receive inner padding
 *
 * @receiver Dp representing the width of the border
 * @return PaddingValues, used in the inner padding of the widget before rendering the inner text
 * */
fun Dp.getContentPadding(groupPosition: GroupPosition): PaddingValues = when {
    // A zero or negative width gives no padding on any side.
    this > 0.dp -> when (groupPosition) {
        START -> PaddingValues(start = this, top = this, end = this)
        MIDDLE -> PaddingValues(horizontal = this)
        END -> PaddingValues(start = this, end = this, bottom = this)
        SINGLE -> PaddingValues(this)
    }
    else -> PaddingValues()
}

/**
 * Sets a Composable decorated with a border, the borders are drawn in
 * different locations based on the [groupPosition]. The method takes in multiple parameters in order
 * to be able to handle multiple design variations, if there isn't a matching design, feel free to add a new one.
 *
 * @param groupPosition used to determine which sides to decorate with a border
 * @param radius specifies the corner radius for all sides, if 0.dp is given, the corners are sharp.
 * @param borderWidth specifies the width of the border
 * @param borderColor specifies the color of the border
 *
 * @return Modifier
 * */
fun Modifier.borderDecoration(
    groupPosition: GroupPosition,
    radius: Dp,
    borderWidth: Dp,
    borderColor: Color,
) = this.then(
    Modifier.drawBehind {
        // Strokes are centred on their path, so every edge is inset by half the border to keep the
        // stroke inside the bounds. For example, a 2dp border at density 2 is 4px, so the inset is
        // 2px.
        val borderSize = borderWidth.toPx()
        val radiusPx = radius.toPx()
        val halfBorder = borderSize / 2
        val diameter = radiusPx * 2

        when (groupPosition) {
            // The top edge and both top corners form one path. The sides are drawn as separate
            // lines from the corner down to the full height, and the bottom is left open so the
            // next block continues it.
            START -> {
                val path = Path()
                // Begin side left border and top left corner
                path.moveTo(0f, radiusPx)
                // This would draw a quarter arc starting at 180 degrees, it will only add the
                // non-overlapping part to the path
                path.arcTo(
                    rect = Rect(halfBorder, halfBorder, diameter - halfBorder, diameter - halfBorder),
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                // Top border
                path.lineTo(size.width - radiusPx, halfBorder)
                // Add the rounded corner right
                path.arcTo(
                    rect = Rect(
                        left = size.width - diameter + halfBorder,
                        top = halfBorder,
                        right = size.width - halfBorder,
                        bottom = diameter - halfBorder
                    ),
                    startAngleDegrees = 270f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )

                drawPath(path, borderColor, style = Stroke(borderSize))

                // Vertical left border
                drawLine(
                    color = borderColor,
                    start = Offset(halfBorder, radiusPx),
                    end = Offset(halfBorder, this.size.height),
                    strokeWidth = borderSize
                )
                // Vertical right border
                drawLine(
                    color = borderColor,
                    start = Offset(size.width - halfBorder, radiusPx),
                    end = Offset(size.width - halfBorder, this.size.height),
                    strokeWidth = borderSize
                )
            }
            // This mirrors START with the arcs swept backwards (-90°). It closes the bottom and
            // leaves the top open to join the block above.
            END -> {
                val path = Path()
                // Begin side left border and bottom left corner
                path.moveTo(0f, size.height - radiusPx)
                // This would draw a quarter arc starting at 180 degrees, it will only add the
                // non-overlapping part to the path
                path.arcTo(
                    rect = Rect(
                        left = halfBorder,
                        top = size.height - diameter + halfBorder,
                        right = diameter - halfBorder,
                        bottom = size.height - halfBorder
                    ),
                    startAngleDegrees = 180f,
                    sweepAngleDegrees = -90f,
                    forceMoveTo = false
                )
                // Bottom border
                path.lineTo(size.width - radiusPx, size.height - halfBorder)
                // Add the rounded corner right
                path.arcTo(
                    rect = Rect(
                        left = size.width - diameter + halfBorder,
                        top = size.height - diameter + halfBorder,
                        right = size.width - halfBorder,
                        bottom = size.height - halfBorder
                    ),
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = -90f,
                    forceMoveTo = false
                )
                // Right border, ending at top right
                path.lineTo(size.width - halfBorder, 0f)
                drawPath(path, borderColor, style = Stroke(borderSize))
                // Draw the left vertical border
                drawLine(
                    color = borderColor,
                    start = Offset(halfBorder, 0f),
                    end = Offset(halfBorder, size.height - radiusPx),
                    strokeWidth = borderSize
                )
                // Draw the right vertical border
                drawLine(
                    color = borderColor,
                    start = Offset(size.width - halfBorder, 0f),
                    end = Offset(size.width - halfBorder, size.height - radiusPx),
                    strokeWidth = borderSize
                )
            }
            // Only the side walls are drawn, top to bottom, so the block above and below connect
            // through it.
            MIDDLE -> {
                drawLine(
                    color = borderColor,
                    start = Offset(halfBorder, 0f),
                    end = Offset(halfBorder, this.size.height),
                    strokeWidth = borderSize
                )
                drawLine(
                    color = borderColor,
                    start = Offset(size.width - halfBorder, 0f),
                    end = Offset(size.width - halfBorder, this.size.height),
                    strokeWidth = borderSize
                )
            }
            // Shifting by half the border and shrinking by the whole border keeps the entire
            // stroke inside the box on all four sides.
            SINGLE -> {
                // Single border drawing
                drawRoundRect(
                    borderColor,
                    Offset(halfBorder, halfBorder),
                    Size(size.width - borderSize, size.height - borderSize),
                    cornerRadius = CornerRadius(radiusPx),
                    style = Stroke(width = borderSize)
                )
            }
        }
    }
)

@Preview
@Composable
fun RoundedBorderDecorationFullPreview(
    textBlock: List<TextBlock>
) {
    val htmlInteractionHandler = object : HtmlFormatter.HtmlInteractionHandler {
        override fun onHyperlinkClicked(hyperlink: HyperLinkTarget) {
            Timber.tag("TESTING").d("Goes into override")
            Timber.tag("TESTING").d(hyperlink.toString())
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp)
    ) {
        LazyColumn(
            modifier = Modifier.padding(bottom = 20.dp)
        ) {
            // A block without a group position is drawn as SINGLE.
            items(textBlock) { block ->
                val group = block.groupPosition ?: GroupPosition.SINGLE
                // The preview data must carry a RoundedBorderDecoration. Any other value,
                // including null, makes the cast throw.
                RoundedBorderDecorationCompose(group, block.decoration as RoundedBorderDecoration) {
                    // Without styled text the content is empty, and only the padding, fill and
                    // border are shown.
                    if (block.styledText != null)
                        BffStyledText(
                            modifier = Modifier.background(color = Color.Green),
                            text = block.styledText,
                            handler = htmlInteractionHandler
                        )
                }
            }
        }
    }
}

@Preview
@Composable
fun RoundedBorderDecorationSinglePreview(
    textBlock: TextBlock
) {
    val htmlInteractionHandler = object : HtmlFormatter.HtmlInteractionHandler {
        override fun onHyperlinkClicked(hyperlink: HyperLinkTarget) {
            Timber.tag("TESTING").d("Goes into override")
            Timber.tag("TESTING").d(hyperlink.toString())
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp)
    ) {

        // A missing group position falls back to SINGLE, the same as in the full preview.
        val group = textBlock.groupPosition ?: GroupPosition.SINGLE
        RoundedBorderDecorationCompose(group, textBlock.decoration as RoundedBorderDecoration) {
            if (textBlock.styledText != null)
                BffStyledText(
                    text = textBlock.styledText,
                    handler = htmlInteractionHandler
                )
        }
    }
}
