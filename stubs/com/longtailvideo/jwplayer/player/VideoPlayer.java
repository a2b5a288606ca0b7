// Stand-in for the JW Player SDK, which the registry does not serve: the media player that draws on a surface.
package com.longtailvideo.jwplayer.player;

import android.view.Surface;

public interface VideoPlayer {
    void setSurface(Surface surface);
}
