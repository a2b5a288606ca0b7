/*
 * Names the four banner kinds, one of them UNDEFINED.
 */
package nl.bririlio.android.bannerads

enum class BannerType {
    UNDEFINED,
    DISPLAY,
    NATIVE,
    SMARTICLE
}
