// Stand-in for the JW Player SDK, which the registry does not serve: fired when fullscreen is entered or left.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public class FullscreenEvent extends Event {
    private final boolean fullscreen;
    public FullscreenEvent(JWPlayer player, boolean fullscreen) { super(player); this.fullscreen = fullscreen; }
    public boolean getFullscreen() { return fullscreen; }
}
