package nl.nu.android.configurations.firebase

import androidx.lifecycle.LiveData

interface RemoteConfig {
    /**
     * Posts the config once a fetch has finished, with the fetched values or else the defaults.
     */
    val config: LiveData<RemoteConfigData>
    fun fetchConfig()
}
