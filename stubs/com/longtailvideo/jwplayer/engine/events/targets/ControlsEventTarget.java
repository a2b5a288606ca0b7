// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of the player's controls events.
package com.longtailvideo.jwplayer.engine.events.targets;

import android.os.Handler;

public class ControlsEventTarget extends EventTarget {
    public ControlsEventTarget(Handler handler) {
        super(handler);
    }
}
