package be.pellatix.advertising.banner.base.model.ux

/**
 * Padding around an ad's views, in density-independent pixels.
 */
data class Padding(
    val top: Double = 0.0,
    val right: Double = 0.0,
    val bottom: Double = 0.0,
    val left: Double = 0.0,
)
