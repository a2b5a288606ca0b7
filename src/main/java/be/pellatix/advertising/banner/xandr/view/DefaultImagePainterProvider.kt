/*
 * Builds Coil image painters that load images at their original size and report each successful
 * load to the caller. Hardware bitmaps are turned off when Espresso can be loaded. Starting,
 * cancelled and failed loads are ignored, so the caller only ever hears true.
 */
package be.pellatix.advertising.banner.xandr.view

import android.content.Context
import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Size

internal class DefaultImagePainterProvider : ImagePainterProvider {

    companion object {
        // True when Espresso is on the classpath; hardware bitmaps are then disabled.
        private val isRunningTest by lazy {
            try {
                // Any Throwable from the lookup, not only ClassNotFoundException, counts as "not
                // under test".
                Class.forName("androidx.test.espresso.Espresso")
                true
            } catch (e: Throwable) {
                false
            }
        }
    }

    /**
     * The request is built on every recomposition, but rememberAsyncImagePainter handles reuse, so
     * callers should pass stable data.
     */
    @Composable
    override fun provide(context: Context, data: String?, onSuccess: (Boolean) -> Unit): AsyncImagePainter =
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(context)
                .allowHardware(!isRunningTest)
                .size(Size.ORIGINAL)
                .data(data)
                .listener(
                    object : ImageRequest.Listener {
                        override fun onCancel(request: ImageRequest) = Unit
                        // Failures are swallowed, so the callback never gets false.
                        override fun onError(request: ImageRequest, result: ErrorResult) = Unit
                        override fun onStart(request: ImageRequest) = Unit

                        override fun onSuccess(
                            request: ImageRequest,
                            result: SuccessResult
                        ) {
                            onSuccess(true)
                        }
                    }
                )
                .build()
        )
}
