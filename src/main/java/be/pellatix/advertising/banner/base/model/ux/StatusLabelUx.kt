package be.pellatix.advertising.banner.base.model.ux

/**
 * Model that describes UX of a status label
 */
data class StatusLabelUx(
    val fontColor: Color,
    val fontAndroid: String?,
    val fontSize: Float,
)
