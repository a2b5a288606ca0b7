package nl.nu.android.navigation.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.Date
import nl.bririlio.android.nu.legacy_navigation.LegacyNavigationIntentFactoryImpl
import nl.nu.android.bff.data.mappers.DateTimeMapper
import nl.nu.android.bff.data.mappers.LegacyNavigationIntentMapper
import nl.nu.android.bff.domain.models.actions.NavigationAction.LegacyNavigationAction
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.presentation.content.ContentActivity
import nl.nu.android.ui.view.webview.WebViewComponentFactory
import nl.nu.android.utility.data.HtmlRenderDataHelper
import nl.nu.performance.api.client.objects.JWPlayerVideoTarget

/**
 * What [nl.nu.android.navigation.ActionHandler] makes of a target; the block view holders execute it.
 */
sealed interface NavigationAction {
    fun execute(context: Context)
}

private fun Context.openScreen(id: String) =
    startActivity(ContentActivity.createIntentForLoadingType(this, ScreenLoadingType.ById(id)))

private fun Context.openLegacy(action: LegacyNavigationAction) =
    startActivity(LegacyNavigationIntentFactoryImpl(HtmlRenderDataHelper()).createAndroidIntent(this, action))

/** Articles and timelines are both screens the API serves by id. */
data class ArticleAction(val id: String, val itemType: String) : NavigationAction {
    override fun execute(context: Context) = context.openScreen(id)
}

data class SectionAction(val id: String) : NavigationAction {
    override fun execute(context: Context) = context.openScreen(id)
}

/** Opens the article that holds the slideshow. */
data class SlideShowAction(val articleId: Long, val startIndex: Int) : NavigationAction {
    override fun execute(context: Context) = context.openScreen(articleId.toString())
}

/** The app has no weather screen of its own to open: nothing happens. */
class WeatherAction : NavigationAction {
    override fun execute(context: Context) {}
}

/** The app has no live matches screen to open (its legacy intent for them is empty): nothing happens. */
class FootballAction : NavigationAction {
    override fun execute(context: Context) {}
}

data class UrlAction(val url: String, val inApp: Boolean) : NavigationAction {
    override fun execute(context: Context) = context.startActivity(
        if (inApp) WebViewComponentFactory.createWithURL(context, url, "")
        else Intent(Intent.ACTION_VIEW, Uri.parse(url))
    )
}

data class VideoEmbedAction(val embedUrl: String) : NavigationAction {
    override fun execute(context: Context) =
        context.startActivity(WebViewComponentFactory.createWithURL(context, embedUrl, ""))
}

data class VideoYouTubeAction(val youtubeId: String) : NavigationAction {
    override fun execute(context: Context) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$youtubeId")))
}

/** Plays in the app's video overlay, as the BFF's legacy video intent does. */
class VideoJWAction private constructor(private val video: LegacyNavigationAction) : NavigationAction {
    override fun execute(context: Context) = context.openLegacy(video)

    companion object {
        fun from(target: JWPlayerVideoTarget): VideoJWAction? =
            (LegacyNavigationIntentMapper(DateTimeMapper()).mapJWPlayerVideoTarget(target, null, null) as? LegacyNavigationAction)
                ?.let { VideoJWAction(it) }
    }
}

/** Plays in the podcast screen, as the BFF's legacy podcast intent does. */
data class AudioAction(
    val id: String,
    val audioId: String?,
    val audioType: String?,
    val title: String,
    val duration: Long,
    val updatedAt: Date,
    val createdAt: Date,
    val shareUrl: String,
    val dataUrl: String,
    val thumbnailMediaType: String,
    val thumbnailMediaTitle: String,
) : NavigationAction {
    override fun execute(context: Context) = context.openLegacy(
        LegacyNavigationAction.OpenPodcast(
            id, audioId, audioType, title, dataUrl, shareUrl, createdAt, updatedAt, duration,
            thumbnailMediaType, thumbnailMediaTitle, null, null, emptyList()
        )
    )
}
