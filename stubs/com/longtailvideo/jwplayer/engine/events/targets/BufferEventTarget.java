// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of the player's buffer events.
package com.longtailvideo.jwplayer.engine.events.targets;

import android.os.Handler;

public class BufferEventTarget extends EventTarget {
    public BufferEventTarget(Handler handler) {
        super(handler);
    }
}
