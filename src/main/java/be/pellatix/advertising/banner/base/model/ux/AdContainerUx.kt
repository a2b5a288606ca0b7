/*
 * Holds an ad container's optional background color, null by default.
 */
package be.pellatix.advertising.banner.base.model.ux

data class AdContainerUx(
    val backgroundColor: Color? = null
)
