/*
 * Builds an InitConfigRequest from the SDK and app versions, the device details and a fraction
 * kept in the cache. The fraction is read back if it is already cached; otherwise it is drawn at
 * random, rounded, saved and returned, so later builds reuse the same value.
 */
package be.pellatix.advertising.banner.config

import android.content.Context
import be.pellatix.advertising.banner.base.Device
import be.pellatix.advertising.banner.base.cache.CacheManager
import be.pellatix.advertising.banner.base.extensions.roundToDecimals
import be.pellatix.advertising.banner.base.util.SdkVersionProvider
import be.pellatix.advertising.banner.builder.util.AppVersionProvider
import kotlin.math.pow
import kotlin.random.Random

object InitConfigRequestBuilder {

    fun build(
        context: Context,
        device: Device,
        sdkVersionProvider: SdkVersionProvider = SdkVersionProvider,
        appVersionProvider: AppVersionProvider = AppVersionProvider,
        cacheManager: CacheManager = CacheManager(context),
    ) =
        InitConfigRequest(
            sdkVersion = sdkVersionProvider.version,
            appVersion = appVersionProvider.version(context),
            osVersion = device.systemVersion,
            os = device.os,
            deviceType = device.type(context),
            deviceModel = device.model,
            fraction = getOrGenerateFraction(cacheManager),
        )

    private fun getOrGenerateFraction(cache: CacheManager, decimals: Int = 4): Double =
        cache.get(key = "advertising_config_fraction")?.roundToDecimals(decimals)
            ?: run {
                val value = Random.nextDouble()
                val decimalMultiplier = 10.0.pow(decimals.toDouble())
                // With 4 decimals the multiplier is 10000, so 0.123456 becomes 1234.56, rounds to
                // 1235 and divides back to 0.1235.
                val roundedValue = Math.round(value * decimalMultiplier) / decimalMultiplier
                // Saved as a Float, so the cached copy can differ slightly from the Double
                // returned here.
                cache.save(key = "advertising_config_fraction", roundedValue.toFloat())
                roundedValue
            }
}
