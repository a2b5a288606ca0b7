// Stand-in for the JW Player SDK, which the registry does not serve: the player's core state that the controls read.
package com.longtailvideo.jwplayer.core;

import androidx.lifecycle.MutableLiveData;
import com.jwplayer.pub.api.PlayerState;

public class PlayerCore {
    public final MutableLiveData<PlayerState> playerState = new MutableLiveData<>(PlayerState.IDLE);
}
