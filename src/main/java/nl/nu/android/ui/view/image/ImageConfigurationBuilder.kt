/*
 * Fluent builder for ImageConfiguration. Each setter stores one value and returns the same
 * builder, and build copies the current values into a new configuration. The defaults match those
 * of ImageConfiguration, so unset fields behave the same either way. The builder stays mutable, so
 * calling build again after more setters gives a configuration with the newer values.
 */
package nl.nu.android.ui.view.image

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.facebook.drawee.drawable.ScalingUtils
import nl.nu.performance.api.client.interfaces.Image

class ImageConfigurationBuilder(private val source: Image?) {
  private var overlay: Drawable? = null
  private var placeholderResId: Int? = null
  private var aspectRatio: Float = 0F
  private var changeVisibility: Boolean = false
  private var cornerRadiusPx: Int = 0
  private var scaleType: ScalingUtils.ScaleType = ScalingUtils.ScaleType.FIT_CENTER
  private var blurHash: String? = null
  private var placeholderScaleType: ScalingUtils.ScaleType = ScalingUtils.ScaleType.FIT_CENTER

  fun overlay(drawable: Drawable?) = this.apply { overlay = drawable }

  /**
   * Unlike overlay and blurHash, the placeholder cannot be reset to null once it has been set.
   */
  fun placeholder(@DrawableRes drawableResId: Int) = this.apply { placeholderResId = drawableResId }

  fun aspectRatio(aspectRatio: Float) = this.apply { this.aspectRatio = aspectRatio }

  /**
   * When true, bind sets the view to GONE if the source url is null or empty, and to VISIBLE
   * otherwise.
   */
  fun changeVisibility(goneWhenUrlNull: Boolean) = this.apply { changeVisibility = goneWhenUrlNull }

  fun cornerRadiusPx(radiusInPx: Int) = this.apply { cornerRadiusPx = radiusInPx }

  fun scaleType(actualImageScaleType: ScalingUtils.ScaleType) = this.apply { scaleType = actualImageScaleType }

  fun blurHash(blurHash: String?) = this.apply { this.blurHash = blurHash }

  fun placeholderScaleType(placeholderImageScaleType: ScalingUtils.ScaleType) = this.apply { placeholderScaleType = placeholderImageScaleType }

  /**
   * Arguments are passed by position, and scaleType and placeholderScaleType share a type, so
   * swapping them would still compile.
   */
  fun build() = ImageConfiguration(source, overlay, placeholderResId, blurHash, aspectRatio, changeVisibility, cornerRadiusPx, scaleType, placeholderScaleType)

}
