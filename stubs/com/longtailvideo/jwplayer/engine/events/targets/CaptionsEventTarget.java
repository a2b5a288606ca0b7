// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of the player's captions events.
package com.longtailvideo.jwplayer.engine.events.targets;

import android.os.Handler;

public class CaptionsEventTarget extends EventTarget {
    public CaptionsEventTarget(Handler handler) {
        super(handler);
    }
}
