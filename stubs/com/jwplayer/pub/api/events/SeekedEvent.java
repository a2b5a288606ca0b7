// Stand-in for the JW Player SDK, which the registry does not serve: fired when a seek is done.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class SeekedEvent extends Event {
    public SeekedEvent(JWPlayer player) { super(player); }
}
