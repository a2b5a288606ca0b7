package nl.nu.android.configurations.environments.configurations.tracking

/**
 * The tracking backend profile and its key; TEST goes to the acceptance environment.
 */
enum class TrackingSDKFields(val profileName: String, val apiKey: String) {
    TEST("nu-android-test", "TRACKING_SDK_API_KEY_TEST"),
    PRODUCTION("nu-android", "TRACKING_SDK_API_KEY_PRODUCTION")
}
