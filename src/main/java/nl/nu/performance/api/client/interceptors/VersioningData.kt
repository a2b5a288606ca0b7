/*
 * Holds the app version, build and Android version strings used in the user agent.
 */
package nl.nu.performance.api.client.interceptors

data class VersioningData(
    val versionNumber: String,
    val buildNumber: String,
    val androidVersion: String,
)
