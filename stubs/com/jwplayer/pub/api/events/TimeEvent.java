// Stand-in for the JW Player SDK, which the registry does not serve: fired as the playback position moves.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class TimeEvent extends Event {
    private final double position;
    private final double duration;
    public TimeEvent(JWPlayer player, double position, double duration) { super(player); this.position = position; this.duration = duration; }
    public double getPosition() { return position; }
    public double getDuration() { return duration; }
}
