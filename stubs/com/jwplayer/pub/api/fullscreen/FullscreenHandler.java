// Stand-in for the JW Player SDK, which the registry does not serve: what a player calls to enter and leave fullscreen.
package com.jwplayer.pub.api.fullscreen;

import android.view.ViewGroup;

public interface FullscreenHandler {
    void onFullscreenRequested();
    void onFullscreenExitRequested();
    void onAllowRotationChanged(boolean allowRotation);
    void onAllowFullscreenPortraitChanged(boolean allowFullscreenPortrait);
    void updateLayoutParams(ViewGroup.LayoutParams layoutParams);
    void setUseFullscreenLayoutFlags(boolean flags);
}
