// Stand-in for the JW Player SDK, which the registry does not serve: fired when an ad plays.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;

public class AdPlayEvent extends Event {
    private final PlayerState newState;
    public AdPlayEvent(JWPlayer player, PlayerState newState) { super(player); this.newState = newState; }
    public PlayerState getNewState() { return newState; }
}
