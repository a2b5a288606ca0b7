// Stand-in for the JW Player SDK, which the registry does not serve: the bridge event handlers of a player.
package com.longtailvideo.jwplayer.engine.events.parsers.registry;

import com.longtailvideo.jwplayer.engine.events.handlers.*;
import java.util.List;

public class EventHandlerSet {
    public final PlaybackEventHandler playbackEventHandler;

    public EventHandlerSet(BridgeEventHandler advertising, BridgeEventHandler playlist, PlaybackEventHandler playback,
                           BridgeEventHandler audio, BridgeEventHandler buffer, BridgeEventHandler captions,
                           BridgeEventHandler controls, MetadataEventHandler metadata, QualityEventHandler quality,
                           RelatedEventHandler related, BridgeEventHandler pip, BridgeEventHandler seek,
                           BridgeEventHandler viewability, BridgeEventHandler volume, BridgeEventHandler general,
                           BridgeEventHandler resize, BridgeEventHandler cast, List listeners) {
        this.playbackEventHandler = playback;
    }
}
