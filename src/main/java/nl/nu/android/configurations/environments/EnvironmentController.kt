/*
 * Supplies environment-dependent settings, such as API endpoints, credentials, and tracking and
 * advertising SDK values, by implementing the shared fields interface and delegating to a field
 * set chosen from the active configuration. The active configuration is fixed to production, so
 * the delegate is the production set built with the device's tablet flag. Each overridden value is
 * read from a freshly built delegate once, at construction, and never changes for the life of the
 * instance. Storing a different configuration only writes it through EnvironmentPreferences.
 */
package nl.nu.android.configurations.environments

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFields
import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFieldsProduction
import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFieldsStaging
import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFieldsStagingB
import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFieldsTest
import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFieldsTestB
import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurations
import nl.nu.android.configurations.environments.configurations.GigyaConfigurationFields
import nl.nu.android.configurations.environments.configurations.api.ApiCredentials
import nl.nu.android.configurations.environments.configurations.api.ApiUrls
import nl.nu.android.configurations.environments.configurations.banners.MobileAdvertisingFields
import nl.nu.android.configurations.environments.configurations.s3Bucket.S3BucketFields
import nl.nu.android.configurations.environments.configurations.tracking.AppNexusFields
import nl.nu.android.configurations.environments.configurations.tracking.GoogleAnalyticsFields
import nl.nu.android.configurations.environments.configurations.tracking.TrackingSDKFields
import nl.nu.android.configurations.environments.configurations.userprofile.UserProfileFields
import nl.nu.android.utility.extensions.isTablet

class EnvironmentController @Inject constructor(
    @ApplicationContext context: Context,
) : EnvironmentConfigurationFields {

    /**
     * Declared before the overridden values because property initializers run in declaration
     * order; the delegate getter reads this and isTablet, which would still be unset if they were
     * declared later.
     */
    private val environmentPreferences: EnvironmentPreferences = EnvironmentPreferences(context)
    /**
     * Read once at construction and passed into every field set constructor below.
     */
    private val isTablet: Boolean = context.isTablet

    // Always the production environment, regardless of the stored preference
    fun getActiveConfiguration(): EnvironmentConfigurations = EnvironmentConfigurations.PRODUCTION

    /**
     * Only persists the choice; it does not change getActiveConfiguration or any value this
     * instance has already read.
     */
    fun setActiveConfiguration(environmentConfiguration: EnvironmentConfigurations) {
        environmentPreferences.setActiveConfiguration(environmentConfiguration)
    }

    /**
     * Names come in enum declaration order, so the position of a name in the list equals the
     * ordinal of its constant.
     */
    fun getEnvironmentDisplayNames(): List<String> {
        return EnvironmentConfigurations.values().map { it.displayName }
    }

    /**
     * This is a getter, not a stored value: each access builds a new field set, so every override
     * below constructs its own instance.
     */
    private val environmentConfigurationFields: EnvironmentConfigurationFields
        get() = when (getActiveConfiguration()) {
            EnvironmentConfigurations.TEST -> EnvironmentConfigurationFieldsTest(isTablet = isTablet)
            EnvironmentConfigurations.STAGING -> EnvironmentConfigurationFieldsStaging(
                isTablet = isTablet
            )
            EnvironmentConfigurations.PRODUCTION -> EnvironmentConfigurationFieldsProduction(
                isTablet = isTablet
            )
            // Feature environments reuse the test field set, with a bff URL whose host has the
            // stored feature name inserted after the mdn- prefix.
            EnvironmentConfigurations.FEATURE -> EnvironmentConfigurationFieldsTest(
                bffUrl = "https://mdn-${environmentPreferences.getFeaturePreference()}.graph.feature.newsapp.example",
                isTablet = isTablet
            )
            EnvironmentConfigurations.TEST_B -> EnvironmentConfigurationFieldsTestB(isTablet = isTablet)
            EnvironmentConfigurations.STAGING_B -> EnvironmentConfigurationFieldsStagingB(isTablet = isTablet)
            // Same as FEATURE, but built on the B test field set and the graph-b host.
            EnvironmentConfigurations.FEATURE_B -> EnvironmentConfigurationFieldsTestB(
                bffUrl = "https://mdn-${environmentPreferences.getFeaturePreference()}.graph-b.feature.newsapp.example",
                isTablet = isTablet
            )
            EnvironmentConfigurations.TEST_WITH_LOCAL_BFF -> EnvironmentConfigurationFieldsTest(
                bffUrl = "http://10.0.2.2:8015",
                isTablet = isTablet
            )
        }

    /**
     * Every value here comes from a separate delegate instance, so a field set must return the
     * same values on each construction for these values to agree with one another.
     */
    override val apiUrls: ApiUrls = environmentConfigurationFields.apiUrls
    override val apiCredentials: ApiCredentials = environmentConfigurationFields.apiCredentials
    override val lorroviaAppId: String = environmentConfigurationFields.lorroviaAppId
    override val googleAnalytics: GoogleAnalyticsFields = environmentConfigurationFields.googleAnalytics
    override val remoteConfigFetchIntervalSeconds: Long =
        environmentConfigurationFields.remoteConfigFetchIntervalSeconds
    override val isLorroviaDebugEnabled: Boolean = environmentConfigurationFields.isLorroviaDebugEnabled
    override val userProfileSdk: UserProfileFields = environmentConfigurationFields.userProfileSdk
    override val smartClipTestParam: String = environmentConfigurationFields.smartClipTestParam
    override val userAccountUrl: String = environmentConfigurationFields.userAccountUrl
    override val dpgMobileAdvertising: MobileAdvertisingFields = environmentConfigurationFields.dpgMobileAdvertising
    override val trackingSDKFields: TrackingSDKFields = environmentConfigurationFields.trackingSDKFields
    override val sportPushDeepLink: String = environmentConfigurationFields.sportPushDeepLink
    override val privacyGateIntegratorId: String = environmentConfigurationFields.privacyGateIntegratorId
    override val appNexus: AppNexusFields = environmentConfigurationFields.appNexus
    override val gigya: GigyaConfigurationFields = environmentConfigurationFields.gigya

    /**
     * The bucket that the media of a NU Jij contribution are uploaded to (S3UploadTask).
     */
    val s3: S3BucketFields = S3BucketFields(cognitoPoolId = "", bucketName = "nujij-contributions")
}
