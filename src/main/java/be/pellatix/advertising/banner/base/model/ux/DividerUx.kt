package be.pellatix.advertising.banner.base.model.ux

/**
 * Model that describes UX of a divider
 */
data class DividerUx(
    val padding: Padding,
    val strokeWeight: Double,
    val strokeColor: Color,
)
