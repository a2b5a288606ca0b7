/*
 * Immutable holder for a verification URI, its complete variant and a user code.
 */
package net.pellatix.pipoidcsdk.model

data class DeviceLoginScreenInfo(
    val verificationUriComplete: String,
    val verificationUri: String,
    val userCode: String,
)
