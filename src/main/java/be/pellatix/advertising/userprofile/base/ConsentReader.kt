/*
 * Subclasses supply the device-class check and may override hasConsent, which defaults to false;
 * hasConsent(type) maps DMOI to that flag and SHARE_DEVICE_PROPERTIES to the device-class check.
 */
package be.pellatix.advertising.userprofile.base

import be.pellatix.advertising.userprofile.base.model.ConsentType

abstract class ConsentReader {
    open val hasConsent: Boolean
        get() = false

    abstract fun isDeviceClassAllowed(): Boolean

    /**
     * The renamed getter keeps its JVM signature from clashing with the isDeviceClassAllowed()
     * method.
     */
    @get:JvmName("deviceClassAllowed")
    val isDeviceClassAllowed: Boolean
        get() = isDeviceClassAllowed()

    open fun hasConsent(type: ConsentType): Boolean = when (type) {
        ConsentType.DMOI -> hasConsent
        ConsentType.SHARE_DEVICE_PROPERTIES -> isDeviceClassAllowed()
    }
}
