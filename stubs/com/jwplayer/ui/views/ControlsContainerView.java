// Stand-in for the JW Player SDK, which the registry does not serve: the view that holds the player's controls.
package com.jwplayer.ui.views;

import android.content.Context;
import android.widget.FrameLayout;

public class ControlsContainerView extends FrameLayout {
    public ControlsContainerView(Context context) {
        super(context);
    }
}
