/*
 * Names page views with a leading slash before sending. Video overlays are named video-overlay,
 * articles use their path, and full-screen video page views are dropped.
 */
package nl.bririlio.android.nu.analytics.tracker.page

import android.text.TextUtils
import nl.bririlio.android.nu.analytics.event.ContentPageViewEvent
import nl.bririlio.android.nu.analytics.event.FullscreenVideoPageView
import nl.bririlio.android.nu.analytics.event.PageViewEvent
import nl.bririlio.android.nu.analytics.event.VideoOverlayPageViewEvent
import nl.bririlio.android.nu.analytics.log.EventLogger

class GooglePageTracker(logger: EventLogger) : SimplePageTracker(logger) {

    /**
     * The `!!` requires getName to be non-null for non-overlay events.
     */
    override fun transformName(event: PageViewEvent): String = addSlash((if (event is VideoOverlayPageViewEvent) "video-overlay" else event.getName())!!)

    override fun transformArticleName(event: ContentPageViewEvent): String = addSlash(event.getPath())

    /**
     * Empty names are returned unchanged; "news" becomes "/news", while "/news" stays as it is.
     */
    private fun addSlash(name: String): String {
        return if (TextUtils.isEmpty(name) || name[0] == '/') name else "/" + name
    }

    override fun shouldSend(event: PageViewEvent): Boolean {
        return event !is FullscreenVideoPageView
    }
}
