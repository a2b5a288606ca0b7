/*
 * Two callbacks, for fullscreen changes and button clicks, each given the fullscreen flag.
 */
package nl.zallevel.player.utils;

public interface FullscreenCallback {
    void onFullscreenModeChanged(boolean isFullscreen);
    void onButtonClicked(boolean isFullscreen);
}
