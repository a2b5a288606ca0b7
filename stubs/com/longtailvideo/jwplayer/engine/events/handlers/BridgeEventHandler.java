// Stand-in for the JW Player SDK, which the registry does not serve: would read one category's events from the web player; nothing runs there here.
package com.longtailvideo.jwplayer.engine.events.handlers;

public class BridgeEventHandler<T> {
    public BridgeEventHandler(Object... collaborators) {
    }
}
