// Stand-in for the JW Player SDK, which the registry does not serve: fired when playback stops.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;

public class IdleEvent extends Event {
    private final PlayerState oldState;
    public IdleEvent(JWPlayer player, PlayerState oldState) { super(player); this.oldState = oldState; }
    public PlayerState getOldState() { return oldState; }
}
