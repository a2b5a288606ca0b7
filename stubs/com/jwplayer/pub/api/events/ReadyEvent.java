// Stand-in for the JW Player SDK, which the registry does not serve: fired once a player is set up.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class ReadyEvent extends Event {
    private final double setupTime;
    public ReadyEvent(JWPlayer player, double setupTime) { super(player); this.setupTime = setupTime; }
    public double getSetupTime() { return setupTime; }
}
