// Stand-in for the JW Player SDK, which the registry does not serve: makes the default fullscreen handler, which shows the player view in a dialog.
package com.longtailvideo.jwplayer.fullscreen;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import com.jwplayer.pub.api.fullscreen.FullscreenDialog;
import com.jwplayer.pub.api.fullscreen.FullscreenHandler;
import com.jwplayer.pub.view.JWPlayerView;

public class FullscreenHandlerFactory {
    public FullscreenHandlerFactory(Object... helpers) {
    }

    public FullscreenHandler create(Activity activity, Handler handler, Lifecycle lifecycle, JWPlayerView playerView, FullscreenDialog dialog) {
        return new FullscreenHandler() {
            private ViewGroup.LayoutParams layoutParams;

            @Override
            public void onFullscreenRequested() {
                dialog.show();
            }

            @Override
            public void onFullscreenExitRequested() {
                dialog.dismiss();
                if (layoutParams != null) {
                    playerView.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onAllowRotationChanged(boolean allowRotation) {
            }

            @Override
            public void onAllowFullscreenPortraitChanged(boolean allowFullscreenPortrait) {
            }

            @Override
            public void updateLayoutParams(ViewGroup.LayoutParams layoutParams) {
                this.layoutParams = layoutParams;
            }

            @Override
            public void setUseFullscreenLayoutFlags(boolean flags) {
            }
        };
    }
}
