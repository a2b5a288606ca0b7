// Stand-in for the JW Player SDK, which the registry does not serve: the playback engine's hooks.
package com.longtailvideo.jwplayer.player;

import androidx.media3.common.VideoSize;

public interface PlayerController {
    interface SurfaceHandler {
        void createSurface(boolean isPreloading);
        void allowSurfaceAttach();
        void reattachSurface();
        void releaseSurface(boolean destroySurface);
        void onResume();
        void onPause();
        void setPlayer(VideoPlayer mediaPlayer);
        void showVideo();
        void onVideoSizeChanged(VideoSize videoSize);
        void setCoverVisibility(int visibility);
    }
}
