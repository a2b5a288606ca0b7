/*
 * Builds a UiComponentManager from real controllers and event targets and checks when its control
 * bar and centre controls become visible and when auto-hide is scheduled. The test shares uiState
 * and hiding with the manager. It sets the UI state, calls showControls, and reads the outcome
 * from each component's isUiLayerVisible value and from the hiding flags.
 */
package com.jwplayer.ui

import android.os.Handler
import android.os.Looper

import com.jwplayer.controllers.AdClickthroughController
import com.jwplayer.controllers.AdController
import com.jwplayer.controllers.AudioTrackController
import com.jwplayer.controllers.CaptionController
import com.jwplayer.controllers.PlaybackController
import com.jwplayer.controllers.VideoQualityController
import com.jwplayer.pub.api.UiGroup
import com.jwplayer.pub.api.UiState
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.thumbnails.ThumbnailManager
import com.jwplayer.ui.helpers.chapters.ChaptersManager
import com.jwplayer.ui.state.UiStateTracker
import com.jwplayer.ui.viewmodels.ControlBar
import com.longtailvideo.jwplayer.core.CastPlayWhenReadyHelper
import com.longtailvideo.jwplayer.core.PlayerCore
import com.longtailvideo.jwplayer.core.events.internal.ResizeEventTarget
import com.longtailvideo.jwplayer.core.web.ControlsWebTrigger
import com.longtailvideo.jwplayer.engine.events.parsers.registry.EventTargetSet
import com.longtailvideo.jwplayer.engine.events.targets.*
import com.longtailvideo.jwplayer.player.PlaylistController
import com.longtailvideo.jwplayer.plugins.RelatedPlugin
import com.longtailvideo.jwplayer.utils.localization.LocalizedStrings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiComponentManagerTest {

    /**
     * One main-looper handler is passed to every event target and to the manager.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val uiState = UiStateTracker()
    /**
     * Kept as fields so the test can drive these objects and also read the flags the manager sets
     * on them.
     */
    private val hiding = ControlsHidingHandler()

    /**
     * Builds a new set on each call. The playlist and ads targets are also handed to the playback,
     * metadata and seek targets that take them. The engine ResizeEventTarget is written out in
     * full because the imported name refers to the class in core.events.internal.
     */
    private fun targets(): EventTargetSet {
        val playlist = PlaylistEventTarget(handler)
        val ads = AdvertisingEventTarget(handler)
        return EventTargetSet(
            ads, playlist, PlaybackEventTarget(handler, playlist, ads), AudioEventTarget(handler),
            BufferEventTarget(handler), CaptionsEventTarget(handler), ControlsEventTarget(handler),
            MetadataEventTarget(handler, playlist, ads), QualityEventTarget(handler), RelatedEventTarget(handler),
            PipEventTarget(handler), SeekEventTarget(handler, playlist, ads), ViewabilityEventTarget(handler),
            VolumeEventTarget(handler), GeneralEventTarget(handler),
            com.longtailvideo.jwplayer.engine.events.targets.ResizeEventTarget(handler), CastEventTarget(handler)
        )
    }

    /**
     * targets() is called twice, so the manager gets two separate sets rather than one shared set.
     */
    private fun manager() = UiComponentManager(
        LocalizedStrings(), uiState, targets(), targets(), PlayerCore(), PlaybackController(), handler, hiding,
        ArrayList(), ThumbnailManager(), null, null, ResizeEventTarget(handler), ChaptersManager(),
        PlaylistController(), VideoQualityController(), AudioTrackController(), ControlsWebTrigger(),
        CaptionController(), RelatedPlugin(), AdController(), AdClickthroughController(), CastPlayWhenReadyHelper()
    )

    @Test
    fun controlBarShowsOnlyWhileMediaIsLoadedAndHidesLaterOnlyWhilePlaying() {
        val manager = manager()
        // One component is expected per UiGroup value.
        assertEquals(UiGroup.values().size, manager.components.size)

        uiState.uiState.value = UiState.IDLE
        manager.showControls()
        // In IDLE the control bar's visibility is never set and stays null, while the centre
        // controls show.
        assertNull(manager.components[UiGroup.CONTROLBAR]!!.isUiLayerVisible.value)
        assertTrue(manager.components[UiGroup.CENTER_CONTROLS]!!.isUiLayerVisible.value!!)

        uiState.uiState.value = UiState.PAUSED
        manager.showControls()
        assertTrue(manager.components[UiGroup.CONTROLBAR]!!.isUiLayerVisible.value!!)
        // PAUSED shows the control bar without scheduling a hide; only PLAYING, below, schedules
        // one.
        assertFalse(hiding.hideScheduled)

        uiState.uiState.value = UiState.PLAYING
        manager.showControls()
        assertTrue(hiding.hideScheduled)
    }

    @Test
    fun disabledControlsStayHiddenAndANewConfigFreesAutoHide() {
        val manager = manager()
        // With controls disabled, showControls leaves the control bar unset even while playing.
        uiState.controlsDisabled = true
        uiState.uiState.value = UiState.PLAYING
        manager.showControls()
        assertNull(manager.components[UiGroup.CONTROLBAR]!!.isUiLayerVisible.value)

        // Locked by hand so the assertion can show that setPlayerConfig unlocks hiding. The
        // CONTROLBAR component is still a ControlBar afterwards.
        hiding.hidingLocked = true
        manager.setPlayerConfig(PlayerConfig.Builder().build())
        assertFalse(hiding.hidingLocked)
        assertTrue(manager.components[UiGroup.CONTROLBAR] is ControlBar)
    }
}
