/*
 * Sends kit messages to Android's Log under one shared tag, choosing the Log method from the
 * level, and drops every message while the static flag is off.
 */
package fi.fenravo.kit.sanomakit_base;

import android.util.Log;

public class SKLogger {

    public static final String LOG_TAG = "FenravoKit";

    /**
     * Package-private so FenravoKit.init can overwrite it.
     */
    static boolean logEnabled;

    public enum LogType {
        VERBOSE,
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }

    static {
        // Logging starts enabled. FenravoKit.init overwrites this with FenravoKit.DEBUG, so messages
        // logged before init are always printed.
        logEnabled = true;
    }

    /**
     * Same as the three-argument form with no throwable attached.
     */
    public static void log(LogType logType, String message) {
        log(logType, message, null);
    }

    public static void log(LogType logType, String message, Throwable e) {

        // When disabled, every level is dropped, including ERROR.
        if (!logEnabled)
            return;

        switch (logType) {
            case VERBOSE:
                logVerbose(message, e);
                break;
            case DEBUG:
                logDebug(message, e);
                break;
            case INFO:
                logInfo(message, e);
                break;
            case WARNING:
                logWarning(message, e);
                break;
            case ERROR:
                logError(message, e);
                break;
            // Every current LogType has its own case, so this branch is reached only if a constant
            // is added.
            default:
                logDebug(message, e);
                break;
        }
    }

    private static void logVerbose(String message, Throwable e) {
        Log.v(LOG_TAG, message, e);
    }

    private static void logDebug(String message, Throwable e) {
        Log.d(LOG_TAG, message, e);
    }

    private static void logInfo(String message, Throwable e) {
        Log.i(LOG_TAG, message, e);
    }

    private static void logWarning(String message, Throwable e) {
        Log.w(LOG_TAG, message, e);
    }

    private static void logError(String message, Throwable e) {
        Log.e(LOG_TAG, message, e);
    }

}
