// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of the player's audio events.
package com.longtailvideo.jwplayer.engine.events.targets;

import android.os.Handler;

public class AudioEventTarget extends EventTarget {
    public AudioEventTarget(Handler handler) {
        super(handler);
    }
}
