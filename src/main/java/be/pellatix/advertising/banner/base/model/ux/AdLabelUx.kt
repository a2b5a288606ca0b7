/*
 * Groups the padding, colors, font and visibility settings of an ad label.
 */
package be.pellatix.advertising.banner.base.model.ux

data class AdLabelUx(
    val padding: Padding,
    val fontColor: Color,
    val backgroundColor: Color,
    val fontAndroid: String?,
    val fontSize: Float,
    val hideForNativeAds: Boolean
)
