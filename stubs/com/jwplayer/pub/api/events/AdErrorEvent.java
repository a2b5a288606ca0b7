// Stand-in for the JW Player SDK, which the registry does not serve: fired when an ad fails.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class AdErrorEvent extends Event {
    private final String tag;
    private final String message;
    private int code;
    private int adErrorCode;
    public AdErrorEvent(JWPlayer player, String tag, String message) { super(player); this.tag = tag; this.message = message; }
    public AdErrorEvent(JWPlayer player, String tag, String message, int code, int adErrorCode) { this(player, tag, message); this.code = code; this.adErrorCode = adErrorCode; }
    public String getTag() { return tag; }
    public int getCode() { return code; }
    public int getAdErrorCode() { return adErrorCode; }
    public String getMessage() { return message; }
}
