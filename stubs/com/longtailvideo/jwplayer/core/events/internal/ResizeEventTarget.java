// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of the player's internal resize events.
package com.longtailvideo.jwplayer.core.events.internal;

import android.os.Handler;
import com.longtailvideo.jwplayer.engine.events.targets.EventTarget;

public class ResizeEventTarget extends EventTarget {
    public ResizeEventTarget(Handler handler) {
        super(handler);
    }
}
