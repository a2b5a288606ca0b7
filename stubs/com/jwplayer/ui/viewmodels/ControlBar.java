// Stand-in for the JW Player SDK, which the registry does not serve: the control bar.
package com.jwplayer.ui.viewmodels;

import com.jwplayer.pub.api.JWPlayer;

public class ControlBar extends UiLayerComponent implements JWPlayer.PlayerInitializationListener {
    public JWPlayer player;
    public ControlBar(Object... collaborators) {
    }
    @Override public void onPlayerInitialized(JWPlayer player) { this.player = player; }
}
