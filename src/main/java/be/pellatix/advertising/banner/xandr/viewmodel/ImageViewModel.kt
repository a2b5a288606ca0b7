package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import be.pellatix.advertising.banner.xandr.model.ContentMode
import be.pellatix.advertising.banner.xandr.model.NativeAdModel
import be.pellatix.advertising.banner.xandr.view.DefaultImagePainterProvider
import be.pellatix.advertising.banner.xandr.view.ImagePainterProvider

/**
 * ViewModel for displaying image Content of a [NativeAd].
 *
 * @param requestRemeasure [Function] to request the re-calculation of the view size.
 * @constructor
 *
 * @param nativeAdModel The [NativeAdModel.Image] to build the View from.
 * @param imageURL The Image URL to fetch.
 */
class ImageViewModel(
    private val nativeAdModel: NativeAdModel.Image,
    private val imageURL: String?,
    private val requestRemeasure: (() -> Unit)?,
    private val imagePainterProvider: ImagePainterProvider = DefaultImagePainterProvider()
) : NativeAdViewModel() {
    @Composable
    override fun ComposedView(modifier: Modifier) {
        // Remembered so the loaded flag survives recomposition; flipping it recomposes the view
        // with the border and allows remeasuring.
        val imageReady = remember { mutableStateOf(false) }
        val context = LocalContext.current
        val density = LocalDensity.current
        // The radius is truncated to a whole dp and then converted to pixels, because
        // RoundedCornerShape(Float) takes pixels. For example, 8.7 becomes 8dp, which is 22px at
        // density 2.75.
        val cornerRadiusPX = with(density) { Dp(nativeAdModel.cornerRadius.toInt().toFloat()).toPx() }
        // A bundled drawable named by assetRefAndroid takes priority over imageURL. It is resolved
        // by name in the app package and loads synchronously, so it counts as ready at once.
        val painter = nativeAdModel.assetRefAndroid?.let { fileName ->
            imageReady.value = true
            painterResource(
                context.resources.getIdentifier(
                    fileName,
                    "drawable",
                    context.packageName
                )
            )
        } ?: imagePainterProvider.provide(context, imageURL) {
            // Called by the provider once the remote image has loaded; until then no border is
            // drawn and no remeasure is requested.
            imageReady.value = true
        }
        // Fit scales to the full width and keeps the aspect ratio; fill crops to cover the whole
        // bounds.
        val contentScale = when(nativeAdModel.contentMode) {
            ContentMode.fit -> {
                ContentScale.FillWidth
            }
            ContentMode.fill -> {
                ContentScale.Crop
            }
        }
        Image(
            modifier = modifier
                .padding(
                    start = Dp(nativeAdModel.padding.left.toFloat()),
                    top = Dp(nativeAdModel.padding.top.toFloat()),
                    end = Dp(nativeAdModel.padding.right.toFloat()),
                    bottom = Dp(nativeAdModel.padding.bottom.toFloat())
                )
                // Don't re-measure until the image has been loaded.
                .onPlaced { layoutCoordinates ->
                    if (imageReady.value && layoutCoordinates.size.height > 0) {
                        // onPlaced runs on every placement, so this may be requested more than
                        // once after the image is ready.
                        requestRemeasure?.invoke()
                    }
                }
                // If the AdModel has no size defined, then fill to the parent width and
                // calculate the height.
                .then(nativeAdModel.size?.width?.let { width -> Modifier.width(Dp(width.toFloat())) } ?: Modifier.fillMaxWidth())
                // Only define height when one is given. Otherwise, allow the Image to be measured
                // correctly.
                .then(nativeAdModel.size?.height?.let { height -> Modifier.height(Dp(height.toFloat()))} ?: Modifier)
                // Fit fills the available width, fill takes the whole available size.
                .then(when(nativeAdModel.contentMode) {
                    ContentMode.fit -> Modifier.fillMaxWidth()
                    ContentMode.fill -> Modifier.fillMaxSize()
                })
                // Don't draw a border until the image has been loaded.
                .then(
                    when {
                        // Without this check an empty placeholder would show a visible border
                        // outline before the image arrives.
                        imageReady.value -> {
                            Modifier.border(
                                Dp(nativeAdModel.borderWidth),
                                buildColor(nativeAdModel.borderColor),
                                shape = RoundedCornerShape(cornerRadiusPX)
                            )
                        }

                        else -> null
                    } ?: Modifier
                )
                .then(
                    Modifier.clip(RoundedCornerShape(cornerRadiusPX))
                        .background(
                            buildColor(nativeAdModel.backgroundColor)
                        )
                ),
            painter = painter,
            contentDescription = "",
            contentScale = contentScale
        )
    }
}
