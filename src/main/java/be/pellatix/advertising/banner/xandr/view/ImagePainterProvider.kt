/*
 * Gives image loading behind one composable call that returns a Coil painter and reports
 * successful loads.
 */
package be.pellatix.advertising.banner.xandr.view

import android.content.Context
import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter

interface ImagePainterProvider {
    @Composable
    fun provide(context: Context, data: String?, onSuccess: (Boolean) -> Unit): AsyncImagePainter
}
