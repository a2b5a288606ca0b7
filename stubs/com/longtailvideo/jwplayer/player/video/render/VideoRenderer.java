// Stand-in for the JW Player SDK, which the registry does not serve: a view with a surface that video is drawn on.
package com.longtailvideo.jwplayer.player.video.render;

import android.view.Surface;
import android.view.View;
import com.longtailvideo.jwplayer.player.video.SurfaceCallback;

public interface VideoRenderer {
    Surface getSurface();
    View getView();
    void setCallback(SurfaceCallback callback);
}
