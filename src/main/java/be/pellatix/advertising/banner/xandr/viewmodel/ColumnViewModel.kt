/*
 * Renders a native ad column from a NativeAdModel.Column. The model supplies the border, the
 * rounded clip and background, the padding and an optional fixed height and width. Children come
 * from the content lambda, which is called again on every recomposition and yields pairs of child
 * view model and child model, stacked top-down and aligned to the start edge. A SpaceViewModel
 * child always gets weight 1f so it absorbs leftover vertical space. Any other child gets a weight
 * only if its model sets one.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

data class ColumnViewModel(
    val nativeAdModel: NativeAdModel.Column,
    val content: () -> List<Pair<NativeAdViewModel, NativeAdModel>>
) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        // The radius is truncated to Int and read as dp, then converted to pixels because
        // RoundedCornerShape(Float) takes pixels; for example, 8.7 becomes 8dp, which is 16px at
        // density 2.
        val cornerRadius = with(LocalDensity.current) { nativeAdModel.cornerRadius.toInt().dp.toPx() }

        // A null height or width leaves that dimension free, since an empty Modifier adds nothing
        // in then().
        val heightModifier = nativeAdModel.height?.let { Modifier.height(it.dp) } ?: Modifier
        val widthModifier = nativeAdModel.width?.let { Modifier.width(it.dp) } ?: Modifier

        // Order matters: the border and background follow the clipped shape, and padding comes
        // before height and width. The fixed size therefore applies inside the padding, so the
        // total height is the model height plus top and bottom padding.
        Column(
            modifier = modifier
                .border(
                    width = nativeAdModel.borderWidth.dp,
                    color = buildColor(nativeAdModel.borderColor),
                    shape = RoundedCornerShape(cornerRadius)
                )
                .clip(RoundedCornerShape(cornerRadius))
                .background(buildColor(nativeAdModel.backgroundColor))
                .padding(
                    start = nativeAdModel.padding.left.dp,
                    top = nativeAdModel.padding.top.dp,
                    end = nativeAdModel.padding.right.dp,
                    bottom = nativeAdModel.padding.bottom.dp
                )
                .then(heightModifier)
                .then(widthModifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content().forEach { (viewModel, model) ->

                if (viewModel is SpaceViewModel) {
                    // Weight comes from ColumnScope, so these children share the space left after
                    // the unweighted children are measured.
                    viewModel.ComposedView(Modifier.weight(1f))
                } else {
                    val customModifier =
                        model.weight?.let { Modifier.weight(it) } ?: Modifier
                    viewModel.ComposedView(customModifier)
                }
            }
        }
    }
}
