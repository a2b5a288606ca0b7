/*
 * Maps a condition field name to a source of its current value. findField picks one subclass per
 * recognised name and returns null for any other name. Each subclass computes its value once, when
 * it is constructed, from the client targeting map, the device, or a version provider.
 */
package be.pellatix.advertising.banner.model

import android.content.Context
import be.pellatix.advertising.banner.base.Device
import be.pellatix.advertising.banner.base.util.SdkVersionProvider
import be.pellatix.advertising.banner.builder.util.AppVersionProvider

internal sealed class ConditionalConfigField {

    abstract val value: Any?

    internal data class Targeting(
            val field: String,
            val targeting: Map<String, String?>
    ) : ConditionalConfigField() {
        // Strips the prefix so "targeting:age" reads key "age". A missing key and a key mapped to
        // null both give null.
        override val value = targeting[field.removePrefix("targeting:")]
    }

    internal data class Date(val field: String) : ConditionalConfigField() {
        /**
         * The value is the field string itself, so an instance built by findField always holds
         * "date".
         */
        override val value =
                field
    }

    internal data class DeviceType(
            val field: String,
            val device: Device,
            val context: Context
    ) :
            ConditionalConfigField() {
        /**
         * This is computed once when the instance is created, so later calls to value do not query
         * the device again.
         */
        override val value = device.type(context)
    }

    internal data class DeviceOs(val field: String, val device: Device) : ConditionalConfigField() {
        override val value = device.os
    }

    internal data class DeviceOsVersion(val field: String, val device: Device) :
        ConditionalConfigField() {
        override val value = device.systemVersion
    }

    internal data class SdkInfo(
            val sdkVersionProvider: SdkVersionProvider
    ) : ConditionalConfigField() {
        override val value = sdkVersionProvider.version
    }

    internal data class AppInfo(
            val appVersionProvider: AppVersionProvider,
            val context: Context
    ) : ConditionalConfigField() {
        override val value = appVersionProvider.version(context)
    }

    companion object {
        /**
         * The default providers and a fresh Device let callers pass only the context, the field
         * name and the targeting map.
         */
        fun findField(
                context: Context,
                conditionField: String,
                clientTargeting: Map<String, String?>,
                sdkVersionProvider: SdkVersionProvider = SdkVersionProvider,
                appVersionProvider: AppVersionProvider = AppVersionProvider,
                device: Device = Device(),
        ): ConditionalConfigField? {
            return when {
                // The prefix case is checked first. All other names need an exact, case-sensitive
                // match, so "OS" returns null.
                conditionField.startsWith("targeting:") -> Targeting(conditionField, clientTargeting)
                conditionField == "deviceType" -> DeviceType(conditionField, device, context)
                conditionField == "os" -> DeviceOs(conditionField, device)
                conditionField == "osVersion" -> DeviceOsVersion(conditionField, device)
                conditionField == "sdkVersion" -> SdkInfo(sdkVersionProvider)
                conditionField == "appVersion" -> AppInfo(appVersionProvider, context)
                conditionField == "date" -> Date(conditionField)
                else -> null
            }
        }
    }
}
