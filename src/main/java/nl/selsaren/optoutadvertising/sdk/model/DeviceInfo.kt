/*
 * Holds OS, SDK and device details; the advertising id may be null.
 */
package nl.selsaren.optoutadvertising.sdk.model

data class DeviceInfo(
    val os: String,
    val osVersion: String,
    val sdkVersion: String,
    val deviceType: String,
    val advertisingId: String?
)
