/*
 * Lets legacy code supply a tracking component and A/B-test headers by prefix.
 */
package nl.bririlio.android.nu

import nl.nu.android.tracking.dagger.TrackingComponent

interface LegacyAppCodeBridge {
    fun provideMetricsComponentFromLegacy(): TrackingComponent
    fun provideABTestHeaders(prefix: String): Map<String, String>
}
