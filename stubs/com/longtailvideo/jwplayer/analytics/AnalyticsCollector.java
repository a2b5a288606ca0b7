// Stand-in for the JW Player SDK, which the registry does not serve: a part that the player graph wires in; it does no work here.
package com.longtailvideo.jwplayer.analytics;

import com.longtailvideo.jwplayer.plugins.RelatedPlugin;

public class AnalyticsCollector extends RelatedPlugin {
    public AnalyticsCollector(Object... collaborators) {
    }
}
