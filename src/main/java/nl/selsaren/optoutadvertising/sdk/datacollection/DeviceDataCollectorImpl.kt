/*
 * Supplies device and SDK values that are fixed when the object is built, and starts a background
 * thread that fetches the advertising id from Play Services. Until that thread finishes, or if it
 * throws, advertisingId reads null.
 */
package nl.selsaren.optoutadvertising.sdk.datacollection

import android.content.Context
import android.os.Build

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import nl.selsaren.optoutadvertising.sdk.R

internal class DeviceDataCollectorImpl(private val context: Context) : DeviceDataCollector {

    /**
     * Written by the lookup thread and read from other threads, so Volatile makes the new value
     * visible to readers.
     */
    @Volatile
    override var advertisingId: String? = null
        private set

    override val os: String = "android"

    override val osVersion: String = Build.VERSION.RELEASE

    override val sdkVersion: String = "1.6.7"

    override val deviceType: String = context.resources.getString(R.string.device_type)

    init {
        // Runs during construction, so each new instance starts one more lookup thread.
        requestAdvertisingId()
    }

    private fun requestAdvertisingId() {
        Thread {
            try {
                val advertisingIdInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                advertisingId = advertisingIdInfo.id
            } catch (e: ClassNotFoundException) {
                // Advertising id is unavailable; it stays null
            } catch (e: NoClassDefFoundError) {
            } catch (e: Exception) {
            }
        }.start()
    }
}
