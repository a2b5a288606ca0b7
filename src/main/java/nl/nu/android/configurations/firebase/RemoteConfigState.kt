/*
 * Base for RemoteConfigImpl's states: each holds its parent and dependencies, and implements
 * onStart, run when it becomes current, and fetchConfig.
 */
package nl.nu.android.configurations.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import nl.nu.android.configurations.environments.EnvironmentController

abstract class RemoteConfigState(
    val parent: RemoteConfigImpl,
    val environmentController: EnvironmentController,
    val firebaseRemoteConfig: FirebaseRemoteConfig
) {
    abstract fun onStart()
    abstract fun fetchConfig()
}
