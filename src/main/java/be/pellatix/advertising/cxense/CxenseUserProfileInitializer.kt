/*
 * Wires up the Cxense integration. It creates one SDK instance, gives it credentials from the
 * config, and builds the consent, segments, events and id managers around that shared instance. A
 * single consent manager is passed to every manager, so they all read the same consent state. The
 * result bundles these four objects for the caller.
 */
package be.pellatix.advertising.cxense

import android.content.Context

import be.pellatix.advertising.cxense.eventhandlers.CxenseConsentManager
import be.pellatix.advertising.userprofile.base.UserProfileInitializer
import be.pellatix.advertising.userprofile.base.cache.CacheManager
import be.pellatix.advertising.userprofile.base.model.InitializationResult
import be.pellatix.advertising.userprofile.base.model.UserProfileConfig
import be.pellatix.advertising.userprofile.base.provider.DeviceInfoProvider

import java.util.concurrent.TimeUnit

class CxenseUserProfileInitializer(
    private val cxenseSdkFactory: CxenseSdkFactory = CxenseSdkFactory,
    private val isDebuggable: Boolean = false,
) : UserProfileInitializer<UserProfileConfig.Cxense> {

    override fun init(
        applicationContext: Context,
        config: UserProfileConfig.Cxense,
        cacheManager: CacheManager,
        deviceInfoProvider: DeviceInfoProvider
    ): InitializationResult {
        val cxenseSdk = cxenseSdkFactory.create().apply {
            configuration.credentialsProvider = CxenseCredentialProvider(
                config.username,
                config.apiKey
            )
            if (isDebuggable) {
                // Debug builds dispatch queued events every 10 seconds; otherwise the SDK's
                // configured dispatch period is left unchanged.
                configuration.dispatchPeriod(10, TimeUnit.SECONDS)
            }
        }
        val consentManager = CxenseConsentManager()
        val cxenseIdManager = CxenseIdManager(cxenseSdk, consentManager)
        // Registering the id manager as a listener makes later consent changes update the SDK
        // consent settings.
        consentManager.addListener(cxenseIdManager)
        return InitializationResult(
            consentManager,
            CxenseUserSegmentsManager(
                cxenseSdk,
                consentManager,
                config.persistedQueryIds,
                config.siteGroupIds
            ),
            CxenseEventsManager(cxenseSdk, consentManager),
            cxenseIdManager
        )
    }
}
