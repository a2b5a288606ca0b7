/*
 * Carries the labels that start a playback session as an event. The map is stored as it was passed
 * and getPlayListLabels returns that same map.
 */
package fi.fenravo.kit.sanomakit_analytics_comscore.events;

import java.util.Map;

import nl.bririlio.android.nu.analytics.skit.events.Event;

/**
 * Starts a playback session with the playlist's labels.
 */
public class SetPlaylistEvent extends Event {

    private final Map<String, String> labels;

    public SetPlaylistEvent(Map<String, String> labels) {
        this.labels = labels;
    }

    public Map<String, String> getPlayListLabels() {
        return labels;
    }
}
