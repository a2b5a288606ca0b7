// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of the player's viewability events.
package com.longtailvideo.jwplayer.engine.events.targets;

import android.os.Handler;

public class ViewabilityEventTarget extends EventTarget {
    public ViewabilityEventTarget(Handler handler) {
        super(handler);
    }
}
