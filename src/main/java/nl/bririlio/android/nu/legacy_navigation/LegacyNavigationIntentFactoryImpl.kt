/*
 * Turns legacy navigation actions into Android Intents for the screens that handle them.
 * createAndroidIntent switches on the action subtype and hands each one to a builder for its
 * screen. Podcast and video actions are unpacked into Parcelable AudioItem and VideoModel objects
 * that travel as extras. Web view actions either pass a URL extra or hand HTML to
 * HtmlRenderDataHelper. Home and settings go through ContentActivity entry points.
 */
package nl.bririlio.android.nu.legacy_navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import javax.inject.Inject

import kotlin.collections.emptyList
import kotlin.math.max

import nl.nu.android.bff.domain.models.WebViewLoadingType
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.presentation.content.ContentActivity
import nl.nu.android.bff.presentation.navigation.factory.LegacyNavigationIntentFactory
import nl.nu.android.ui.activity.AppThemeSettingsActivity
import nl.nu.android.ui.view.webview.WebViewComponentActivity
import nl.nu.android.utility.data.HtmlRenderDataHelper
import nl.nu.performance.api.client.enums.ScreenEntryPoint
import nl.bririlio.android.core.block.api2.model.Media
import nl.bririlio.android.core.block.api2.model.audio.AudioItem
import nl.bririlio.android.core.block.api2.model.nujij.Comments
import nl.bririlio.android.core.block.models.VideoModel
import nl.bririlio.android.core.block.models.VideoType
import nl.bririlio.android.nu.activity.PodcastActivity
import nl.bririlio.android.nu.settings.FeedbackActivity
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity

class LegacyNavigationIntentFactoryImpl @Inject constructor(
    private val htmlRenderDataHelper: HtmlRenderDataHelper
) : LegacyNavigationIntentFactory {

    override fun createAndroidIntent(
        context: Context,
        navigationIntent: NavigationAction.LegacyNavigationAction
    ): Intent {
        // The when is used as an expression with no else branch, so a new LegacyNavigationAction
        // subtype will not compile until it gets a branch here. OpenLiveMatches and
        // OpenNotificationCenter return a bare Intent() with no component or action.
        return when (navigationIntent) {
            is NavigationAction.LegacyNavigationAction.OpenHomeScreen -> getHomeScreenIntent(context, navigationIntent)
            is NavigationAction.LegacyNavigationAction.OpenLiveMatches -> Intent()
            is NavigationAction.LegacyNavigationAction.OpenNotificationCenter -> Intent()
            is NavigationAction.LegacyNavigationAction.OpenPodcast -> getPodcastActivityIntent(context, navigationIntent)
            is NavigationAction.LegacyNavigationAction.OpenSettings -> getSettingsActivityIntent(context)
            is NavigationAction.LegacyNavigationAction.OpenTheme -> getDarkThemeIntent(context)
            is NavigationAction.LegacyNavigationAction.OpenFeedback -> getFeedbackIntent(context)
            is NavigationAction.LegacyNavigationAction.OpenVideo -> getVideoActivityIntent(context, navigationIntent)
            is NavigationAction.LegacyNavigationAction.OpenWebView -> getWebViewActivityIntent(context, navigationIntent)
        }
    }

    /**
     * The action's fields are not read, so every OpenHomeScreen maps to the FRONTPAGE entry point.
     */
    private fun getHomeScreenIntent(context: Context, navigationIntent: NavigationAction.LegacyNavigationAction.OpenHomeScreen): Intent {
        return ContentActivity.createIntentForEntryPoint(context, ScreenEntryPoint.FRONTPAGE)
    }

    /**
     * Copies the action's fields one to one into an AudioItem. Its thumbnail Media is built from
     * only thumbnailId and thumbnailTitle.
     */
    private fun getPodcastActivityIntent(
        context: Context,
        navigationIntent: NavigationAction.LegacyNavigationAction.OpenPodcast
    ): Intent {
        val id = navigationIntent.id
        val audioType =navigationIntent.audioType
        val title =navigationIntent.title
        val audioId =navigationIntent.audioId
        val audioUrl =navigationIntent.audioUrl
        val shareUrl =navigationIntent.shareUrl
        val createdAt =navigationIntent.createdAt
        val updatedAt =navigationIntent.updatedAt
        val duration =navigationIntent.duration
        val thumbnail = Media(id = navigationIntent.thumbnailId, title = navigationIntent.thumbnailTitle)
        val audioItem = AudioItem(
            id = id,
            audioType = audioType,
            title = title,
            audioId = audioId,
            audioUrl = audioUrl,
            shareUrl = shareUrl,
            thumbnail = thumbnail,
            createdAt = createdAt,
            updatedAt = updatedAt,
            duration = duration
        )
        return Intent(context, PodcastActivity::class.java).also {
            // The cast selects the Parcelable overload of putExtra, and the receiving activity
            // reads the item under the key extra_audio_item.
            it.putExtra("extra_audio_item", audioItem as Parcelable)
        }
    }

    private fun getSettingsActivityIntent(context: Context): Intent {
        return ContentActivity.createIntentForEntryPoint(context, ScreenEntryPoint.OVERVIEW_SETTINGS)
    }

    private fun getDarkThemeIntent(context: Context): Intent {
        return Intent(context, AppThemeSettingsActivity::class.java)
    }

    private fun getFeedbackIntent(context: Context): Intent {
        return Intent(context, FeedbackActivity::class.java)
    }

    private fun getVideoActivityIntent(context: Context, navigationIntent: NavigationAction.LegacyNavigationAction.OpenVideo): Intent {
        val id =navigationIntent.id
        val title =navigationIntent.title
        val adSectionName =navigationIntent.adSectionName
        val isLivestream =navigationIntent.isLivestream
        val jwUrlJson =navigationIntent.jwUrlJson
        val jwVideoId =navigationIntent.jwVideoId
        val relatedPlaylist =navigationIntent.relatedPlaylist
        val shareUrl =navigationIntent.shareUrl
        val jw = VideoType.JW
        val url =navigationIntent.url
        val adsDisabled =navigationIntent.isAdsDisabled
        val duration =navigationIntent.duration
        // The arguments are positional, so their order must match the VideoModel constructor.
        // Apart from the action's fields, the type is fixed to VideoType.JW, and the literal
        // strings, booleans and nulls are the same for every video opened this way.
        val videoModel = VideoModel(
            id,
            title,
            jwVideoId,
            null,
            "video-block-medium",
            false,
            false,
            jw,
            isLivestream,
            jwUrlJson,
            null,
            null,
            false,
            shareUrl,
            url,
            null,
            null,
            null,
            duration,
            relatedPlaylist,
            null,
            null,
            adSectionName,
            adsDisabled,
            null,
            true,
            "frontpage",
            "JW"
        )
        // The return value can be ignored because the call sets comments on videoModel itself.
        // This happens before the model is put into the Intent.
        withCommentsIfPresent(videoModel, navigationIntent)
        return Intent(context, VideoOverlayActivity::class.java).also {
            it.putExtra("VideoModel", videoModel as Parcelable)
        }
    }

    /**
     * Attaches a Comments object only when nuJijUrl is neither null nor blank. The commentCount is
     * clamped to at least 0, so null or -3 becomes 0 while 12 stays 12, and the comment list
     * starts empty.
     */
    private fun withCommentsIfPresent(videoModel: VideoModel, intent: NavigationAction.LegacyNavigationAction.OpenVideo): VideoModel {
        val nuJijUrl =intent.nuJijUrl
        if (!nuJijUrl.isNullOrBlank()) {
            videoModel.comments = Comments(
                max(0, intent.commentCount ?: 0),
                intent.nuJijUrl,
                emptyList()
            )
        }
        return videoModel
    }

    /**
     * Both branches target WebViewComponentActivity. The URL branch passes the address as ARG_URL,
     * while the HTML branch adds no content extra and stores the HTML through htmlRenderDataHelper
     * instead.
     */
    private fun getWebViewActivityIntent(context: Context, navigationIntent: NavigationAction.LegacyNavigationAction.OpenWebView): Intent {
        // Only the encoded HTML branch sets ARG_SOURCE_ENCODED to true.
        return when (val loadingType = navigationIntent.loadingType) {
            is WebViewLoadingType.FromUrl -> { Intent(context, WebViewComponentActivity::class.java)
                .putExtra("ARG_URL", loadingType.url)
                .putExtra("ARG_SOURCE_ENCODED", false)
            }
            is WebViewLoadingType.FromEncodedHTML -> Intent(context, WebViewComponentActivity::class.java)
                .putExtra("ARG_SOURCE_ENCODED", true)
                .apply {
                    // The HTML is stored as a side effect while the Intent is built, so the Intent
                    // itself carries no HTML.
                    htmlRenderDataHelper.putHtmlData(loadingType.html)
                }
        }
    }
}
