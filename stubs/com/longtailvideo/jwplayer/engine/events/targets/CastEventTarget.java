// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of the player's cast events.
package com.longtailvideo.jwplayer.engine.events.targets;

import android.os.Handler;

public class CastEventTarget extends EventTarget {
    public CastEventTarget(Handler handler) {
        super(handler);
    }
}
