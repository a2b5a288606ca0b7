/*
 * Supplies staging values: staging API URLs built from a configurable bffUrl, and test analytics,
 * tracking, user-profile and advertising settings. Staging still uses production API credentials
 * and the interface's production AppNexus and Gigya defaults. The class is open so that StagingB
 * can reuse every value and change only the bffUrl.
 */
package nl.nu.android.configurations.environments.configurations

import nl.nu.android.configurations.environments.configurations.api.ApiCredentials
import nl.nu.android.configurations.environments.configurations.api.StagingUrls
import nl.nu.android.configurations.environments.configurations.banners.MobileAdvertisingFields
import nl.nu.android.configurations.environments.configurations.banners.MobileAdvertisingFieldsDevTest
import nl.nu.android.configurations.environments.configurations.tracking.GoogleAnalyticsFields
import nl.nu.android.configurations.environments.configurations.tracking.TrackingSDKFields
import nl.nu.android.configurations.environments.configurations.userprofile.UserProfileFields
import nl.nu.android.configurations.environments.configurations.userprofile.UserProfileFieldsDevTest

open class EnvironmentConfigurationFieldsStaging(
    bffUrl: String = "https://graph.staging.news.example",
    isTablet: Boolean
) : EnvironmentConfigurationFields {

    /**
     * bffUrl defaults to the staging graph address; StagingB passes the graph-b address instead.
     */
    override val apiUrls = StagingUrls(bffUrl = bffUrl)
    override val isLorroviaDebugEnabled = true
    override val lorroviaAppId = "LORROVIA_APP_ID_TEST"
    /**
     * Unlike test, which uses ApiCredentials.TEST, staging sends the production credentials.
     */
    override val apiCredentials = ApiCredentials.PRODUCTION
    /**
     * A zero interval, compared with production's 43,200 seconds.
     */
    override val remoteConfigFetchIntervalSeconds = 0L
    override val userProfileSdk: UserProfileFields = UserProfileFieldsDevTest()
    override val smartClipTestParam = "0"
    override val googleAnalytics = GoogleAnalyticsFields.TEST
    override val userAccountUrl = "https://mijnomgeving-acc.news.example"
    override val dpgMobileAdvertising: MobileAdvertisingFields = MobileAdvertisingFieldsDevTest(isTablet)
    override val trackingSDKFields = TrackingSDKFields.TEST
    override val sportPushDeepLink = "https://www.staging.news.example/live/voetbal"
    override val privacyGateIntegratorId: String = "www.news.example"
}
