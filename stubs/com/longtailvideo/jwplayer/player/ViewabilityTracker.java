// Stand-in for the JW Player SDK, which the registry does not serve: hands viewability changes to its targets.
package com.longtailvideo.jwplayer.player;

import java.util.ArrayList;
import java.util.List;

public class ViewabilityTracker {
    public final List<Object> viewabilityTargets = new ArrayList<>();
    public ViewabilityTracker(Object... collaborators) {
    }
}
