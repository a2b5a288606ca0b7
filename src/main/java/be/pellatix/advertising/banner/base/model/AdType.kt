/*
 * Flags which ad formats are enabled; with no arguments, only banner is on.
 */
package be.pellatix.advertising.banner.base.model

data class AdType(
    val banner: Boolean = defaultBanner,
    val native: Boolean = defaultNative,
    val video: Boolean = defaultVideo,
) {
    /**
     * These constants feed the constructor defaults: banner true, native false, video false.
     */
    companion object {
        const val defaultBanner = true
        const val defaultNative = false
        const val defaultVideo = false
    }
}
