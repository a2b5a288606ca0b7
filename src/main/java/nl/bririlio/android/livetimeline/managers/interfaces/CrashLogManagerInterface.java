package nl.bririlio.android.livetimeline.managers.interfaces;

/** Interface which can be used for logging to multiple providers */
public interface CrashLogManagerInterface {

    /**
     * Log a custom key value (String) to the crash provider (For debugging crashes).
     *
     * @param key identifiable key
     * @param value string value
     */
    void setCustomKeyString(String key, String value);

    /**
     * Log a custom key value (double) to the crash provider (For debugging crashes).
     *
     * @param key identifiable key
     * @param value double value
     */
    void setCustomKeyDouble(String key, double value);

    /**
     * Log a custom key value (float) to the crash provider (For debugging crashes).
     *
     * @param key identifiable key
     * @param value float value
     */
    void setCustomKeyFloat(String key, float value);

    /**
     * Log a custom key value (int) to the crash provider (For debugging crashes).
     *
     * @param key identifiable key
     * @param value integer value
     */
    void setCustomKeyInt(String key, int value);

    /**
     * Log a custom key value (long) to the crash provider (For debugging crashes).
     *
     * @param key identifiable key
     * @param value long value
     */
    void setCustomKeyLong(String key, long value);

    /**
     * Log a custom key value (boolean) to the crash provider (For debugging crashes).
     *
     * @param key identifiable key
     * @param value boolean value
     */
    void setCustomKeyBoolean(String key, boolean value);

    /**
     * Log an exception to the crash provider (For debugging crashes).
     *
     * @param exception Throwable
     */
    void logException(Throwable exception);

    /**
     * Log a custom message to the crash provider (For debugging crashes).
     *
     * @param message message
     */
    void logMessage(String message);
}
