// Stand-in for the JW Player SDK, which the registry does not serve: fired when the first frame of an item shows.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class FirstFrameEvent extends Event {
    private final double loadTime;
    public FirstFrameEvent(JWPlayer player, double loadTime) { super(player); this.loadTime = loadTime; }
    public double getLoadTime() { return loadTime; }
}
