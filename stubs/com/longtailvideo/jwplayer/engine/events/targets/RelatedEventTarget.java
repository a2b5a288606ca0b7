// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of the player's related events.
package com.longtailvideo.jwplayer.engine.events.targets;

import android.os.Handler;

public class RelatedEventTarget extends EventTarget {
    public RelatedEventTarget(Handler handler) {
        super(handler);
    }
}
