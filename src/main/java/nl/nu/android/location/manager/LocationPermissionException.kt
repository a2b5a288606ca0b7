package nl.nu.android.location.manager

/**
 * Thrown whenever our app is trying to access location but that permission is not granted,
 * or we've lost said permission.
 */
class LocationPermissionException : Exception()
