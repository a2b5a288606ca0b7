// Stand-in for the JW Player SDK, which the registry does not serve: the fullscreen handler of a player and its settings.
package com.longtailvideo.jwplayer.fullscreen;

import android.os.Handler;
import com.jwplayer.pub.api.fullscreen.FullscreenHandler;

public class FullscreenState {
    public FullscreenHandler fullscreenHandler;
    public boolean useFullscreenLayoutFlags;
    public boolean fullscreen;
    public FullscreenState(Handler handler) {
    }
}
