/*
 * Carries a map of labels for a streaming instance as an event. The map is stored as it was passed
 * and getLabels returns that same map.
 */
package fi.fenravo.kit.sanomakit_analytics_comscore.events;

import java.util.Map;

import nl.bririlio.android.nu.analytics.skit.events.Event;

/**
 * Sets the labels of a streaming instance.
 */
public class SetLabelsEvent extends Event {

    private final Map<String, String> labels;

    public SetLabelsEvent(Map<String, String> labels) {
        this.labels = labels;
    }

    public Map<String, String> getLabels() {
        return labels;
    }
}
