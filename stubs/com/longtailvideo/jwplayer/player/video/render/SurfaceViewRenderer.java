// Stand-in for the JW Player SDK, which the registry does not serve: a SurfaceView to draw video on.
package com.longtailvideo.jwplayer.player.video.render;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import com.longtailvideo.jwplayer.player.video.SurfaceCallback;

public class SurfaceViewRenderer implements VideoRenderer {
    private final SurfaceView view;
    public SurfaceViewRenderer(Context context) { view = new SurfaceView(context); }
    @Override public Surface getSurface() { return view.getHolder().getSurface(); }
    @Override public View getView() { return view; }
    @Override
    public void setCallback(SurfaceCallback callback) {
        view.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override public void surfaceCreated(SurfaceHolder holder) { callback.onSurfaceAvailable(); }
            @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { }
            @Override public void surfaceDestroyed(SurfaceHolder holder) { callback.onSurfaceDestroyed(); }
        });
    }
}
