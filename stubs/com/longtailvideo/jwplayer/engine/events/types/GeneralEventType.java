// Stand-in for the JW Player SDK, which the registry does not serve: the internal general event kinds.
package com.longtailvideo.jwplayer.engine.events.types;

public enum GeneralEventType {
    SETUP_ERROR
}
