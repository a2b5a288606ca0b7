/*
 * Fans a list of user-profile configurations out to one initializer per provider type and merges
 * what they return into a single set of aggregate managers. Each config produces an
 * InitializationResult. Its consent, segment, event and id managers are collected in config order
 * and passed to the aggregate managers, which come back together in one InitializationResult.
 */
package be.pellatix.advertising.userprofile

import android.content.Context

import be.pellatix.advertising.cxense.CxenseUserProfileInitializer
import be.pellatix.advertising.inhousedata.InHouseDataUserProfileInitializer
import be.pellatix.advertising.userprofile.base.cache.CacheManager
import be.pellatix.advertising.userprofile.base.model.InitializationResult
import be.pellatix.advertising.userprofile.base.model.UserProfileConfig
import be.pellatix.advertising.userprofile.base.model.UserProfileSdkEvent
import be.pellatix.advertising.userprofile.base.provider.DeviceInfoProvider

/**
 * By default the consent manager is built around the same UserSegmentsManager instance passed
 * here, so the two share it. Overriding only one of these defaults drops that sharing.
 */
internal class UserProfileInitializer(
    private val onEvent: ((UserProfileSdkEvent) -> Unit)?,
    private val userSegmentsManager: UserSegmentsManager = UserSegmentsManager(),
    private val consentManager: ConsentManager = ConsentManager(userSegmentsManager),
    private val cxenseUserProfileInitializer: be.pellatix.advertising.userprofile.base.UserProfileInitializer<UserProfileConfig.Cxense> = CxenseUserProfileInitializer(),
    private val inHouseDataUserProfileInitializer: be.pellatix.advertising.userprofile.base.UserProfileInitializer<UserProfileConfig.InHouseData> = InHouseDataUserProfileInitializer()
) : be.pellatix.advertising.userprofile.base.UserProfileInitializer<List<UserProfileConfig>> {
    override fun init(
        applicationContext: Context,
        config: List<UserProfileConfig>,
        cacheManager: CacheManager,
        deviceInfoProvider: DeviceInfoProvider
    ): InitializationResult {
        // Results keep the order and count of the configs. Two configs of the same type call the
        // same initializer twice and give two entries. An empty config list leaves every aggregate
        // manager with an empty list.
        val results = config.map { userProfileConfig ->
            when (userProfileConfig) {
                is UserProfileConfig.Cxense ->
                    cxenseUserProfileInitializer.init(applicationContext, userProfileConfig, cacheManager, deviceInfoProvider)

                is UserProfileConfig.InHouseData -> {
                    inHouseDataUserProfileInitializer.init(applicationContext, userProfileConfig, cacheManager, deviceInfoProvider)
                }
            }
        }
        // The consent manager gets its per-provider list before IdManager receives it below.
        consentManager.setConsentManagers(results.map { it.consentManager })
        // This is assigned onto the same instance the default consent manager holds, so both see
        // the providers.
        userSegmentsManager.userSegmentsManagers = results.map { it.userSegmentsManager }
        val eventsManagers = results.map { it.eventsManager }
        val userProfileEventsManagers = EventsManager(eventsManagers)
        val idManagers = results.map { it.idManager }
        // The IdManager gets the optional onEvent callback, which may be null.
        val idManager = IdManager(onEvent, idManagers, consentManager, cacheManager, deviceInfoProvider)
        return InitializationResult(consentManager, userSegmentsManager, userProfileEventsManagers, idManager)
    }
}
