// Stand-in for the JW Player SDK, which the registry does not serve: one event target of each category.
package com.longtailvideo.jwplayer.engine.events.parsers.registry;

import com.longtailvideo.jwplayer.engine.events.targets.*;

public class EventTargetSet extends com.longtailvideo.jwplayer.core.events.handlers.targets.EventTargetSet {
    public final AdvertisingEventTarget advertising;
    public final PlaylistEventTarget playlist;
    public final PlaybackEventTarget playback;
    public final AudioEventTarget audio;
    public final BufferEventTarget buffer;
    public final CaptionsEventTarget captions;
    public final ControlsEventTarget controls;
    public final MetadataEventTarget metadata;
    public final QualityEventTarget quality;
    public final RelatedEventTarget related;
    public final PipEventTarget pip;
    public final SeekEventTarget seek;
    public final ViewabilityEventTarget viewability;
    public final VolumeEventTarget volume;
    public final GeneralEventTarget general;
    public final ResizeEventTarget resize;
    public final CastEventTarget cast;

    public EventTargetSet(AdvertisingEventTarget advertising, PlaylistEventTarget playlist, PlaybackEventTarget playback,
                          AudioEventTarget audio, BufferEventTarget buffer, CaptionsEventTarget captions,
                          ControlsEventTarget controls, MetadataEventTarget metadata, QualityEventTarget quality,
                          RelatedEventTarget related, PipEventTarget pip, SeekEventTarget seek,
                          ViewabilityEventTarget viewability, VolumeEventTarget volume, GeneralEventTarget general,
                          ResizeEventTarget resize, CastEventTarget cast) {
        super(controls, playlist, advertising, playback, general, cast, captions, quality, audio, seek, metadata);
        this.advertising = advertising;
        this.playlist = playlist;
        this.playback = playback;
        this.audio = audio;
        this.buffer = buffer;
        this.captions = captions;
        this.controls = controls;
        this.metadata = metadata;
        this.quality = quality;
        this.related = related;
        this.pip = pip;
        this.seek = seek;
        this.viewability = viewability;
        this.volume = volume;
        this.general = general;
        this.resize = resize;
        this.cast = cast;
    }
}
