// Stand-in for the JW Player SDK, which the registry does not serve: a part that the player graph wires in; it does no work here.
package com.longtailvideo.jwplayer.engine.events.handlers;

public class PlaybackEventHandler extends BridgeEventHandler {
    public PlaybackEventHandler(Object... collaborators) {
    }
}
