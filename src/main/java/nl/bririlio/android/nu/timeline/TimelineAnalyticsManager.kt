/*
 * Forwards timeline link clicks to ArticleEventTracker as article link-open events, passing the
 * nullable id, name and url unchanged and tagging each with the fixed type "hyperlink".
 */
package nl.bririlio.android.nu.timeline

import javax.inject.Inject
import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker

class TimelineAnalyticsManager @Inject constructor(
    var articleEventTracker: ArticleEventTracker
) : AnalyticsManagerInterface {
    override fun trackTimelineLinkClick(timelineId: String?, linkName: String?, url: String?) {
        articleEventTracker.openLinkFromArticle(timelineId, linkName, url, "hyperlink")
    }
}
