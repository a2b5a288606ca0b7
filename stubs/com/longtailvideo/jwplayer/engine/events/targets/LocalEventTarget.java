// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of the player's own local events.
package com.longtailvideo.jwplayer.engine.events.targets;

import android.os.Handler;
import com.longtailvideo.jwplayer.core.events.internal.ResizeEventTarget;

public class LocalEventTarget extends ResizeEventTarget {
    public LocalEventTarget(Handler handler) {
        super(handler);
    }
}
