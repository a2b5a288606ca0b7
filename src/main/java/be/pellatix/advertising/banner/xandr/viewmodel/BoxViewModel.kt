/*
 * Draws a Compose Box for a NativeAdModel.Box, styled by the model's border, corner radius,
 * colors, padding and size, and composes each child view model inside it. The content lambda is
 * called on every composition to get the children.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import be.pellatix.advertising.banner.xandr.model.NativeAdModel

import kotlin.Pair

import androidx.compose.foundation.layout.Box

data class BoxViewModel(
    val nativeAdModel: NativeAdModel.Box,
    val content: () -> List<Pair<NativeAdViewModel, NativeAdModel>>
) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        val density = LocalDensity.current
        // The radius is truncated to whole dp before it becomes pixels: 8.6 turns into 8dp, which
        // is 16px at density 2.
        val shape = RoundedCornerShape(with(density) { nativeAdModel.cornerRadius.toInt().dp.toPx() })
        // Modifier order sets the layout. The border is drawn on the outer bounds, and the clip
        // comes before the background so the fill follows the rounded corners. Padding comes
        // before the size, so width and height set the area inside the padding.
        Box(
            modifier = modifier
                .border(
                    width = nativeAdModel.borderWidth.dp,
                    color = buildColor(nativeAdModel.borderColor),
                    shape = shape,
                )
                .clip(shape = shape)
                .background(color = buildColor(nativeAdModel.backgroundColor))
                .padding(
                    start = nativeAdModel.padding.left.dp,
                    top = nativeAdModel.padding.top.dp,
                    end = nativeAdModel.padding.right.dp,
                    bottom = nativeAdModel.padding.bottom.dp,
                )
                .then(
                    nativeAdModel.width?.run {
                        // Inside run, dp is the width value's dp extension. A null width fills the
                        // available width instead.
                        Modifier.width(dp)
                    } ?: Modifier.fillMaxWidth()
                )
                .then(
                    nativeAdModel.height?.run {
                        // A null height adds no constraint, so the box takes the height of its
                        // children.
                        Modifier.height(dp)
                    } ?: Modifier
                )
        ) {
            // Box stacks children over one another. Each child gets a plain Modifier, and the
            // NativeAdModel half of each pair is ignored.
            content().forEach { (nativeAdViewModel, _) ->
                nativeAdViewModel.ComposedView(modifier = Modifier)
            }
        }
    }

}
