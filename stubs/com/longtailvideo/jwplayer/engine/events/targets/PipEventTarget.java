// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of the player's pip events.
package com.longtailvideo.jwplayer.engine.events.targets;

import android.os.Handler;

public class PipEventTarget extends EventTarget {
    public PipEventTarget(Handler handler) {
        super(handler);
    }
}
