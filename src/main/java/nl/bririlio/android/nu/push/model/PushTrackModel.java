/*
 * Immutable record of a push's item id, alert text and NotificationType, kept for tracking. It can
 * be serialized because its fields are strings and an enum.
 */
package nl.bririlio.android.nu.push.model;

import java.io.Serializable;

import nl.bririlio.android.nu.push.NotificationType;

public class PushTrackModel implements Serializable {

    private final String itemId;

    private final String alert;

    private final NotificationType notificationType;

    public PushTrackModel(String itemId, String alert, NotificationType notificationType) {
        this.itemId = itemId;
        this.alert = alert;
        this.notificationType = notificationType;
    }

    public String getItemId() {
        return itemId;
    }

    public String getAlert() {
        return alert;
    }

    public NotificationType getNotificationType() {
        return notificationType;
    }
}
