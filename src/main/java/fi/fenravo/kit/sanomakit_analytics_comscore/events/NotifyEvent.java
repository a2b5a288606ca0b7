/*
 * Carries one playback notification for the streaming backend: its event type, a position in the
 * clip and a label map, all fixed when it is built. The map is stored as the caller passed it, so
 * later changes to that map show through getEventLabels.
 */
package fi.fenravo.kit.sanomakit_analytics_comscore.events;

import com.comscore.streaming.StreamSenseEventType;

import java.util.Map;

import nl.bririlio.android.nu.analytics.skit.events.Event;

/**
 * A playback notification (buffer, play, pause, end or custom) at a position of the clip.
 */
public class NotifyEvent extends Event {

    private final StreamSenseEventType eventType;
    private final long position;
    private final Map<String, String> eventLabels;

    public NotifyEvent(StreamSenseEventType eventType, long position, Map<String, String> eventLabels) {
        this.eventType = eventType;
        this.position = position;
        this.eventLabels = eventLabels;
    }

    public StreamSenseEventType getEventType() {
        return eventType;
    }

    public long getPosition() {
        return position;
    }

    public Map<String, String> getEventLabels() {
        return eventLabels;
    }
}
