/*
 * Builds the user-agent string from version data, screen metrics and the night-mode flag. It
 * builds the string anew on every call, so a dark-mode change shows in the next request without
 * recreating the generator.
 */
package nl.nu.performance.api.client.interceptors

import android.util.DisplayMetrics

class UserAgentGenerator(
    private val versioningData: VersioningData,
    private val displayMetrics: DisplayMetrics,
    private val appDataProvider: AppDataProvider,
    private val testBuild: Boolean,
) {
    fun generate(): String {
        val userAgent = StringBuilder("nu.nl/")
            .append(versioningData.versionNumber)
            .append(" (Android,")
            .append(versioningData.androidVersion)
            .append(';')
            .append(versioningData.buildNumber)
            .append(';')
            .append(displayMetrics.widthPixels)
            .append("x")
            .append(displayMetrics.heightPixels)
            .append("@")
            .append(displayMetrics.density)
            .append("x")
            .append(getNightModePostfix())
            .append(")")

        // The test marker goes after the closing parenthesis.
        return if (testBuild) {
            userAgent
                .append(" test")
                .toString()
        } else {
            userAgent.toString()
        }
    }

    /**
     * The empty string in day mode leaves the density's trailing x directly before the closing
     * parenthesis.
     */
    private fun getNightModePostfix(): String {
        return if (appDataProvider.isNightmodeActive()) {
            ";dark-mode"
        } else {
            ""
        }
    }

}
