/*
 * Lists which tracking event names are enabled, and none are enabled by default. The companion
 * constants name lead-form and carousel events that enabledEvents may hold.
 */
package be.pellatix.advertising.banner.base.model

data class Tracking(
    val enabledEvents: List<String> = defaultEnabledEvents
) {

    companion object {
        const val LEAD_FORM_IMPRESSION_KEY = "leadformImpression"
        const val LEAD_FORM_CLICK_KEY = "leadformClick"
        const val LEAD_FORM_ERROR = "leadformError"
        const val CAROUSEL_SLIDE_IMPRESSION_KEY = "carouselSlideImpression"
        const val CAROUSEL_SLIDE_CLICK_KEY = "carouselSlideClick"

        val defaultEnabledEvents = emptyList<String>()
    }

}
