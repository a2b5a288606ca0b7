package nl.bririlio.android.nu.article.util

import android.app.Activity
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.ui.view.webview.WebViewComponentFactory
import nl.bririlio.android.nu.analytics.ActionPlace
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker

/**
 * Holds the comment page of one article at a time; every later open reuses whatever updateComments
 * stored last.
 */
class NUjijHelper @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val articleEventTracker: ArticleEventTracker,
) {
    private var commentsUrl = ""
    private var commentsCount = 0
    private var articleTitle = ""

    fun updateComments(commentsCount: Int, commentsUrl: String, title: String) {
        this.commentsCount = commentsCount
        this.commentsUrl = ThemeHelper.getThemeAppliedUrl(commentsUrl, context)
        this.articleTitle = title
    }

    fun openNUjijCommentPage(activity: Activity, actionPlace: ActionPlace?) {
        // Does nothing until updateComments has set a non-empty URL, or when no place is given;
        // the event is tracked only after the page was started.
        if (commentsUrl.isNotEmpty() && actionPlace != null) {
            val webViewActivity =
                WebViewComponentFactory.createWithURL(context, commentsUrl, articleTitle, false)
            activity.startActivity(webViewActivity)
            articleEventTracker.nuJijComment(actionPlace)
        }
    }
}
