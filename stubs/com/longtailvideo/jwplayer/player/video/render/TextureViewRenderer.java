// Stand-in for the JW Player SDK, which the registry does not serve: a TextureView to draw video on.
package com.longtailvideo.jwplayer.player.video.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import com.longtailvideo.jwplayer.player.video.SurfaceCallback;

public class TextureViewRenderer implements VideoRenderer {
    private final TextureView view;
    private Surface surface;
    public TextureViewRenderer(Context context) { view = new TextureView(context); }
    @Override public Surface getSurface() { return surface; }
    @Override public View getView() { return view; }
    @Override
    public void setCallback(SurfaceCallback callback) {
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                callback.onSurfaceAvailable();
            }
            @Override public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) { }
            @Override public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                callback.onSurfaceDestroyed();
                surface = null;
                return true;
            }
            @Override public void onSurfaceTextureUpdated(SurfaceTexture texture) { }
        });
    }
}
