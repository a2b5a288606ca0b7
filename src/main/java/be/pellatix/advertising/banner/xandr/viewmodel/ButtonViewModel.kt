/*
 * Draws a native ad button in Compose, taking its colours, corner radius, border, padding and
 * optional size from the button model and drawing its label with a nested text view model. A tap
 * launches the suspend click handler in a composition-bound scope, passing the carousel index.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import kotlinx.coroutines.launch

/**
 * indexInCarousel stays null outside a carousel and is handed unchanged to clickHandler.
 */
data class ButtonViewModel(
    val nativeAdModel: NativeAdModel.AbstractButton,
    val text: String,
    val clickHandler: suspend (Int?) -> Unit,
    val indexInCarousel: Int? = null,
    val testTag: String = "",
) : NativeAdViewModel() {

    @Composable
    override fun ComposedView(modifier: Modifier) {
        val density = LocalDensity.current
        // cornerRadius is truncated to whole dp before conversion to pixels for the shape, e.g.
        // 8.7 becomes 8 dp, or 21 px at density 2.625.
        val halfRounding = with(density) {
            Dp(nativeAdModel.cornerRadius.toInt().toFloat()).toPx()
        }
        // Remembered across recompositions and cancelled when the button leaves the composition,
        // which also cancels a handler still running.
        val coroutineScope = rememberCoroutineScope()

        MaterialTheme {
            // Zero content padding leaves only the model's padding, applied as outer modifier
            // padding; width and height are fixed only when the model gives them.
            Button(
                onClick = { coroutineScope.launch { clickHandler(indexInCarousel) } },
                colors = ButtonDefaults.buttonColors(
                    containerColor = buildColor(nativeAdModel.backgroundColor),
                ),
                modifier = modifier.padding(
                    start = Dp(nativeAdModel.padding.left.toFloat()),
                    top = Dp(nativeAdModel.padding.top.toFloat()),
                    end = Dp(nativeAdModel.padding.right.toFloat()),
                    bottom = Dp(nativeAdModel.padding.bottom.toFloat()),
                )
                .then(nativeAdModel.size?.width?.let { Modifier.width(Dp(it.toFloat())) } ?: Modifier)
                .then(nativeAdModel.size?.height?.let { Modifier.height(Dp(it.toFloat())) } ?: Modifier)
                .testTag(testTag),
                shape = RoundedCornerShape(halfRounding),
                border = BorderStroke(Dp(nativeAdModel.borderWidth.toFloat()), buildColor(nativeAdModel.borderColor)),
                contentPadding = PaddingValues(0.dp),
            ) {
                TextViewModel(
                    nativeAdModel.label,
                    text,
                    TextAlign.Center,
                ).ComposedView(modifier = Modifier)
            }
        }
    }

}
