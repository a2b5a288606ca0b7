// Stand-in for the JW Player SDK, which the registry does not serve: fired when an ad fails.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class AdErrorEvent extends Event {
    private final String tag;
    private final String message;
    public AdErrorEvent(JWPlayer player, String tag, String message) { super(player); this.tag = tag; this.message = message; }
    public String getTag() { return tag; }
    public String getMessage() { return message; }
}
