/*
 * Paints a native ad's linear gradient as the background of an empty Canvas that fills the given
 * modifier. The model's optional start and stop points are converted from dp to pixels. Each
 * colour stop keeps its position and gets a theme-dependent colour from buildColor.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import be.pellatix.advertising.banner.xandr.model.NativeAdModel

class LinearGradientViewModel(val nativeAdModel: NativeAdModel.LinearGradient) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        val density = LocalDensity.current
        val start = nativeAdModel.start
        // With no start point, the gradient begins at the top-left corner.
        val offsetStart = start?.let { Offset(density.toPx(it.x.dp), density.toPx(it.y.dp)) } ?: Offset.Zero
        val stop = nativeAdModel.stop
        // With no stop point, Offset.Infinite makes Compose end the gradient at the far
        // bottom-right of the drawn area, so a model with neither point runs along the full
        // diagonal.
        val offsetStop = stop?.let { Offset(density.toPx(it.x.dp), density.toPx(it.y.dp)) } ?: Offset.Infinite
        val colorStops = nativeAdModel.colorStops.map { it.position to buildColor(it.color) }.toTypedArray()

        // The Canvas draws nothing itself; everything visible comes from the background brush.
        Canvas(
            modifier = modifier
                .background(
                    brush = Brush.linearGradient(
                        colorStops = colorStops,
                        start = offsetStart,
                        end = offsetStop
                    )
                )
                .fillMaxSize(),
            onDraw = {},
        )
    }

}
