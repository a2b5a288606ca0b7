// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of the player's resize events.
package com.longtailvideo.jwplayer.engine.events.targets;

import android.os.Handler;

public class ResizeEventTarget extends EventTarget {
    public ResizeEventTarget(Handler handler) {
        super(handler);
    }
}
