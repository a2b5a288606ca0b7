package fi.fenravo.kit.sanomakit_analytics_krux.events;

import android.os.Bundle;

import nl.bririlio.android.nu.analytics.skit.events.Event;

/**
 * Event fired with an id and a Bundle of attributes. Both references are stored as given, without
 * copying.
 */
public class FireEvent extends Event {

    /**
     * Changing this value makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 6475759916088362433L;

    private String uniqueId;
    private Bundle eventAttributes;

    public FireEvent(String uniqueId, Bundle eventAttributes) {
        this.uniqueId = uniqueId;
        this.eventAttributes = eventAttributes;
    }

    /**
     * Returns unique id of the event.
     *
     * @return unique id of the event.
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Returns attributes of the event.
     *
     * @return attributes of the event.
     */
    public Bundle getEventAttributes() {
        return eventAttributes;
    }
}
