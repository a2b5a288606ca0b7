package nl.nu.android.configurations.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import nl.nu.android.configurations.environments.EnvironmentController
import timber.log.Timber

/**
 * Fetches with the environment's minimum interval, activates what came, and posts the config
 * either way: a failed fetch leaves the last activated values or the defaults.
 */
class FetchingRemoteConfigState(
    parent: RemoteConfigImpl,
    environmentController: EnvironmentController,
    firebaseRemoteConfig: FirebaseRemoteConfig,
) : RemoteConfigState(parent, environmentController, firebaseRemoteConfig) {

    override fun onStart() {
        firebaseRemoteConfig.fetch(environmentController.remoteConfigFetchIntervalSeconds)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    firebaseRemoteConfig.activateFetched()
                } else {
                    Timber.w(task.exception, "Remote config fetch failed")
                }
                parent.mutableConfig.postValue(FirebaseRemoteConfigData(firebaseRemoteConfig))
                parent.state = IdleRemoteConfigState(parent, environmentController, firebaseRemoteConfig)
            }
    }

    /** A fetch is already under way. */
    override fun fetchConfig() = Unit
}
