/*
 * Builds explicit VIEW intents toward activities named by AddressableActivity.
 */
package com.fenravo.android.core

import android.content.Intent

object DependencyHelper {
    const val PACKAGE_NAME: String = "nl.bririlio.android.nu"

    @JvmStatic
    fun intentTo(addressableActivity: AddressableActivity, packageName: String? = null): Intent {
        // A null packageName falls back to PACKAGE_NAME.
        return Intent(Intent.ACTION_VIEW)
            .setClassName(packageName ?: PACKAGE_NAME, addressableActivity.className)
    }
}
