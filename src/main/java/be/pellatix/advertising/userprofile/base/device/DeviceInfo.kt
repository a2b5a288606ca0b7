/*
 * Collects device descriptors and identifiers for a user profile. systemVersion, model and
 * manufacturer call DeviceHelper on each read, while os and userAgent are captured once at
 * construction. The advertising id comes from AdvertisingInfo and is blanked when tracking is
 * limited. The App Set ID arrives asynchronously from a Play services task. Both lookups turn
 * failures into empty strings instead of throwing.
 */
package be.pellatix.advertising.userprofile.base.device

import android.content.Context
import android.provider.Settings
import be.pellatix.advertising.userprofile.base.Logger
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeviceInfo(
    private val advertisingInfo: AdvertisingInfo = AdvertisingInfo(),
    private val appSetIdClientProvider: AppSetIdClientProvider = AppSetIdClientProvider()
) {
    val systemVersion: String get() = DeviceHelper.systemVersion()
    val model: String get() = DeviceHelper.model()
    val manufacturer: String get() = DeviceHelper.manufacturer()
    val os: String = DeviceHelper.os()
    val userAgent: String = DeviceHelper.userAgent()

    /**
     * Updated from each successful fetch.
     */
    private var cachedLimitAdTrackingEnabled: Boolean? = null

    /**
     * Fetch runs first, so the limit flag checked next is the fresh one. Any exception is logged
     * and yields null, which, like the null from limited tracking, becomes an empty string.
     */
    fun advertisingId(context: Context): String = try {
        advertisingInfo.fetch(context)

        if (isLimitAdTrackingEnabled()) null else advertisingInfo.advertisingId
    } catch (e: GooglePlayServicesNotAvailableException) {
        Logger.w("Play services are not available. Could not get the advertising id.")
        null
    } catch (e: GooglePlayServicesRepairableException) {
        Logger.w("Play services are not installed/up-to-date/enabled. Could not get the advertising id.")
        null
    } catch (e: Exception) {
        Logger.w("Something happened while trying to fetch the advertising id: " + e.message)
        null
    } ?: ""

    @Suppress("SameParameterValue")
    fun deviceId(context: Context): String {
        // Returns an empty string when the setting is null.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * Suspends until the task reports success, cancellation or failure; cancellation and failure
     * both resume with an empty string.
     */
    suspend fun appSetId(context: Context): String = suspendCoroutine { continuation ->
        val task = appSetIdClientProvider.provide(context).appSetIdInfo

        task.addOnSuccessListener {
            continuation.resume(it.id)
        }
        task.addOnCanceledListener {
            continuation.resume("")
        }
        task.addOnFailureListener {
            continuation.resume("")
        }
    }

    private fun isLimitAdTrackingEnabled(): Boolean = advertisingInfo.isLimitAdTrackingEnabled.also {
        cachedLimitAdTrackingEnabled = it
    }

    fun type(context: Context): String {
        return DeviceHelper.type(context)
    }
}
