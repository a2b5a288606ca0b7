/*
 * Supplies test values: dev-test API URLs built from bffUrl, and test credentials, analytics,
 * tracking, user-profile and advertising settings. It is the only shown environment that overrides
 * appNexus, so it is the only one that asks for test banners, and the only one that sets
 * smartClipTestParam to "1". The class is open so TestB can reuse it and change only the default
 * bffUrl.
 */
package nl.nu.android.configurations.environments.configurations

import nl.nu.android.configurations.environments.configurations.api.ApiCredentials
import nl.nu.android.configurations.environments.configurations.api.ApiUrls
import nl.nu.android.configurations.environments.configurations.api.DevTestUrls
import nl.nu.android.configurations.environments.configurations.banners.MobileAdvertisingFields
import nl.nu.android.configurations.environments.configurations.banners.MobileAdvertisingFieldsDevTest
import nl.nu.android.configurations.environments.configurations.tracking.AppNexusFields
import nl.nu.android.configurations.environments.configurations.tracking.GoogleAnalyticsFields
import nl.nu.android.configurations.environments.configurations.tracking.TrackingSDKFields
import nl.nu.android.configurations.environments.configurations.userprofile.UserProfileFields
import nl.nu.android.configurations.environments.configurations.userprofile.UserProfileFieldsDevTest

open class EnvironmentConfigurationFieldsTest(
    bffUrl: String = "https://graph.test.news.example",
    isTablet: Boolean,
) : EnvironmentConfigurationFields {

    /**
     * The property is typed as ApiUrls rather than DevTestUrls, so callers see only the interface.
     */
    override val apiUrls: ApiUrls = DevTestUrls(bffUrl = bffUrl)
    override val isLorroviaDebugEnabled = true
    override val lorroviaAppId = "LORROVIA_APP_ID_TEST"
    override val apiCredentials = ApiCredentials.TEST
    /**
     * Zero, as in staging, where production uses 43,200 seconds.
     */
    override val remoteConfigFetchIntervalSeconds = 0L
    override val userProfileSdk: UserProfileFields = UserProfileFieldsDevTest()
    override val smartClipTestParam = "1"
    override val googleAnalytics = GoogleAnalyticsFields.TEST
    /**
     * Replaces the interface's production default with the test banner settings.
     */
    override val appNexus = AppNexusFields.TEST
    override val userAccountUrl = "https://mijnomgeving-acc.news.example"
    override val dpgMobileAdvertising: MobileAdvertisingFields = MobileAdvertisingFieldsDevTest(isTablet)
    override val trackingSDKFields = TrackingSDKFields.TEST
    override val sportPushDeepLink = "https://www.test.news.example/live/voetbal"
    override val privacyGateIntegratorId: String = "www.news.example"
}
