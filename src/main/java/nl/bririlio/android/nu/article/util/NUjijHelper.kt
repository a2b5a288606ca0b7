package nl.bririlio.android.nu.article.util

import android.app.Activity
import android.content.Context
import android.view.Menu
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.ui.view.webview.WebViewComponentFactory
import nl.bririlio.android.core.block.util.NuJijCommentUtil
import nl.bririlio.android.nu.R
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

    /**
     * Labels the menu's NUjij button with the stored comment count, in the form that fits beside a
     * toolbar title of the given length; a menu without the button is left as it is.
     */
    @JvmOverloads
    fun setupMenu(activity: Activity, menu: Menu, titleLength: Int = 0) {
        menu.findItem(R.id.button_nujij_comment)?.title =
            NuJijCommentUtil.getCommentStringForAvailableLength(activity, commentsCount, titleLength).format(commentsCount)
    }

    /**
     * Opens one discussion of the comment page; an empty URL does nothing.
     */
    fun openNUjijDiscussionPage(activity: Activity, url: String?) {
        if (!url.isNullOrEmpty()) {
            activity.startActivity(
                WebViewComponentFactory.createWithURL(context, ThemeHelper.getThemeAppliedUrl(url, context), articleTitle, false)
            )
        }
    }
}
