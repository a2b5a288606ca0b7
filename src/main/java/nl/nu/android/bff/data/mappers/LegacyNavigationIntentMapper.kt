/*
 * Converts API navigation targets (audio, HTML, video embed, JW Player video, profile, screen and
 * tab) into legacy navigation actions. Each public method takes one target plus the caller's
 * success and failure actions, and passes both through along with the target's activate trackers.
 * Missing optional text becomes an empty string, and missing numbers become zero or false. Podcast
 * dates go through the injected DateTimeMapper and fall back to the current time. The URL-based
 * web view and JW Player mappings return the given failureAction instead of a navigation action
 * when their required fields are unusable.
 */
package nl.nu.android.bff.data.mappers

import java.text.ParseException
import java.util.Date

import javax.inject.Inject

import nl.nu.android.bff.domain.models.WebViewLoadingType
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.android.bff.domain.models.actions.toBffPresentationMode
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.interfaces.TrackingEvent
import nl.nu.performance.api.client.objects.AudioTarget
import nl.nu.performance.api.client.objects.HtmlRenderTarget
import nl.nu.performance.api.client.objects.JWPlayerVideoTarget
import nl.nu.performance.api.client.objects.ProfileTarget
import nl.nu.performance.api.client.objects.ScreenTarget
import nl.nu.performance.api.client.objects.TabTarget
import nl.nu.performance.api.client.objects.VideoTarget

class LegacyNavigationIntentMapper @Inject constructor(private val dateTimeMapper: DateTimeMapper) {
    /**
     * A missing or unparseable updatedAt or createdAt becomes the time of mapping rather than an
     * error. The duration is widened to Long and is 0 when absent, so a podcast without a duration
     * still maps.
     */
    fun mapAudioTarget(target: AudioTarget, successAction: Action?, failureAction: Action?): NavigationAction.LegacyNavigationAction.OpenPodcast = NavigationAction.LegacyNavigationAction.OpenPodcast(
        id = target.id.toString(),
        audioId = target.audioId,
        audioType = target.audioType,
        title = target.title ?: "",
        audioUrl = target.url,
        shareUrl = target.shareUrl ?: "",
        updatedAt = target.updatedAt?.let(::parseToDateOrNow) ?: Date(),
        createdAt = target.createdAt?.let(::parseToDateOrNow) ?: Date(),
        duration = target.duration?.toLong() ?: 0,
        thumbnailId = target.thumbnailMedia?.id.toString(),
        thumbnailTitle = target.thumbnailMedia?.title ?: "",
        successAction = successAction,
        failureAction = failureAction,
        trackingEvents = target.activateTrackersOrEmpty()
    )
    /**
     * Always produces a web view action: the HTML is handed over as an encoded-HTML loading type
     * with no blank check, unlike the URL path in mapWebViewUrl.
     */
    fun mapHtmlRenderTarget(target: HtmlRenderTarget, successAction: Action?, failureAction: Action?): NavigationAction.LegacyNavigationAction.OpenWebView = NavigationAction.LegacyNavigationAction.OpenWebView(
        loadingType = WebViewLoadingType.FromEncodedHTML(html = target.html),
        successAction = successAction,
        failureAction = failureAction,
        trackingEvents = target.activateTrackersOrEmpty()
    )
    /**
     * isVideo is fixed to true here, so a null or blank embed URL makes the result the
     * failureAction.
     */
    fun mapVideoEmbedTarget(target: VideoTarget, successAction: Action?, failureAction: Action?): Action? = mapWebViewUrl(
        url = target.url,
        isVideo = true,
        successAction = successAction,
        failureAction = failureAction,
        trackingEvents = target.activateTrackersOrEmpty()
    )
    /**
     * A null, empty or whitespace-only URL skips the web view and returns failureAction, which may
     * itself be null. Any other string becomes a URL loading type with the given video flag and
     * trackers.
     */
    fun mapWebViewUrl(url: String?, isVideo: Boolean, successAction: Action?, failureAction: Action?, trackingEvents: List<TrackingEvent>): Action? = url
        ?.takeIf { it.isNotBlank() }
        ?.let {
            NavigationAction.LegacyNavigationAction.OpenWebView(
                loadingType = WebViewLoadingType.FromUrl(it, isVideo),
                successAction = successAction,
                failureAction = failureAction,
                trackingEvents = trackingEvents
            )
        }
        ?: failureAction
    /**
     * Both a non-blank URL and a non-null id are required. For example, a target with a URL but no
     * id yields failureAction.
     */
    fun mapJWPlayerVideoTarget(target: JWPlayerVideoTarget, successAction: Action?, failureAction: Action?): Action? = if (target.url.isNotBlank() && target.id != null) {
        // checkNotNull only restates the id check in the condition above, so the value is typed as
        // non-null for OpenVideo.
        NavigationAction.LegacyNavigationAction.OpenVideo(
            id = checkNotNull(target.id),
            title = target.title,
            thumbnailMedia = target.thumbnailMedia,
            url = target.url,
            relatedPlaylist = target.relatedPlaylist,
            isLivestream = target.isLivestream ?: false,
            shareUrl = target.shareUrl,
            adSectionName = target.adSectionName,
            commentCount = target.commentsCount,
            nuJijUrl = target.nujijUrl,
            isAdsDisabled = target.disableAds ?: false,
            duration = target.duration?.toLong() ?: 0,
            jwVideoId = target.jwVideoId,
            jwUrlJson = target.jwUrlJson ?: "",
            successAction = successAction,
            failureAction = failureAction,
            trackingEvents = target.activateTrackersOrEmpty()
        )
    } else {
        // Returned as is, so the caller gets null when it passed no failure action.
        failureAction
    }
    /**
     * Nothing from the profile target is used except its activate trackers.
     */
    fun mapProfileTarget(target: ProfileTarget, successAction: Action?, failureAction: Action?): NavigationAction.LegacyNavigationAction.OpenSettings = NavigationAction.LegacyNavigationAction.OpenSettings(
        successAction = successAction,
        failureAction = failureAction,
        trackingEvents = target.activateTrackersOrEmpty()
    )
    /**
     * The presentation mode is converted only when the screen target has one; otherwise it stays
     * null.
     */
    fun mapLiveMatchesTarget(target: ScreenTarget, successAction: Action?, failureAction: Action?): NavigationAction.LegacyNavigationAction.OpenLiveMatches = NavigationAction.LegacyNavigationAction.OpenLiveMatches(
        successAction = successAction,
        failureAction = failureAction,
        trackingEvents = target.activateTrackersOrEmpty(),
        presentationMode = target.presentationMode?.toBffPresentationMode()
    )
    /**
     * The screen target's targetId is used as the tab to open. mapHomeScreenTabTarget builds the
     * same action from a TabTarget's tabId.
     */
    fun mapHomeScreenTarget(target: ScreenTarget, successAction: Action?, failureAction: Action?): NavigationAction.LegacyNavigationAction.OpenHomeScreen = NavigationAction.LegacyNavigationAction.OpenHomeScreen(
        tabId = target.targetId,
        successAction = successAction,
        failureAction = failureAction,
        trackingEvents = target.activateTrackersOrEmpty()
    )
    fun mapHomeScreenTabTarget(target: TabTarget, successAction: Action?, failureAction: Action?): NavigationAction.LegacyNavigationAction.OpenHomeScreen = NavigationAction.LegacyNavigationAction.OpenHomeScreen(
        tabId = target.tabId,
        successAction = successAction,
        failureAction = failureAction,
        trackingEvents = target.activateTrackersOrEmpty()
    )
    /**
     * Both a null result and a ParseException fall back to the current time. Any other exception
     * thrown by the mapper propagates to the caller.
     */
    private fun parseToDateOrNow(value: String): Date = try {
        dateTimeMapper.map(value) ?: Date()
    } catch (e: ParseException) {
        Date()
    }

    // Trackers to fire when the target is activated, or none when the target has no trackers
    private fun Target.activateTrackersOrEmpty(): List<TrackingEvent> = trackers?.activate ?: emptyList()
}
