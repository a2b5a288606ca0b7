package be.pellatix.advertising.userprofile.base

import android.content.Context

import be.pellatix.advertising.userprofile.base.cache.CacheManager
import be.pellatix.advertising.userprofile.base.model.InitializationResult
import be.pellatix.advertising.userprofile.base.provider.DeviceInfoProvider

/**
 * An interface that specifies the results of initializing a
 * vendor's user profile.
 */
interface UserProfileInitializer<in Config> {

    /**
     * Config is contravariant, so an initializer accepting a broader config type can stand in
     * where a narrower one is expected.
     */
    fun init(
        applicationContext: Context,
        config: Config,
        cacheManager: CacheManager,
        deviceInfoProvider: DeviceInfoProvider
    ) : InitializationResult
}
