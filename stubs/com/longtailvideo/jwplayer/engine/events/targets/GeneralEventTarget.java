// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of the player's general events.
package com.longtailvideo.jwplayer.engine.events.targets;

import android.os.Handler;

public class GeneralEventTarget extends EventTarget {
    public GeneralEventTarget(Handler handler) {
        super(handler);
    }
}
