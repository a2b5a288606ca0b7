/*
 * The resting state: onStart does nothing, and all of the idle state's work happens in
 * fetchConfig.
 */
package nl.nu.android.configurations.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import nl.nu.android.configurations.environments.EnvironmentController

/**
 * Waits for a fetch request; the first one sets the defaults of [RemoteConfigValue].
 */
class IdleRemoteConfigState(
    parent: RemoteConfigImpl,
    environmentController: EnvironmentController,
    firebaseRemoteConfig: FirebaseRemoteConfig,
) : RemoteConfigState(parent, environmentController, firebaseRemoteConfig) {

    override fun onStart() = Unit

    /**
     * Every call made while idle sets the defaults from all RemoteConfigValue entries before the
     * state moves to fetching, so reads fall back to the enum defaults.
     */
    override fun fetchConfig() {
        firebaseRemoteConfig.setDefaults(RemoteConfigValue.values().associate { it.key to it.default })
        parent.state = FetchingRemoteConfigState(parent, environmentController, firebaseRemoteConfig)
    }
}
