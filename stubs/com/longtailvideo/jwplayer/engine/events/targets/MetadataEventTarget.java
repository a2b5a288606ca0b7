// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of the player's metadata events.
package com.longtailvideo.jwplayer.engine.events.targets;

import android.os.Handler;

public class MetadataEventTarget extends EventTarget {
    public final PlaylistEventTarget playlistTarget;
    public final AdvertisingEventTarget advertisingTarget;

    public MetadataEventTarget(Handler handler, PlaylistEventTarget playlistTarget, AdvertisingEventTarget advertisingTarget) {
        super(handler);
        this.playlistTarget = playlistTarget;
        this.advertisingTarget = advertisingTarget;
    }
}
