/*
 * Declares three ways to start a JW Player PlayerConfig.Builder: one built around a given playlist
 * item, and vertical and horizontal variants that take a playlist URL instead, with
 * implementations choosing how ads, live streams and duration shape the config.
 */
package nl.nu.android.bff.domain.video

import android.content.Context
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.media.playlists.PlaylistItem

interface PlayerConfigFactory {
    fun createDefaultBuilder(
        context: Context,
        duration: Long?,
        video: PlaylistItem,
        isAdsDisabled: Boolean,
        isLiveStream: Boolean,
        playlistUrl: String?,
        adSectionName: String?
    ): PlayerConfig.Builder

    fun createDefaultVerticalBuilder(
        context: Context,
        duration: Long?,
        isAdsDisabled: Boolean,
        isLiveStream: Boolean,
        playlistUrl: String?,
        adSectionName: String?
    ): PlayerConfig.Builder

    /**
     * Unlike the other two, this takes a non-null playlist URL and no ad or live-stream flags.
     */
    fun createDefaultHorizontalBuilder(
        context: Context,
        playlistUrl: String,
        vacsUrl: String?
    ): PlayerConfig.Builder
}
