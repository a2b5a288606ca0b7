// Stand-in for the JW Player SDK, which the registry does not serve: would read the related-media events from the web player.
package com.longtailvideo.jwplayer.engine.events.handlers;

public class RelatedEventHandler<T> extends BridgeEventHandler<T> {
    public RelatedEventHandler(Object... collaborators) {
    }
}
