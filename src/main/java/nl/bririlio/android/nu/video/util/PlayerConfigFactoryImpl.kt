/*
 * Assembles JW Player configuration builders for three layouts and returns them unbuilt, so
 * callers can add further settings. The default builder asks ImaAdvertisingFactory for a pre-roll
 * ad config using the video's media id and the consent provider's tcString, then loads either the
 * single item or a remote playlist. The vertical builder fills the view, hides the controls and
 * sets a playlist URL. The horizontal builder adds an ad break only when a VACS URL is given.
 */
package nl.bririlio.android.nu.video.util

import android.content.Context

import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.configuration.UiConfig
import com.jwplayer.pub.api.configuration.ads.ima.ImaAdvertisingConfig
import com.jwplayer.pub.api.media.ads.AdBreak
import com.jwplayer.pub.api.media.playlists.PlaylistItem

import javax.inject.Inject

import nl.nu.android.bff.domain.video.PlayerConfigFactory
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider

class PlayerConfigFactoryImpl @Inject constructor(
    val imaAdvertisingFactory: ImaAdvertisingFactory,
    val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider
) : PlayerConfigFactory {

    override fun createDefaultBuilder(
        context: Context,
        duration: Long?,
        video: PlaylistItem,
        isAdsDisabled: Boolean,
        isLiveStream: Boolean,
        playlistUrl: String?,
        adSectionName: String?
    ): PlayerConfig.Builder {
        // The ad config is built before the playlist choice, so every default player carries the
        // pre-roll schedule whichever source it uses.
        val advertisingConfig =
            imaAdvertisingFactory.createImaAdvertisingConfig(
                context = context,
                duration = duration,
                caId = video.mediaId,
                consentString = consentDataPrivacyGateProvider.tcString,
                isAdsDisabled = isAdsDisabled,
                isLiveStream = isLiveStream,
                adSectionName = adSectionName
            )
        val playerConfigBuilder =
            PlayerConfig.Builder()
                .mute(false)
                .advertisingConfig(advertisingConfig)
                .allowCrossProtocolRedirects(true)

        // A null or empty playlistUrl falls back to playing only the given video. For example, ""
        // plays that one item, while any non-empty URL loads the remote list instead.
        if (playlistUrl.isNullOrEmpty()) {
            playerConfigBuilder.playlist(mutableListOf(video))
        } else {
            playerConfigBuilder.playlistUrl(playlistUrl)
        }

        return playerConfigBuilder
    }

    /**
     * Vertical players stretch to fill the view and show no controls, and no ad schedule is
     * attached.
     */
    override fun createDefaultVerticalBuilder(
        context: Context,
        duration: Long?,
        isAdsDisabled: Boolean,
        isLiveStream: Boolean,
        playlistUrl: String?,
        adSectionName: String?
    ): PlayerConfig.Builder =
        PlayerConfig.Builder()
            .stretching("fill")
            .playlistUrl(playlistUrl)
            .allowCrossProtocolRedirects(true)
            .uiConfig(
                UiConfig.Builder()
                    .hideAllControls()
                    .build()
            )

    /**
     * The VACS answer, when there is one, is the tag of a single pre-roll ad break.
     */
    override fun createDefaultHorizontalBuilder(
        context: Context,
        playlistUrl: String,
        vacsUrl: String?
    ): PlayerConfig.Builder {
        val playerConfigBuilder =
            PlayerConfig.Builder()
                .playlistUrl(playlistUrl)
                .allowCrossProtocolRedirects(true)
        // Without a VACS URL the builder carries no advertising config at all.
        vacsUrl?.let {
            val adBreak = AdBreak.Builder().offset("pre").tag(it).build()
            playerConfigBuilder.advertisingConfig(ImaAdvertisingConfig.Builder().schedule(listOf(adBreak)).build())
        }
        return playerConfigBuilder
    }
}
