// Stand-in for the JW Player SDK, which the registry does not serve: fired when the sound is muted or unmuted.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class MuteEvent extends Event {
    private final boolean mute;
    public MuteEvent(JWPlayer player, boolean mute) { super(player); this.mute = mute; }
    public boolean getMute() { return mute; }
}
