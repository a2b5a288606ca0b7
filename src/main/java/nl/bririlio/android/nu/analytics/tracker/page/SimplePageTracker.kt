/*
 * pageView filters events with shouldSend, builds a view with createPageView and sends it.
 * displayArticle builds an article view and always sends it. Subclasses change naming and
 * filtering through the open hooks, which use the category by default.
 */
package nl.bririlio.android.nu.analytics.tracker.page

import nl.bririlio.android.nu.analytics.event.ContentPageViewEvent
import nl.bririlio.android.nu.analytics.event.FullscreenVideoPageView
import nl.bririlio.android.nu.analytics.event.PageViewEvent
import nl.bririlio.android.nu.analytics.log.EventLogger
import nl.bririlio.android.nu.analytics.skit.views.ArticleView
import nl.bririlio.android.nu.analytics.skit.views.ContentView
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil

/**
 * Simple page tracker that will take the PageView's category as the PageView name.
 */
open class SimplePageTracker(private val logger: EventLogger) : PageTracker {

    /**
     * There is no shouldSend check here, so full-screen filtering applies only to pageView.
     */
    override fun displayArticle(event: ContentPageViewEvent) {
        logger.send(createArticleView(event))
    }

    protected open fun createArticleView(event: ContentPageViewEvent): ArticleView {
        return AnalyticsUtil.createArticleView(event.model, transformArticleName(event))
    }

    protected open fun transformArticleName(event: ContentPageViewEvent): String? {
        return event.cat
    }

    override fun pageView(event: PageViewEvent) {
        if (shouldSend(event)) {
            logger.send(createPageView(event))
        }
    }

    /**
     * Both subclasses shown here override this hook with the same rule.
     */
    protected open fun shouldSend(event: PageViewEvent): Boolean {
        return event !is FullscreenVideoPageView
    }

    /**
     * The result of transformName becomes the name of the view built by
     * AnalyticsUtil.createOtherView.
     */
    protected open fun createPageView(event: PageViewEvent): ContentView {
        return AnalyticsUtil.createOtherView(transformName(event))
    }

    protected open fun transformName(event: PageViewEvent): String {
        return event.cat
    }
}
