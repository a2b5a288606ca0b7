package nl.bririlio.android.nu.article.analytics

import nl.bririlio.android.core.block.api2.model.article.Tag
import nl.bririlio.android.nu.analytics.ActionPlace
import nl.bririlio.android.nu.analytics.tracker.Tracker

interface ArticleEventTracker : Tracker {

    fun openSection(sectionSlug: String)

    /**
     * linkType is a free-form string; TYPE_HYPERLINK below is one value callers can pass.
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

    fun bookmarkStateChanged(articleId: String, type: BookmarkEventType)

    companion object {
        const val TYPE_HYPERLINK = "hyperlink"
    }
}
