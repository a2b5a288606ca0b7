package nl.bririlio.android.nu.login

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets [NuLoginManager], which its callers construct themselves, get its members from the app's graph.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface NuLoginManagerEntryPoint {
    fun injectNuLoginManager(nuLoginManager: NuLoginManager)
}
