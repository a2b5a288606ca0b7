// Stand-in for the JW Player SDK, which the registry does not serve: fired when an ad plays.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class AdPlayEvent extends Event {
    public AdPlayEvent(JWPlayer player) { super(player); }
}
