/*
 * Turns optional SVG markup into a Compose painter via Coil's SVG decoder, falling back to the
 * given drawable resource when the markup is null or fails to load.
 */
package be.pellatix.advertising.banner.xandr.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Size

@Composable
fun buildSvgIcon(svgString: String?, defaultId: Int): Painter = svgString?.let {
    rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current).allowHardware(false)
            .size(Size.ORIGINAL).decoderFactory(SvgDecoder.Factory())
            .data(svgString.toByteArray())
            .error(defaultId)
            .build()
    )
} ?: painterResource(id = defaultId)
