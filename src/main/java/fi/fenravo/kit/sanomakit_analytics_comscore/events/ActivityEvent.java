package fi.fenravo.kit.sanomakit_analytics_comscore.events;

import nl.bririlio.android.nu.analytics.skit.events.Event;

/**
 * An activity of the app came to the foreground (Resume) or left it (Pause).
 */
public class ActivityEvent extends Event {

    public enum ActivityEventType {
        Resume, Pause
    }

    private final ActivityEventType activityEventType;

    public ActivityEvent(ActivityEventType activityEventType) {
        this.activityEventType = activityEventType;
    }

    public ActivityEventType getActivityEventType() {
        return activityEventType;
    }
}
