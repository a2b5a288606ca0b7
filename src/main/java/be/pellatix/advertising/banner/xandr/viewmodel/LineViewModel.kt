/*
 * Draws a one-pixel line in the model's colour across a canvas that fills the available width
 * inside the model's padding.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

import be.pellatix.advertising.banner.xandr.model.NativeAdModel

class LineViewModel(val nativeAdModel: NativeAdModel.Line) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        val lineColor = buildColor(nativeAdModel.lineColor)
        // Padding comes after fillMaxWidth, so it shrinks the drawing area. With 300 dp of width
        // and 16 dp start and end padding, the line spans 268 dp.
        Canvas(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = Dp(nativeAdModel.padding.left.toFloat()),
                    top = Dp(nativeAdModel.padding.top.toFloat()),
                    end = Dp(nativeAdModel.padding.right.toFloat()),
                    bottom = Dp(nativeAdModel.padding.bottom.toFloat())
                )
        ) {
            // The line runs from the top-left to the bottom-right of the drawing area. If nothing
            // sets a height, size.height is 0 and the line lies flat along the top edge.
            drawLine(
                color = lineColor,
                start = Offset.Zero,
                end = Offset(size.width, size.height),
                strokeWidth = 1f
            )
        }
    }

}
