// Stand-in for the JW Player SDK, which the registry does not serve: fired when an ad pauses.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class AdPauseEvent extends Event {
    public AdPauseEvent(JWPlayer player) { super(player); }
}
