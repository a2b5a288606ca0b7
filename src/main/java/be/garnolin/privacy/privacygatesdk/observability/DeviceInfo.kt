/*
 * Captures the Android API level, OS release and device model once, into a shared top-level value.
 */
package be.garnolin.privacy.privacygatesdk.observability

import android.os.Build

data class DeviceInfo(val androidApiLevel: String, val mobileOsVersion: String, val device: String)

internal fun getDeviceInfo() = DeviceInfo(Build.VERSION.SDK_INT.toString(), Build.VERSION.RELEASE, Build.MODEL)

@JvmField
internal val deviceInfo = getDeviceInfo()
