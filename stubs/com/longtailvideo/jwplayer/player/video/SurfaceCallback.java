// Stand-in for the JW Player SDK, which the registry does not serve: told when a renderer's surface comes and goes.
package com.longtailvideo.jwplayer.player.video;

public interface SurfaceCallback {
    void onSurfaceAvailable();
    void onSurfaceDestroyed();
}
