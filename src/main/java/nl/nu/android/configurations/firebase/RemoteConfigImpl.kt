/*
 * Delegates fetchConfig to whichever state object is current, and exposes mutableConfig read-only
 * as config.
 */
package nl.nu.android.configurations.firebase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import javax.inject.Singleton
import nl.nu.android.configurations.environments.EnvironmentController

@Singleton
class RemoteConfigImpl @Inject constructor(
    environmentController: EnvironmentController,
    firebaseRemoteConfig: FirebaseRemoteConfig,
) : RemoteConfig {

    /**
     * The initial value bypasses the setter, so the idle state's onStart is not called; each later
     * assignment stores the new state first and then calls its onStart.
     */
    var state: RemoteConfigState =
        IdleRemoteConfigState(this, environmentController, firebaseRemoteConfig)
        set(value) {
            field = value
            value.onStart()
        }

    val mutableConfig = MutableLiveData<RemoteConfigData>()

    override val config: LiveData<RemoteConfigData> = mutableConfig
    override fun fetchConfig() {
        state.fetchConfig()
    }
}
