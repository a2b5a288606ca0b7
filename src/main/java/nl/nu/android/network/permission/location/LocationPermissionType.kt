package nl.nu.android.network.permission.location

/**
 * Reported in the permission header as background, foreground and no, respectively.
 */
enum class LocationPermissionType {
    /**
     * Location permission has been granted for all the time, or we're in Android 9 and below,
     * where any granted location permission counts as "always".
     */
    ALWAYS,

    /**
     * Location permission has been granted only in the foreground.
     */
    FOREGROUND,

    /**
     * We have no location permission set at all
     */
    NONE
}
