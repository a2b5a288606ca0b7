package fi.fenravo.kit.sanomakit_analytics_comscore.events;

import java.util.Map;

import nl.bririlio.android.nu.analytics.skit.events.Event;

/**
 * Sets the clip (asset) of the current playback session.
 */
public class SetClipEvent extends Event {

    private final Map<String, String> labels;

    public SetClipEvent(Map<String, String> labels) {
        this.labels = labels;
    }

    public Map<String, String> getClipLabels() {
        return labels;
    }
}
