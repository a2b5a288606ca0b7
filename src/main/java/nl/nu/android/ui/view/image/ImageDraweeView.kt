/*
 * Binding runs in one pass. It optionally toggles visibility from the url, sets a rounded
 * background and outline clip, and builds a fresh Fresco drawee hierarchy from the configuration.
 * It then sets the aspect ratio and starts the image request. The helpers supply the tint filter
 * from the configuration's colour theme and a small decoded blurhash bitmap used as the
 * placeholder.
 */
package nl.nu.android.ui.view.image

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.wolt.blurhashkt.BlurHashDecoder
import nl.nu.android.ui.conversion.BffColorConverter

/**
 * [SimpleDraweeView] that loads an image from an [ImageConfiguration], with support for
 * rounded corners, tinting and blurhash or resource placeholders.
 */
class ImageDraweeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SimpleDraweeView(context, attrs, defStyle) {

  fun bind(builder: ImageConfigurationBuilder) = bind(builder.build())

  fun bind(configuration: ImageConfiguration) {
    // When changeVisibility is false, visibility is left untouched, so a view hidden by an earlier
    // bind stays hidden.
    if (configuration.changeVisibility) {
      if (configuration.source?.url.isNullOrEmpty()) {
        visibility = View.GONE
        // The early return skips building the hierarchy and the image request entirely.
        return
      } else {
        visibility = View.VISIBLE
      }
    }
    // Use a rounded shape as background so the corners stay rounded behind the image.
    background = GradientDrawable().apply {
      cornerRadius = configuration.cornerRadiusPx.toFloat()
    }
    // Clip the view to its rounded outline.
    clipToOutline = true

    // The rounding params round the drawn image with the same radius as the background; a radius
    // of 0 gives square corners.
    val hierarchyBuilder = GenericDraweeHierarchyBuilder(resources)
        .setActualImageScaleType(configuration.scaleType)
        .setActualImageColorFilter(colorFilter(configuration))
        .setRoundingParams(RoundingParams.fromCornersRadius(configuration.cornerRadiusPx.toFloat()))
        .setOverlay(configuration.overlay)

    // A blurhash takes precedence over a resource placeholder when both are set; with neither, the
    // placeholder is explicitly cleared.
    when {
      !configuration.blurHash.isNullOrEmpty() -> {
        hierarchyBuilder
            .setPlaceholderImage(generateBlurhash(configuration.blurHash!!, configuration.aspectRatio))
            .setPlaceholderImageScaleType(configuration.placeholderScaleType)
      }
      configuration.placeholderResId != null -> {
        hierarchyBuilder
            .setPlaceholderImage(configuration.placeholderResId)
            .setPlaceholderImageScaleType(configuration.placeholderScaleType)
      }
      else -> hierarchyBuilder.setPlaceholderImage(null)
    }

    hierarchy = hierarchyBuilder.build()

    aspectRatio = configuration.aspectRatio
    setImageRequest(ImageRequest.fromUri(configuration.source?.url))
  }

  private fun colorFilter(configuration: ImageConfiguration): ColorFilter? {
    // The returned Int is passed to PorterDuffColorFilter as the colour itself; null, as for a
    // non-Graphic source, disables tinting.
    val colorResId = BffColorConverter.convertOptionalBffColorTheme(context, configuration.tint)
    return if (colorResId != null) {
      // SRC_IN keeps the image's alpha but replaces its colours with the tint, so only the shape
      // shows through.
      PorterDuffColorFilter(colorResId, PorterDuff.Mode.SRC_IN)
    } else {
      null
    }
  }

  private fun generateBlurhash(blurHash: String, aspectRatio: Float): BitmapDrawable? {
    val blurWidth = 24f
    // The width is fixed at 24 and the height follows the ratio: a ratio of 1.5 gives 24 / 1.5 =
    // 16, and a ratio of 0 gives a square 24x24.
    val blurHeight = if (aspectRatio == 0f) 24f else (blurWidth / aspectRatio)
    // toInt truncates, so a ratio of 0.7 gives 34.28 and then 34. If decode returns null, no
    // drawable is made and no placeholder image is set.
    return BlurHashDecoder.decode(blurHash, blurWidth.toInt(), blurHeight.toInt())
        ?.let { BitmapDrawable(resources, it) }
  }
}
