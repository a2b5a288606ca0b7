// Stand-in for the JW Player SDK, which the registry does not serve: tells when a player is set up.
package com.longtailvideo.jwplayer;

import com.jwplayer.pub.api.JWPlayer;

public class SetupCompletionTracker implements JWPlayer.PlayerInitializationListener {
    public JWPlayer player;
    public SetupCompletionTracker(Object... collaborators) {
    }
    @Override public void onPlayerInitialized(JWPlayer player) { this.player = player; }
}
