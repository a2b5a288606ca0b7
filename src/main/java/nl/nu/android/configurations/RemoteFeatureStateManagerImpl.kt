/*
 * Resolves each feature flag by preferring a locally stored override and falling back to the
 * remote config value. Getters go through getFeatureState, while setters write only the local
 * preference and never change the remote config.
 */
package nl.nu.android.configurations

import javax.inject.Inject
import nl.nu.android.configurations.debug.RemoteFeatureLocalPreferences
import nl.nu.android.configurations.firebase.RemoteConfigData
import nl.nu.android.configurations.firebase.RemoteConfigValue

class RemoteFeatureStateManagerImpl @Inject constructor(
    private val remoteFeatureLocalPreferences: RemoteFeatureLocalPreferences,
    private val remoteConfig: RemoteConfigData
) : RemoteFeatureStateManager {

    override var isAbTestNuVoorJouEnabled: Boolean
        get() = getFeatureState(remoteConfigValue = RemoteConfigValue.AB_TEST_NU_VOOR_JOU)
        set(value) = setLocalFeatureState("AB_TEST_NU_VOOR_JOU", value)

    override var isInAppSnowplowTrackingEnabled: Boolean
        get() = getFeatureState(remoteConfigValue = RemoteConfigValue.IN_APP_SNOWPLOW_TRACKING)
        set(value) = setLocalFeatureState(RemoteConfigValue.IN_APP_SNOWPLOW_TRACKING.name, value)

    override var isTrackingSDKEnabled: Boolean
        get() = getFeatureState(remoteConfigValue = RemoteConfigValue.TRACKING_SDK)
        set(value) = setLocalFeatureState(RemoteConfigValue.TRACKING_SDK.name, value)

    /**
     * With a Configured preference stored under the enum's name, its value wins; with None, such
     * as no override stored for TRACKING_SDK, remoteConfig.asBoolean supplies the result.
     */
    private fun getFeatureState(remoteConfigValue: RemoteConfigValue) =
        when (val featureState =
            remoteFeatureLocalPreferences.getBooleanPreference(remoteConfigValue.name)) {
            is LocalPreference.Configured -> featureState.value
            is LocalPreference.None -> remoteConfig.asBoolean(remoteConfigValue)
        }

    /**
     * Getters look the flag up by the enum constant's name, so featureKey must match it for an
     * override to take effect.
     */
    private fun setLocalFeatureState(featureKey: String, isEnabled: Boolean) {
        remoteFeatureLocalPreferences.setBooleanPreference(featureKey, isEnabled)
    }
}
