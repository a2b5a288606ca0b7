package nl.bririlio.android.nu.analytics.log;

import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.bririlio.android.nu.analytics.event.LorroviaEvent;
import nl.bririlio.android.nu.analytics.skit.events.Event;

/**
 * An EventLogger that handles Lorrovia events by passing their value to
 * {@link LorroviaTracker#sendEvent}. Other events are ignored.
 */
public class LorroviaLogger implements EventLogger {

    public static final String EVENT_FORMAT = "%1s=%2s";

    private final LorroviaTracker lorroviaTracker;

    /**
     * Lorrovia events are forwarded only through this tracker.
     */
    public LorroviaLogger(LorroviaTracker lorroviaTracker) {
        this.lorroviaTracker = lorroviaTracker;
    }

    @Override
    public void send(Event event) {
        if (event instanceof LorroviaEvent) {
            // Only the event's value reaches the tracker. Every other field of the event is
            // dropped.
            lorroviaTracker.sendEvent(((LorroviaEvent) event).getValue());
        }
    }

    @Override
    public LoggerType getLoggerType() {
        return LoggerType.Lorrovia;
    }
}
