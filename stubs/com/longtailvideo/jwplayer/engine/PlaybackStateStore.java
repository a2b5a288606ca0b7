// Stand-in for the JW Player SDK, which the registry does not serve: a part that the player graph wires in; it does no work here.
package com.longtailvideo.jwplayer.engine;

import com.longtailvideo.jwplayer.core.CastPlayWhenReadyHelper;

public class PlaybackStateStore extends CastPlayWhenReadyHelper {
    public PlaybackStateStore(Object... collaborators) {
    }
}
