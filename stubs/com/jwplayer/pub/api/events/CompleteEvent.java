// Stand-in for the JW Player SDK, which the registry does not serve: fired when an item played to its end.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class CompleteEvent extends Event {
    public CompleteEvent(JWPlayer player) { super(player); }
}
