// Stand-in for the JW Player SDK, which the registry does not serve: fired when an ad ends.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class AdCompleteEvent extends Event {
    public AdCompleteEvent(JWPlayer player) { super(player); }
}
