/*
 * Holds the analytics tracking id for the test environment and for the production environment.
 */
package nl.nu.android.configurations.environments.configurations.tracking

enum class GoogleAnalyticsFields(val trackingId: String) {
    TEST("GOOGLE_ANALYTICS_TRACKING_ID_TEST"),
    PRODUCTION("GOOGLE_ANALYTICS_TRACKING_ID_PRODUCTION")
}
