/*
 * Extends SimplePageTracker so that every page and article view carries extra data for the
 * SacLogger. The logger's alibi is set to the event path, and a vmspot parameter is added when the
 * event supplies one. Video overlays also get cid, playlist_name and video_type, and full-screen
 * video page views are not sent.
 */
package nl.bririlio.android.nu.analytics.tracker.page

import android.text.TextUtils
import javax.inject.Inject
import nl.bririlio.android.nu.analytics.event.ContentPageViewEvent
import nl.bririlio.android.nu.analytics.event.FullscreenVideoPageView
import nl.bririlio.android.nu.analytics.event.PageViewEvent
import nl.bririlio.android.nu.analytics.event.SimplePageView
import nl.bririlio.android.nu.analytics.event.VideoOverlayPageViewEvent
import nl.bririlio.android.nu.analytics.log.SacLogger
import nl.bririlio.android.nu.analytics.skit.views.ArticleView
import nl.bririlio.android.nu.analytics.skit.views.ContentView

class SacPageTracker @Inject constructor(private val logger: SacLogger) : SimplePageTracker(logger) {

    override fun createPageView(event: PageViewEvent): ContentView {
        val contentView = super.createPageView(event)
        // The alibi is set before the view is sent, because the base pageView calls createPageView
        // ahead of logger.send.
        logger.setAlibi(event.getPath())
        addVMSpot(event, contentView)

        if (event is VideoOverlayPageViewEvent) {
            val videoEvent: VideoOverlayPageViewEvent = event
            val articleId: String? = videoEvent.articleId;
            // A null or empty article id is sent as an empty string.
            contentView.addCustomParameter("cid", if (TextUtils.isEmpty(articleId)) "" else articleId)
            contentView.addCustomParameter("playlist_name", videoEvent.relatedPlaylistSlug)
            contentView.addCustomParameter("video_type", videoEvent.videoType.name)
        }

        return contentView;
    }

    override fun createArticleView(event: ContentPageViewEvent): ArticleView {
        val articleView = super.createArticleView(event)
        logger.setAlibi(event.getPath())
        addVMSpot(event, articleView)
        return articleView
    }

    override fun shouldSend(event: PageViewEvent): Boolean {
        return event !is FullscreenVideoPageView
    }

    private fun addVMSpot(event: PageViewEvent, contentView: ContentView) {
        val vmspotPage = when (event) {
            is ContentPageViewEvent -> event.getVMSpotPage()
            is SimplePageView -> event.getVMSpotPage()
            else -> ""
        }
        // Events other than content and simple page views map to "", so they get no vmspot. A null
        // value is also skipped.
        if (vmspotPage == null || vmspotPage.isEmpty()) return

        contentView.addCustomParameter("vmspot", vmspotPage)
    }
}
