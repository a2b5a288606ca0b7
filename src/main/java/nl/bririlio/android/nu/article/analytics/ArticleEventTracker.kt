/*
 * Declares the analytics events an article screen can report. These cover opening sections, links,
 * related items and ads, following tags, bookmarking, sharing, swiping and scroll depth. As a
 * Tracker, it can be passed wherever trackers are handled.
 */
package nl.bririlio.android.nu.article.analytics

import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.nu.analytics.ActionPlace
import nl.bririlio.android.nu.analytics.tracker.Tracker
import nl.bririlio.android.nu.article.models.RelatedTrackingInfo

interface ArticleEventTracker : Tracker {

    fun openSection(sectionSlug: String)

    /**
     * Only linkType must be present; id, linkName and url may be null.
     */
    fun openLinkFromArticle(
        id: String?,
        linkName: String?,
        url: String?,
        linkType: String
    )

    fun followPromotedTag(tag: Tag)

    fun unfollowPromotedTag(tag: Tag)

    fun nuJijComment(place: ActionPlace)


    fun share(place: ActionPlace)

    fun swipeArticle(direction: SimpleArticleEventTracker.SwipeDirection)

    fun openBlock(blockName: String)

    fun openArticleLink(type: String?, id: String?, title: String?)

    fun openRelatedArticle(trackingInfo: RelatedTrackingInfo?)

    fun openPlistaRelatedArticle(id: String?, title: String?)

    fun openPlistaNativeAd(id: String?, title: String?)

    fun bookmarkStateChanged(articleId: String?, eventType: BookmarkEventType)

    /**
     * scrollDepthInPercent runs from 0 to 1.
     */
    fun trackScrollDepth(scrollDepthInPercent: Double)

    fun trackRenderedViews(trackingSlug: String?)

    companion object {
        // Reachable without an instance as ArticleEventTracker.TYPE_HYPERLINK.
        const val TYPE_HYPERLINK = "hyperlink"
    }
}
