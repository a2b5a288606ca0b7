/*
 * Turns a caller's mapping of targeting names to output keys into a map of device values stored
 * under those output keys. Each enum value string is looked up in mappings, and only names present
 * there produce an entry. The ConsentsManager flags decide which values may be shared, and Device
 * supplies the values. The Factory companion builds an instance with a default Device.
 */
package be.pellatix.advertising.banner.base

import android.content.Context
import be.pellatix.advertising.banner.base.domain.ConsentsManager

class DeviceCustomParamsBuilder(
    private val consentsManager: ConsentsManager,
    private val device: Device = Device()
) : CustomParamsBuilder {

    /**
     * Names that callers use as keys in the mappings map; create looks up value, not the enum
     * constant's name.
     */
    enum class DeviceTargeting(val value: String) {
        CARRIER("carrier"),
        CONNECTION_TYPE("connection_type"),
        MAKE("make"),
        MODEL("model"),
        OPERATING_SYSTEM("operating_system"),
        OPERATING_SYSTEM_VERSION("operating_system_version"),
        DEVICE_ID("device_id"),
        UDID("udid"),
        DENSITY("density"),
        IFA("ifa"),
        IFA_AVAILABLE("ifa_available"),
        TARGETED("targeted")
    }

    /**
     * Puts run in a fixed order, so if two targeting names map to the same output key, the later
     * put wins. For example, DEVICE_ID and UDID both mapped to "id" leave one entry that holds the
     * device id.
     */
    override fun create(context: Context, mappings: Map<String, String>) = buildMap {
        mappings[DeviceTargeting.DEVICE_ID.value]?.let {
            if (consentsManager.shareAdDeviceTargetingParameters) {
                put(it, device.deviceId(context))
            }
        }

        mappings[DeviceTargeting.UDID.value]?.let {
            if (consentsManager.shareAdDeviceTargetingParameters) {
                put(it, device.deviceId(context))
            }
        }

        val advertisingId: String? = device.advertisingId(context)

        // The advertising identifier is available if ad tracking is allowed and available.
        val isIfaAvailable: Boolean =
            consentsManager.shareAdDeviceTargetingParameters && !device.isLimitAdTrackingEnabled(
                context
            )

        mappings[DeviceTargeting.IFA_AVAILABLE.value]?.let {
            put(it, if (isIfaAvailable) "1" else "0")
        }

        // With mappings {"ifa" to "adid"} and targeting consent off, the result holds "adid"
        // mapped to the string "null"; a null or empty advertising id also gives "null".
        mappings[DeviceTargeting.IFA.value]?.let {
            val ifaValue: String? = if (isIfaAvailable) {
                advertisingId?.takeIf { id -> id.isNotEmpty() }
            } else {
                null
            }

            // Always include the ifa parameter
            put(it, ifaValue ?: "null")
        }

        mappings[DeviceTargeting.TARGETED.value]?.let {
            put(it, consentsManager.isTargetedAdsEnabled.toString())
        }

        // Make and operating system are sent whenever they are mapped, with no consent check.
        mappings[DeviceTargeting.MAKE.value]?.let {
            put(it, device.manufacturer)
        }

        mappings[DeviceTargeting.OPERATING_SYSTEM.value]?.let {
            put(it, device.os)
        }

        // The remaining properties need the device-properties consent, which is a separate flag
        // from the targeting-parameters one used above.
        if (consentsManager.shareAdDeviceProperties) {
            mappings[DeviceTargeting.OPERATING_SYSTEM_VERSION.value]?.let {
                put(it, device.systemVersion)
            }

            mappings[DeviceTargeting.MODEL.value]?.let {
                put(it, device.model)
            }

            mappings[DeviceTargeting.DENSITY.value]?.let {
                put(it, device.density(context))
            }

            mappings[DeviceTargeting.CONNECTION_TYPE.value]?.let {
                put(it, device.connectionType(context))
            }

            mappings[DeviceTargeting.CARRIER.value]?.let {
                put(it, device.carrierName(context))
            }
        }
    }

    companion object Factory {
        fun create(consentsManager: ConsentsManager) = DeviceCustomParamsBuilder(consentsManager)
    }
}
