// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of the player's playlist events.
package com.longtailvideo.jwplayer.engine.events.targets;

import android.os.Handler;

public class PlaylistEventTarget extends EventTarget {
    public PlaylistEventTarget(Handler handler) {
        super(handler);
    }
}
