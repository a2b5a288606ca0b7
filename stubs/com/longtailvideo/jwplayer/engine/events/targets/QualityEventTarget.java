// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of the player's quality events.
package com.longtailvideo.jwplayer.engine.events.targets;

import android.os.Handler;

public class QualityEventTarget extends EventTarget {
    public QualityEventTarget(Handler handler) {
        super(handler);
    }
}
