package nl.bririlio.android.nu.analytics.skit;

import android.content.Context;

import nl.bririlio.android.nu.analytics.skit.events.Event;

import org.json.JSONException;

/**
 * Declares backend methods. Intended to be
 * implemented by every backend implementation.
 */
public interface Backend {

    /**
     * Thrown when a backend cannot be set up, for example when the properties file or a required
     * property is missing.
     */
    public class BackEndInitializationException extends Exception {
        public BackEndInitializationException(String message) {
            super(message);
        }
    }

    /**
     * Reads the configurations from file and returns the initialized backend
     */
    public Backend initializeFromConfigFile(Context context) throws BackEndInitializationException;

    public void toggleDebugMode();

    public void shutdown();

    /**
     * Writes cached events to server.
     */
    public void dispatch();

    public void sendData(Event data) throws JSONException;

    /**
     * True only when the backend's properties file can be read.
     */
    public boolean hasPropertiesFile(Context context);
}
