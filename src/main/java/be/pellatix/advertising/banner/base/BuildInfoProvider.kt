/*
 * Exposes SDK level, model and manufacturer from Build, read afresh on each access.
 */
package be.pellatix.advertising.banner.base

import android.os.Build

class BuildInfoProvider {
    /**
     * The SDK level as a string, such as "33".
     */
    val version
        get() = Build.VERSION.SDK_INT.toString()

    val model: String
        get() = Build.MODEL

    val manufacturer: String
        get() = Build.MANUFACTURER
}
