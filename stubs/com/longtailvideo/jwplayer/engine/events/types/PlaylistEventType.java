// Stand-in for the JW Player SDK, which the registry does not serve: the internal playlist event kinds.
package com.longtailvideo.jwplayer.engine.events.types;

public enum PlaylistEventType {
    PLAYLIST_ITEM
}
