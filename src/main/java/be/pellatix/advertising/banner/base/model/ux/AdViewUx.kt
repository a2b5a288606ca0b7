/*
 * Holds optional padding plus minimum and default heights, both zero by default.
 */
package be.pellatix.advertising.banner.base.model.ux

data class AdViewUx(
    val padding: Padding? = null,
    val minimumHeight: Int = 0,
    val defaultHeight: Int = 0
)
