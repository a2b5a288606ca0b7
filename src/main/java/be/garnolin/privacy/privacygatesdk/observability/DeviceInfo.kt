package be.garnolin.privacy.privacygatesdk.observability

/**
 * All three fields are strings, so the API level is carried as text, not a number.
 */
data class DeviceInfo(val androidApiLevel: String, val mobileOsVersion: String, val device: String)
