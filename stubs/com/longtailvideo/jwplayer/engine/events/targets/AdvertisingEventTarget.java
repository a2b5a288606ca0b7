// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of the player's advertising events.
package com.longtailvideo.jwplayer.engine.events.targets;

import android.os.Handler;

public class AdvertisingEventTarget extends EventTarget {
    public AdvertisingEventTarget(Handler handler) {
        super(handler);
    }
}
