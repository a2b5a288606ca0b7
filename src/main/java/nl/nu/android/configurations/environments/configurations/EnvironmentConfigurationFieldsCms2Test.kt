/*
 * Supplies fixed settings for one environment through the EnvironmentConfigurationFields
 * interface. Most members are getters that return a constant on each read. Three members, apiUrls,
 * userProfileSdk and dpgMobileAdvertising, instead hold objects built once per instance of this
 * class.
 */
package nl.nu.android.configurations.environments.configurations

import nl.nu.android.configurations.environments.configurations.api.ApiCredentials
import nl.nu.android.configurations.environments.configurations.api.ApiUrls
import nl.nu.android.configurations.environments.configurations.api.Cms2TestUrls
import nl.nu.android.configurations.environments.configurations.banners.MobileAdvertisingFields
import nl.nu.android.configurations.environments.configurations.banners.MobileAdvertisingFieldsDevTest
import nl.nu.android.configurations.environments.configurations.tracking.AppNexusFields
import nl.nu.android.configurations.environments.configurations.tracking.GoogleAnalyticsFields
import nl.nu.android.configurations.environments.configurations.tracking.TrackingSDKFields
import nl.nu.android.configurations.environments.configurations.userprofile.UserProfileFields
import nl.nu.android.configurations.environments.configurations.userprofile.UserProfileFieldsDevTest

/**
 * Settings for the CMS2 test environment. It uses the TEST credentials and tracking sets, with
 * Lorrovia debugging switched on.
 */
class EnvironmentConfigurationFieldsCms2Test : EnvironmentConfigurationFields {
    override val lorroviaAppId: String
        get() = "YOUR_LORROVIA_APP_ID"
    override val privacyGateIntegratorId: String
        get() = "www.news.example"
    /**
     * This environment returns zero for the remote config fetch interval.
     */
    override val remoteConfigFetchIntervalSeconds: Long
        get() = 0L
    override val isLorroviaDebugEnabled: Boolean
        get() = true
    /**
     * This object is created once, when the configuration object is constructed. Every read
     * therefore returns the same Cms2TestUrls instance, while the getters around it produce their
     * value again on each access.
     */
    override val apiUrls: ApiUrls = Cms2TestUrls()
    override val apiCredentials: ApiCredentials
        get() = ApiCredentials.TEST
    override val googleAnalytics: GoogleAnalyticsFields
        get() = GoogleAnalyticsFields.TEST
    override val appNexus: AppNexusFields
        get() = AppNexusFields.TEST
    override val trackingSDKFields: TrackingSDKFields
        get() = TrackingSDKFields.TEST
    override val userAccountUrl: String
        get() = "https://account-acc.news.example"
    /**
     * The value is given as a string, and callers get the text as it is.
     */
    override val smartClipTestParam: String
        get() = "1"
    /**
     * The two SDK field sets below use DevTest classes, not a TEST constant like the tracking
     * sets. Each is kept as a single stored instance.
     */
    override val userProfileSdk: UserProfileFields = UserProfileFieldsDevTest()
    override val dpgMobileAdvertising: MobileAdvertisingFields = MobileAdvertisingFieldsDevTest()
    override val sportPushDeepLink: String
        get() = "https://www.test.news.example/live/voetbal"
}
