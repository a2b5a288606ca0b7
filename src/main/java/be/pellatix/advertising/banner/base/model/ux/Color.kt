/*
 * Pairs a light-mode and a dark-mode color string, with a transparent constant.
 */
package be.pellatix.advertising.banner.base.model.ux

data class Color(
    val light: String,
    val dark: String
) {
    companion object {
        const val TRANSPARENT = "#00000000"
    }
}
