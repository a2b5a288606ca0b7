/*
 * Immutable bundle of settings that ImageDraweeView.bind reads to load one image: the source,
 * placeholder choices, rounding, scaling and whether to hide the view when there is no url.
 */
package nl.nu.android.ui.view.image

import android.graphics.drawable.Drawable
import com.facebook.drawee.drawable.ScalingUtils
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.Graphic

data class ImageConfiguration(
  val source: Image?,
  val overlay: Drawable? = null,
  val placeholderResId: Int? = null,
  val blurHash: String? = null,
  val aspectRatio: Float = 0F,
  val changeVisibility: Boolean = false,
  val cornerRadiusPx: Int = 0,
  val scaleType: ScalingUtils.ScaleType = ScalingUtils.ScaleType.FIT_CENTER,
  val placeholderScaleType: ScalingUtils.ScaleType = ScalingUtils.ScaleType.FIT_CENTER
) {
  /**
   * Computed on every read: only a Graphic source carries a tint, so any other Image type, or a
   * null source, yields null.
   */
  val tint: ColorTheme? get() = (source as? Graphic)?.tintColor
}
