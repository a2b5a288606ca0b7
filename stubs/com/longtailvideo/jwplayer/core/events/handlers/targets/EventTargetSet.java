// Stand-in for the JW Player SDK, which the registry does not serve: the event targets the controls listen on, by role.
package com.longtailvideo.jwplayer.core.events.handlers.targets;

import com.longtailvideo.jwplayer.engine.events.targets.EventTarget;

public class EventTargetSet {
    public final EventTarget controlsEvents;
    public final EventTarget mediaEvents;
    public final EventTarget adEvents;
    public final EventTarget playerStateEvents;
    public final EventTarget timeEvents;
    public final EventTarget playlistEvents;
    public final EventTarget errorEvents;
    public final EventTarget fullscreenEvents;
    public final EventTarget castEvents;
    public final EventTarget captionsEvents;
    public final EventTarget qualityEvents;
    public final EventTarget audioTrackEvents;
    public final EventTarget seekEvents;
    public final EventTarget metadataEvents;

    protected EventTargetSet(EventTarget controls, EventTarget playlist, EventTarget advertising, EventTarget playback,
                             EventTarget general, EventTarget cast, EventTarget captions, EventTarget quality,
                             EventTarget audio, EventTarget seek, EventTarget metadata) {
        controlsEvents = controls;
        mediaEvents = playlist;
        adEvents = advertising;
        playerStateEvents = playback;
        timeEvents = playback;
        playlistEvents = playlist;
        errorEvents = general;
        fullscreenEvents = controls;
        castEvents = cast;
        captionsEvents = captions;
        qualityEvents = quality;
        audioTrackEvents = audio;
        seekEvents = seek;
        metadataEvents = metadata;
    }
}
