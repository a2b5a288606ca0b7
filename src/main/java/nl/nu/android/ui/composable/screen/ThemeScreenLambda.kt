/*
 * Composes ThemeScreen with inert dependencies: both callbacks ignore their arguments, and the
 * image loader neither loads nor returns any bitmap.
 */
package nl.nu.android.ui.composable.screen

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.images.operations.ImageOperation

@Composable
fun ThemeScreenLambda() {
    // The two lambdas fill the first two positional parameters, so their order must match
    // ThemeScreen's signature.
    ThemeScreen(
        {},
        { _, _ -> },
        // Image loader that never delivers a bitmap
        object : ImageLoader {
            override fun initialize() {}

            override fun loadImage(
                url: String?,
                imageOperations: List<ImageOperation>,
                onImageLoaded: (Bitmap) -> Unit
            ) {
            }

            override fun loadImageSync(
                url: String?,
                imageOperations: List<ImageOperation>
            ): Bitmap? {
                return null
            }

        }
    )
}
