/*
 * Routes a tapped link block to the screen its link type names and records navigation or app-open
 * analytics for it. handleLinkClick switches on the link type and hands item links to
 * handleItemLink, which picks the concrete block type and then calls trackItem. The injected
 * trackers and trace manager are shared by all branches, and article openings start a roundtrip
 * trace before launching. The Boolean result tells whether the link type was handled, not whether
 * a screen actually opened.
 */
package nl.bririlio.android.nu.ui.helper

import android.app.Activity
import android.content.Intent

import com.fenravo.android.core.performance.TraceManager

import nl.bririlio.android.core.block.api2.model.ItemType
import nl.bririlio.android.core.block.api2.model.TrackingObject
import nl.bririlio.android.core.block.api2.model.block.content.ContentExternalBlock
import nl.bririlio.android.core.block.api2.model.block.content.ContentVideoBlock
import nl.bririlio.android.core.block.api2.model.item.ItemResponse
import nl.bririlio.android.core.block.enums.PageType
import nl.bririlio.android.core.block.models.Article
import nl.bririlio.android.core.block.models.LinkBlock
import nl.bririlio.android.core.block.models.LinkType
import nl.bririlio.android.nu.activity.NUFootballCompetitionActivity
import nl.bririlio.android.nu.activity.NUFootballScoreboardActivity
import nl.bririlio.android.nu.activity.NUFootballTimelineActivity
import nl.bririlio.android.nu.analytics.tracker.event.AppLinkEventTracker
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker
import nl.bririlio.android.nu.api2.model.transformer.ContentListTransformer
import nl.bririlio.android.nu.article.ArticleActivity
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker
import nl.bririlio.android.nu.isNotNullOrEmpty
import nl.bririlio.android.nu.section.SectionActivity
import nl.nu.android.utility.url.UrlHandler
import nl.bririlio.android.nu.video.handler.VideoHandler
import nl.bririlio.android.nu.webview.HTML5GigyaWebViewActivity

class LinkHandler(
    var navigationTracker: NavigationTracker,
    var articleEventTracker: ArticleEventTracker,
    var appLinkEventTracker: AppLinkEventTracker,
    var traceManager: TraceManager
) {

    fun handleLinkClick(
        context: Activity,
        linkBlock: LinkBlock,
        article: Article?,
        pageType: PageType,
        articleListSlug: String?,
        itemResponse: ItemResponse? = null
    ): Boolean {
        // A null link type returns false at once. Every recognized branch below yields true even
        // when its data is missing and nothing launches, for example a Section link with a null
        // section.
        return when (linkBlock.linkType() ?: return false) {
            LinkType.Article -> {
                "${linkBlock.articleId()}".isNotNullOrEmpty {
                    traceManager.startArticleRoundtripTrace(it, TraceManager.Source.URL)
                    ArticleActivity.startActivity(context, it, ItemType.ARTICLE)
                    // Content navigation is tracked only from section and front pages. Links
                    // opened elsewhere, such as inside an article, launch without this event.
                    if (pageType == PageType.SECTION || pageType == PageType.FRONT_PAGE) {
                        navigationTracker.openLinkToContent(
                            ItemType.ARTICLE.toString(), it,
                                linkBlock.text()
                        )
                    }
                }
                true
            }
            // Unlike the other branches, the result comes from handleItemLink, so a missing item
            // response yields false.
            LinkType.Item -> handleItemLink(context, pageType, itemResponse)
            LinkType.Section -> {
                linkBlock.section()?.let {
                    SectionActivity.start(context, it)
                    if (pageType == PageType.SECTION || pageType == PageType.FRONT_PAGE) {
                        navigationTracker.openLinkToSection(it)
                    }
                }
                true
            }
            LinkType.App -> {
                linkBlock.androidAppId().isNotNullOrEmpty {
                    // The app-open event depends on the page. On the front page, a non-null list
                    // slug selects the direct-open event. In an article, a non-null article
                    // selects the related one. Other page types send no event.
                    if (pageType == PageType.FRONT_PAGE) {
                        if (articleListSlug != null) {
                            appLinkEventTracker.openAppFromDirectOpenArticleFromFrontpage(articleListSlug, linkBlock.iosAppScheme())
                        } else {
                            appLinkEventTracker.openAppFromLinkBlockFromFrontpage(linkBlock.iosAppScheme())
                        }
                    } else if (pageType == PageType.ARTICLE) {
                        if (article != null) {
                            appLinkEventTracker.openAppFromRelatedDirectOpenArticle(article, linkBlock.iosAppScheme())
                        } else {
                            appLinkEventTracker.openAppFromLinkBlockInArticle(linkBlock.iosAppScheme())
                        }
                    }
                    // The scheme, not the package id, picks the target. This fixed scheme shows an
                    // in-between screen. Any other scheme opens the external app named by the
                    // Android package id.
                    if ("nusport" == linkBlock.iosAppScheme()) {
                        UrlHandler.showInbetweenScreenForNusport(context)
                    } else {
                        linkBlock.androidAppId()?.let { packageName ->
                            UrlHandler.openExternalApp(context, linkBlock.iosAppScheme(), packageName)
                        }
                    }
                }
                true
            }
            LinkType.External -> {
                linkBlock.url()?.let {
                    // Opens the URL in the web view activity and honours the block's new-window
                    // flag. A null URL launches nothing but still returns true.
                    UrlHandler.startWebActivity(
                        context,
                        it,
                        linkBlock.newWindow(),
                        HTML5GigyaWebViewActivity.IntentWrapper()
                    )
                }
                true
            }
            LinkType.Live -> {
                context.startActivity(
                    Intent(context, NUFootballScoreboardActivity::class.java)
                )
                true
            }
            LinkType.Match -> {
                // Only positive ids launch. An id of 0 makes takeIf give null, so nothing starts,
                // yet the branch still returns true.
                linkBlock.matchId().takeIf { it > 0 }
                    ?.let {
                        NUFootballTimelineActivity.startActivity(context, it)
                    }
                true
            }
            LinkType.Competition -> {
                linkBlock.competitionId().takeIf { it > 0 }
                    ?.let {
                        NUFootballCompetitionActivity.startActivity(context, it)
                    }
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Returns false when the response or its item is null. Otherwise it opens the item by its
     * model type, records tracking and returns true.
     */
    private fun handleItemLink(context: Activity, pageType: PageType, itemResponse: ItemResponse?): Boolean =
        itemResponse?.item()?.let { contentBlock ->
            val type = contentBlock.modelType()
            // The else branch returns from handleItemLink itself because let is inline, so unknown
            // types skip tracking and yield false. Audio items open nothing but are still tracked
            // and return true.
            when (type) {
                ItemType.VIDEO -> {
                    // The VIDEO type selects the ContentVideoBlock cast. The playable item is
                    // resolved from the response's videos, and a null result plays nothing.
                    ContentListTransformer.getVideoItem((contentBlock as ContentVideoBlock), itemResponse.videos())
                        ?.let {
                            VideoHandler.handleClick(context, it, null)
                        }
                }
                ItemType.AUDIO -> Unit
                ItemType.EXTERNAL -> {
                    (contentBlock as ContentExternalBlock).url()?.let {
                        UrlHandler.startWebActivity(context, it, contentBlock.openInNewWindow(), HTML5GigyaWebViewActivity.IntentWrapper())
                    }
                }
                ItemType.ARTICLE, ItemType.TIMELINE -> {
                    contentBlock.modelId().isNotNullOrEmpty {
                        traceManager.startArticleRoundtripTrace(it, TraceManager.Source.URL)
                        // The item's own type is passed on, so timelines and articles share one
                        // launch path.
                        ArticleActivity.startActivity(context, it, type)
                    }
                }
                else -> return false
            }
            // Runs after any launch attempt, even when nothing opened, such as with a null
            // external URL.
            trackItem(pageType, contentBlock.trackingObject())
            true
        } ?: false

    private fun trackItem(pageType: PageType, trackingObject: TrackingObject?) {
        // Uses the same page rule as handleLinkClick. A null tracking object sends nothing.
        if (pageType == PageType.SECTION || pageType == PageType.FRONT_PAGE) {
            trackingObject?.let {
                navigationTracker.openLinkToContent(it.type(), it.id(), it.name())
            }
        }
    }

    companion object {
        const val TYPE_HYPERLINK = "hyperlink"
        const val TYPE_BLOCKLINK = "blocklink"
    }
}
