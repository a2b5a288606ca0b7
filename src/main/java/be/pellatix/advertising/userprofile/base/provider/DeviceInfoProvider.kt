/*
 * Collects three device identifiers into one map keyed by identifier-type strings, and caches the
 * advertising id along the way; the companion builds an instance with a default DeviceInfo.
 */
package be.pellatix.advertising.userprofile.base.provider

import android.content.Context
import be.pellatix.advertising.userprofile.base.cache.CacheManager
import be.pellatix.advertising.userprofile.base.device.DeviceInfo
import be.pellatix.advertising.userprofile.base.model.UserProfileIdType

class DeviceInfoProvider(
    private val context: Context,
    private val cacheManager: CacheManager,
    private val deviceInfo: DeviceInfo,
) {

    /**
     * Suspends while reading the advertising id, then reads the device and app-set ids in map
     * order, each through the given context.
     */
    suspend fun provideAllUserProfileIds(): Map<String, String> {
        val advertisingId = deviceInfo.advertisingId(context)

        // Stored before the map is built, so only the advertising id reaches the cache.
        cacheManager.store(UserProfileIdType.ADVERTISING_ID.toString(), advertisingId)

        return mapOf(
            UserProfileIdType.ADVERTISING_ID.toString() to advertisingId,
            UserProfileIdType.DEVICE_ID.toString() to deviceInfo.deviceId(context),
            UserProfileIdType.APP_SET_ID.toString() to deviceInfo.appSetId(context),
        )
    }

    companion object {
        fun create(
            context: Context,
            cacheManager: CacheManager,
            deviceInfo: DeviceInfo = DeviceInfo(),
        ) = DeviceInfoProvider(
            context = context,
            cacheManager = cacheManager,
            deviceInfo = deviceInfo,
        )
    }
}
