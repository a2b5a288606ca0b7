/*
 * Declares the settings each environment must supply, from API URLs and credentials to analytics,
 * tracking, advertising, user-profile and account links. Implementations override the abstract
 * values. appNexus and gigya have production defaults that an implementation keeps unless it
 * overrides them.
 */
package nl.nu.android.configurations.environments.configurations

import nl.nu.android.configurations.environments.configurations.api.ApiCredentials
import nl.nu.android.configurations.environments.configurations.api.ApiUrls
import nl.nu.android.configurations.environments.configurations.banners.MobileAdvertisingFields
import nl.nu.android.configurations.environments.configurations.tracking.AppNexusFields
import nl.nu.android.configurations.environments.configurations.tracking.GoogleAnalyticsFields
import nl.nu.android.configurations.environments.configurations.tracking.TrackingSDKFields
import nl.nu.android.configurations.environments.configurations.userprofile.UserProfileFields

interface EnvironmentConfigurationFields {
    val apiUrls: ApiUrls
    val isLorroviaDebugEnabled: Boolean
    val apiCredentials: ApiCredentials
    val lorroviaAppId: String
    /**
     * Measured in seconds: production sets 43,200 (12 hours), while staging and test set 0.
     */
    val remoteConfigFetchIntervalSeconds: Long
    val userProfileSdk: UserProfileFields
    val smartClipTestParam: String
    val googleAnalytics: GoogleAnalyticsFields
    val userAccountUrl: String
    val dpgMobileAdvertising: MobileAdvertisingFields
    val trackingSDKFields: TrackingSDKFields
    val sportPushDeepLink: String
    val privacyGateIntegratorId: String
    /**
     * Only the test environments ask for test banners.
     */
    val appNexus: AppNexusFields
        get() = AppNexusFields.PRODUCTION
    /**
     * None of the shown environment classes override this, so all of them use the production Gigya
     * values.
     */
    val gigya: GigyaConfigurationFields
        get() = GigyaConfigurationFields.PRODUCTION
}
