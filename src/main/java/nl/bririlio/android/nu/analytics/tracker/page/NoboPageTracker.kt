/*
 * Sends COMSCORE-tagged views only for article displays and video overlays. Each path builds a
 * section view through AnalyticsUtil. It then goes through wrapEvent, which adds the nb_ and nmo_
 * custom parameters before the logger sends the view.
 */
package nl.bririlio.android.nu.analytics.tracker.page

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import nl.bririlio.android.nu.analytics.event.ContentPageViewEvent
import nl.bririlio.android.nu.analytics.event.PageViewEvent
import nl.bririlio.android.nu.analytics.event.VideoOverlayPageViewEvent
import nl.bririlio.android.nu.analytics.log.EventLogger
import nl.bririlio.android.nu.analytics.skit.BackendType
import nl.bririlio.android.nu.analytics.skit.views.ContentView
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil

class NoboPageTracker(private val logger: EventLogger) : PageTracker {

    override fun displayArticle(event: ContentPageViewEvent) {
        val item = event.model
        val articleId = item.modelId()
        val section = item.activeSectionId()
        val platform = item.trackingId()?.lowercase()
        // For example, id 123, section sport and tracking id WEB give "/artikel/123/sport/web".
        // Null parts appear as "null" in the path.
        val path = "/artikel/$articleId/$section/$platform"
        val view = AnalyticsUtil.createSectionView(path, false) as ContentView

        // The publish date fills both nb_21 and nb_30. The "article" event type gives nmo_02 "0".
        logger.send(wrapEvent(view, item.publishedAt(), item.publishedAt(), item.activeSectionId(), "article", getNB26Tag()))
    }

    override fun pageView(event: PageViewEvent) {
        // Content page views are routed to displayArticle. Other page view types are ignored.
        if (event is VideoOverlayPageViewEvent) {
            sendEvent(event)
        } else if (event is ContentPageViewEvent) {
            displayArticle(event)
        }
    }

    private fun sendEvent(event: VideoOverlayPageViewEvent) {
        val section = event.cat
        val view = AnalyticsUtil.createSectionView(section, false) as ContentView
        val nb26Tag = getNB26Tag()
        // With no dates, nb_21 and nb_30 are skipped. The category goes to nb_27 only when it is
        // non-empty.
        logger.send(wrapEvent(view, null, null, section, "index", nb26Tag))
    }

    private fun wrapEvent(contentView: ContentView, publishedDate: Date?, editionDate: Date?, section: String?, eventType: String, nb26Tag: String? = null): ContentView {
        // A new formatter is made on each call and writes dates as eight digits: year, month, day.
        val sdf = SimpleDateFormat("yyyyMMdd", Locale("nl"))
        publishedDate?.let {
            contentView.addCustomParameter(BackendType.COMSCORE, "nb_21", sdf.format(it)) // date
        }
        nb26Tag?.let {
            contentView.addCustomParameter(BackendType.COMSCORE, "nb_26", it) // nb Tag
        }
        if (section != null && section.isNotEmpty()) {
            contentView.addCustomParameter(BackendType.COMSCORE, "nb_27", section) // sectie / categorie
        }
        if (eventType.isNotEmpty()) {
            contentView.addCustomParameter(BackendType.COMSCORE, "nb_28", eventType) // indextag detail
            // Only the "home" event type sets nmo_02 to "1". Neither caller here passes it, so
            // both send "0".
            val nmo02 = if (eventType == "home") "1" else "0"
            contentView.addCustomParameter(BackendType.COMSCORE, "nmo_02", nmo02) // homepage
        }
        editionDate?.let {
            contentView.addCustomParameter(BackendType.COMSCORE, "nb_30", sdf.format(it)) // app-editie datum
        }
        return contentView
    }

    // this is for now called with default arg ("")
    private fun getNB26Tag(sectionId: String = ""): String {
        // With the default empty id, this always returns NUalgemeen.
        return when (sectionId) {
            "overig", "uit" -> "NUoverig"
            "achterklap", "entertainment" -> "NUentertainment"
            "tech" -> "NUtech"
            "regio" -> "NUregio"
            "sport" -> "NUsport"
            "economie" -> "NUeconomie"
            else -> "NUalgemeen"
        }
    }

}
