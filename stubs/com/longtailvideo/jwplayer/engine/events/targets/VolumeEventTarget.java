// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of the player's volume events.
package com.longtailvideo.jwplayer.engine.events.targets;

import android.os.Handler;

public class VolumeEventTarget extends EventTarget {
    public VolumeEventTarget(Handler handler) {
        super(handler);
    }
}
