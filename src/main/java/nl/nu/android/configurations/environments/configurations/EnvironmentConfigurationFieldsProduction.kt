/*
 * Supplies the production values: production API URLs, credentials, analytics, tracking and
 * user-profile settings, with Lorrovia debugging turned off. The only constructor input, isTablet,
 * goes only to the advertising fields, so phone and tablet differ only there. appNexus and gigya
 * are not overridden, so they keep the interface's production defaults.
 */
package nl.nu.android.configurations.environments.configurations

import java.util.concurrent.TimeUnit
import nl.nu.android.configurations.environments.configurations.api.ApiCredentials
import nl.nu.android.configurations.environments.configurations.api.ProductionUrls
import nl.nu.android.configurations.environments.configurations.banners.MobileAdvertisingFields
import nl.nu.android.configurations.environments.configurations.banners.MobileAdvertisingFieldsProduction
import nl.nu.android.configurations.environments.configurations.tracking.GoogleAnalyticsFields
import nl.nu.android.configurations.environments.configurations.tracking.TrackingSDKFields
import nl.nu.android.configurations.environments.configurations.userprofile.UserProfileFields
import nl.nu.android.configurations.environments.configurations.userprofile.UserProfileFieldsProduction

class EnvironmentConfigurationFieldsProduction(
    isTablet: Boolean,
) : EnvironmentConfigurationFields {

    override val isLorroviaDebugEnabled = false
    override val apiUrls = ProductionUrls()
    override val apiCredentials = ApiCredentials.PRODUCTION
    override val lorroviaAppId = "LORROVIA_APP_ID_PRODUCTION"
    /**
     * TimeUnit converts 12 hours to 12 × 3600 = 43,200 seconds.
     */
    override val remoteConfigFetchIntervalSeconds = TimeUnit.HOURS.toSeconds(12)
    override val userProfileSdk: UserProfileFields = UserProfileFieldsProduction()
    /**
     * Production and staging pass "0" here; only the test environment passes "1".
     */
    override val smartClipTestParam = "0"
    override val googleAnalytics = GoogleAnalyticsFields.PRODUCTION
    override val userAccountUrl = "https://mijnomgeving.news.example"
    override val dpgMobileAdvertising: MobileAdvertisingFields = MobileAdvertisingFieldsProduction(isTablet)
    override val trackingSDKFields = TrackingSDKFields.PRODUCTION
    override val sportPushDeepLink = "https://www.news.example/live/voetbal"
    /**
     * Staging and test use the same integrator id.
     */
    override val privacyGateIntegratorId: String = "www.news.example"

}
