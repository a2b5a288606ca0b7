/*
 * Wires up the in-house data provider. It turns the config into an environment and API key, then
 * builds the profile API around a new consent manager and rotating ID manager. It returns the
 * managers the base user-profile layer works with.
 */
package be.pellatix.advertising.inhousedata

import android.content.Context
import be.pellatix.advertising.inhousedata.model.InHouseDataEnvironment
import be.pellatix.advertising.userprofile.base.UserProfileInitializer
import be.pellatix.advertising.userprofile.base.cache.CacheManager
import be.pellatix.advertising.userprofile.base.model.InitializationResult
import be.pellatix.advertising.userprofile.base.model.UserProfileConfig
import be.pellatix.advertising.userprofile.base.provider.DeviceInfoProvider

class InHouseDataUserProfileInitializer(
    private val profileAPIFactory: InHouseDataProfileAPI.Companion.Factory = InHouseDataProfileAPI.Companion.Factory(),
) : UserProfileInitializer<UserProfileConfig.InHouseData> {

    override fun init(
        applicationContext: Context,
        config: UserProfileConfig.InHouseData,
        cacheManager: CacheManager,
        deviceInfoProvider: DeviceInfoProvider,
    ): InitializationResult {
        val environment = InHouseDataEnvironment.from(config.environment)
        val apiKey = config.apiKey
        val consentManager = InHouseDataConsentManager()
        val profileAPI = profileAPIFactory.create(
            environment = environment,
            apiKey = apiKey,
            cacheManager = cacheManager,
            inHouseRotatingIdManager = InHouseRotatingIdManager(config),
            consentReader = consentManager,
            deviceInfoProvider = deviceInfoProvider,
        )
        // Registering the API lets consent withdrawal clear its cached DMOI and rotating ID.
        consentManager.addListener(profileAPI)

        // One consent manager is shared by the result, the ID manager and the API listener, so all
        // three see the same consent state.
        return InitializationResult(
            consentManager,
            InHouseDataUserSegmentsManager(),
            InHouseDataEventsManager(),
            InHouseDataIdManager(profileAPI, consentManager),
        )
    }
}
