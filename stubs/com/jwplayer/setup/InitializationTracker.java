// Stand-in for the JW Player SDK, which the registry does not serve: tells whether the player was initialized.
package com.jwplayer.setup;

import com.jwplayer.pub.api.JWPlayer;

public class InitializationTracker implements JWPlayer.PlayerInitializationListener {
    public boolean initialized;
    @Override public void onPlayerInitialized(JWPlayer player) { initialized = true; }
}
