// Stand-in for the JW Player SDK, which the registry does not serve: would play on a cast device; casting is never available here.
package com.jwplayer.cast;

import com.jwplayer.pub.api.JWPlayer;

public class CastPlaybackController implements JWPlayer.PlayerInitializationListener {
    public CastPlaybackController(Object... collaborators) {
    }

    @Override
    public void onPlayerInitialized(JWPlayer player) {
    }
}
