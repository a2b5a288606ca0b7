/*
 * Turns a Target from the performance API into a NavigationAction, or null when the target cannot
 * be opened. createAction dispatches on the concrete target class to one private handler per kind.
 * Each of those handlers first checks that the required URL or id is present, then picks an action
 * by the target's presentation style, screen type or video type. No state is kept between calls,
 * so one instance can serve any number of targets.
 */
package nl.nu.android.navigation

import java.util.Date
import nl.nu.android.navigation.actions.ArticleAction
import nl.nu.android.navigation.actions.AudioAction
import nl.nu.android.navigation.actions.FootballAction
import nl.nu.android.navigation.actions.NavigationAction
import nl.nu.android.navigation.actions.SectionAction
import nl.nu.android.navigation.actions.SlideShowAction
import nl.nu.android.navigation.actions.UrlAction
import nl.nu.android.navigation.actions.VideoEmbedAction
import nl.nu.android.navigation.actions.VideoJWAction
import nl.nu.android.navigation.actions.VideoYouTubeAction
import nl.nu.android.navigation.actions.WeatherAction
import nl.nu.android.ui.formatting.dates.parseToDate
import nl.nu.performance.api.client.enums.PresentationStyle
import nl.nu.performance.api.client.enums.TargetType
import nl.nu.performance.api.client.enums.VideoTargetType
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.objects.AudioTarget
import nl.nu.performance.api.client.objects.JWPlayerVideoTarget
import nl.nu.performance.api.client.objects.ScreenTarget
import nl.nu.performance.api.client.objects.UrlTarget
import nl.nu.performance.api.client.objects.VideoTarget
import nl.bririlio.android.core.block.api2.model.ItemType

/**
 * Factory from given [Target] to [NavigationAction]
 */
class ActionHandler {
    /**
     * The first matching branch wins, and target kinds outside these five give null rather than
     * throwing.
     */
    fun createAction(target: Target): NavigationAction? {
        return when (target) {
            is AudioTarget -> handleAudioTarget(target)
            is JWPlayerVideoTarget -> handleJWPlayerVideoTarget(target)
            is ScreenTarget -> handleScreenTarget(target)
            is VideoTarget -> handleVideoTarget(target)
            is UrlTarget -> handleUrlTarget(target)
            else -> null
        }
    }

    private fun handleUrlTarget(target: UrlTarget): NavigationAction? {
        // Blank or whitespace-only URLs produce no action. Only EXTERNAL opens outside the app;
        // every other style value keeps the URL in-app.
        return if (target.url.isNotBlank()) {
            when (target.presentationStyle) {
                PresentationStyle.EXTERNAL -> UrlAction(url = target.url, inApp = false)
                else -> UrlAction(url = target.url, inApp = true)
            }
        } else {
            null
        }
    }

    private fun handleScreenTarget(target: ScreenTarget): NavigationAction? {
        var action: NavigationAction? = null

        // The null-safe comparison rejects both a null and a blank id in one check.
        if (target.targetId?.isNotBlank() == true) {
            // The id is already known to be non-blank here, so orEmpty only satisfies the nullable
            // type.
            val id: String = target.targetId.orEmpty()
            when (target.type) {
                // Articles and timelines both become ArticleAction and differ only in the itemType
                // string taken from ItemType.
                TargetType.ARTICLE -> {
                    action = ArticleAction(id = id, itemType = ItemType.ARTICLE.toString())
                }
                TargetType.SECTION -> {
                    action = SectionAction(id)
                }
                TargetType.TIMELINE -> {
                    action = ArticleAction(id = id, itemType = ItemType.TIMELINE.toString())
                }
                TargetType.SLIDESHOW -> {
                    action = handleSlideShow(id, target)
                }
                // Weather and live-match actions ignore the id, but a non-blank id is still needed
                // to reach these branches.
                TargetType.WEATHER -> {
                    action = WeatherAction()
                }
                TargetType.LIVEMATCHES -> {
                    action = FootballAction()
                }
                else -> {}
            }
        }

        return action
    }

    private fun handleSlideShow(
        id: String,
        target: ScreenTarget,
    ): NavigationAction? {
        // The slideshow needs a numeric article id: "123" gives 123, while "abc" makes toLong
        // throw, and the catch then returns null. A missing index starts the slideshow at 0.
        return try {
            SlideShowAction(articleId = id.toLong(), startIndex = target.index ?: 0)
        } catch (e: Exception) {
            null
        }
    }

    private fun handleVideoTarget(target: VideoTarget): NavigationAction? {
        var action: NavigationAction? = null

        if (target.url.isNotBlank()) {
            // EMBED passes the URL as the embed address, while YOUTUBE passes the same url field
            // as the YouTube id; any other video type leaves the action null.
            when (target.videoType) {
                VideoTargetType.EMBED -> {
                    action = VideoEmbedAction(embedUrl = target.url)
                }
                VideoTargetType.YOUTUBE -> {
                    action = VideoYouTubeAction(youtubeId = target.url)
                }
                else -> {}
            }
        }
        return action
    }

    private fun handleJWPlayerVideoTarget(target: JWPlayerVideoTarget): NavigationAction? {
        // A non-blank URL and a non-null id are both required before VideoJWAction.from builds the
        // action from the whole target.
        return if (target.url.isNotBlank() && target.id != null) {
            VideoJWAction.from(target)
        } else {
            null
        }
    }

    private fun handleAudioTarget(target: AudioTarget): NavigationAction? {
        return if (target.url.isNotBlank()) {
            // Optional fields fall back to defaults: an empty string for the title and share URL,
            // 0 for the duration, and the current time for both dates. The target's url becomes
            // dataUrl.
            AudioAction(
                id = target.id.toString(),
                audioId = target.audioId,
                audioType = target.audioType,
                title = target.title ?: "",
                duration = target.duration?.toLong() ?: 0L,
                updatedAt = target.updatedAt?.let { it.parseToDate() } ?: Date(),
                createdAt = target.createdAt?.let { it.parseToDate() } ?: Date(),
                shareUrl = target.shareUrl ?: "",
                dataUrl = target.url,
                thumbnailMediaType = target.thumbnailMedia?.id.toString(),
                thumbnailMediaTitle = target.thumbnailMedia?.title ?: "",
            )
        } else {
            null
        }
    }
}
