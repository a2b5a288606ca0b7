package nl.nu.android.utility.monitor

/**
 * An object to monitor if the app is running or not.
 */
interface AppRunningChecker {
    /**
     * Checks if the app is active.
     *
     * @return true if the app is active, false otherwise.
     */
    fun isAppRunning(): Boolean
}
