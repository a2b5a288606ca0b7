/*
 * Builds the public SDK object. On construction it creates a cache manager and a device info
 * provider from the application context, runs the given initializer once over all configs, and
 * exposes the four resulting managers as read-only properties. The companion Factory supplies the
 * internal UserProfileInitializer by default and wires the optional event callback into it.
 */
package be.pellatix.advertising.userprofile

import android.content.Context

import be.pellatix.advertising.userprofile.base.cache.CacheManager
import be.pellatix.advertising.userprofile.base.model.UserProfileConfig
import be.pellatix.advertising.userprofile.base.model.UserProfileSdkEvent
import be.pellatix.advertising.userprofile.base.provider.DeviceInfoProvider

/**
 * The UserProfileSDK provides managers for different functionalities which can be used after initialization.
 * After creating a new instance of UserProfileSDK the managers are ready for use.
 */
public class UserProfileSDK(
    applicationContext: Context,
    userProfileConfigs: List<UserProfileConfig>,
    userProfileInitializer: be.pellatix.advertising.userprofile.base.UserProfileInitializer<List<UserProfileConfig>>
) {

    /**
     * Property initializers run in declaration order before the init block. So cacheManager exists
     * when deviceInfoProvider is created from it, and both exist when init runs.
     */
    private val cacheManager = CacheManager(applicationContext)
    private val deviceInfoProvider = DeviceInfoProvider.create(applicationContext, cacheManager)

    /**
     * Each of these four is assigned exactly once, from the initializer's result in the init
     * block.
     */
    public val consentManager: be.pellatix.advertising.userprofile.base.ConsentManager
    public val userSegmentsManager: be.pellatix.advertising.userprofile.base.UserSegmentsManager
    public val eventsManager: be.pellatix.advertising.userprofile.base.EventsManager
    public val idManager: be.pellatix.advertising.userprofile.base.IdManager

    init {
        // The initializer call runs on the constructing thread, so the constructor returns only
        // after init returns.
        val initializationResult = userProfileInitializer.init(
            applicationContext,
            userProfileConfigs,
            cacheManager,
            deviceInfoProvider
        )
        consentManager = initializationResult.consentManager
        userSegmentsManager = initializationResult.userSegmentsManager
        eventsManager = initializationResult.eventsManager
        idManager = initializationResult.idManager
    }

    /**
     * onEvent is used only by the default initializer expression. When a custom initializer is
     * passed, create does nothing with onEvent.
     */
    public companion object Factory {
        /**
         * Initializes the SDK that can be used during the lifetime of the application.
         */
        public fun create(
            applicationContext: Context,
            userProfileConfigs: List<UserProfileConfig>,
            onEvent: ((UserProfileSdkEvent) -> Unit)?,
            userProfileInitializer: be.pellatix.advertising.userprofile.base.UserProfileInitializer<List<UserProfileConfig>> = UserProfileInitializer(onEvent)
        ): UserProfileSDK = UserProfileSDK(
            applicationContext,
            userProfileConfigs,
            userProfileInitializer
        )
    }
}
