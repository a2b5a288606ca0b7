/*
 * Lays out child ad elements side by side inside a box built from the row model: border, rounded
 * clip, background colour and padding. The width is either fixed or fills the parent; the height
 * is either fixed or wraps the children. The children come from the content lambda, which is
 * invoked during composition. Spacers split the leftover width, and other children are aligned
 * vertically and optionally weighted by their own models.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.banner.xandr.model.VerticalAlignment

data class RowViewModel(val nativeAdModel: NativeAdModel.Row, val content: () -> List<Pair<NativeAdViewModel, NativeAdModel>> ) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        val density = LocalDensity.current
        // Any fractional part of the radius is dropped before converting to pixels;
        // RoundedCornerShape(Float) takes pixels, so the converted value is what it expects.
        val cornerRadiusPx = density.toPx(nativeAdModel.cornerRadius.toInt().dp)

        val alignment = when (nativeAdModel.alignment) {
            VerticalAlignment.top -> Alignment.Top
            VerticalAlignment.center -> Alignment.CenterVertically
            VerticalAlignment.bottom -> Alignment.Bottom
        }

        // The border is applied before the clip, so it is not cut off. The clip keeps the
        // background inside the rounded corners. The padding comes last, so it insets only the
        // children.
        val modifierWithBorder = modifier
            .border(
                width = nativeAdModel.borderWidth.dp,
                color = buildColor(nativeAdModel.borderColor),
                shape = RoundedCornerShape(cornerRadiusPx)
            )
            .clip(RoundedCornerShape(cornerRadiusPx))
            .background(color = buildColor(nativeAdModel.backgroundColor))
            .padding(
                start = nativeAdModel.padding.left.dp,
                top = nativeAdModel.padding.top.dp,
                end = nativeAdModel.padding.right.dp,
                bottom = nativeAdModel.padding.bottom.dp
            )

        // Because size follows padding, the width and height apply inside the padding: width 100
        // with left and right padding 8 gives a 116dp row.
        val modifierWithSize = modifierWithBorder.then(nativeAdModel.width?.let { width -> Modifier.width(width.dp) } ?: Modifier.fillMaxWidth())
            .then(nativeAdModel.height?.let { height -> Modifier.height(height.dp) } ?: Modifier)

        Row(
            modifier = modifierWithSize,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                content().forEach { (nativeAdViewModel, nativeAdModel) ->
                    if (nativeAdViewModel is SpaceViewModel) {
                        // Every spacer gets weight 1, so two spacers with 60dp left over each take
                        // 30dp.
                        nativeAdViewModel.ComposedView(modifier = Modifier.weight(1f))
                    } else {
                        // The destructured nativeAdModel is the child's model, shadowing the
                        // row's, so the weight is per child; the alignment chosen above overrides
                        // the row's Top default.
                        nativeAdViewModel.ComposedView(
                            modifier = Modifier
                                .align(alignment)
                                .then(nativeAdModel.weight?.let { weight -> Modifier.weight(weight) } ?: Modifier)
                        )
                    }
                }
            }
        )
    }

}
