// Stand-in for the JW Player SDK, which the registry does not serve: the config that the video surface follows.
package com.longtailvideo.jwplayer.state;

import com.jwplayer.pub.api.configuration.PlayerConfig;

public class PlayerStateHandler {
    public PlayerConfig playerConfig;
    public PlayerStateHandler(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }
}
