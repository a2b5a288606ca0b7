/*
 * Read-only facts about the device and SDK; only the advertising id can be null.
 */
package nl.selsaren.optoutadvertising.sdk.datacollection

internal interface DeviceDataCollector {

    val advertisingId: String?

    val os: String

    val osVersion: String

    val sdkVersion: String

    val deviceType: String
}
