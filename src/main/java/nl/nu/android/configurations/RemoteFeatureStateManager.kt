/*
 * Exposes three feature flags as readable and writable boolean properties.
 */
package nl.nu.android.configurations

interface RemoteFeatureStateManager {
    var isAbTestNuVoorJouEnabled: Boolean

    var isInAppSnowplowTrackingEnabled: Boolean

    var isTrackingSDKEnabled: Boolean
}
