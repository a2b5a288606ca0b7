package nl.bririlio.android.nu.analytics.log;

import nl.bririlio.android.nu.analytics.skit.events.Event;

public interface EventLogger {

    public enum LoggerType {
        Nobo,
        Google,
        Comscore,
        Debug,
        Sac,
        Lorrovia,
        UserProfile,
        HttpGetTracker,
        CXense
    }

    /**
     * Tells which backend a logger feeds.
     */
    public LoggerType getLoggerType();

    /**
     * Implementations may ignore events they don't handle, as LorroviaLogger does.
     */
    public void send(Event event);

}
