// Stand-in for the JW Player SDK, which the registry does not serve: hides the controls after a while of playing.
package com.jwplayer.ui;

public class ControlsHidingHandler {
    public boolean hidingPaused;
    public boolean hidingLocked;
    public boolean hideScheduled;

    public ControlsHidingHandler(Object... collaborators) {
    }

    public void scheduleHide() {
        hideScheduled = !hidingPaused && !hidingLocked;
    }
}
