/*
 * Binds FirebaseConnection to FirebaseConnectionImpl and LiveDataConnectionTypeFactory to
 * LiveDataConnectionMapper with Dagger's @Binds, so the mapper class also serves as that factory.
 */
package nl.nu.android.bff.data.di

import dagger.Binds
import dagger.Module
import nl.nu.android.bff.data.live_data.FirebaseConnectionImpl
import nl.nu.android.bff.data.mappers.LiveDataConnectionMapper
import nl.nu.android.bff.domain.use_cases.live_data.LiveDataConnectionTypeFactory
import nl.nu.android.bff.domain.use_cases.live_data.clients.FirebaseConnection

@Module
interface LiveDataModule {
    @Binds
    fun bindsFirebaseConnection(impl: FirebaseConnectionImpl): FirebaseConnection

    @Binds
    fun bindsLiveDataConnectionTypeFactory(impl: LiveDataConnectionMapper): LiveDataConnectionTypeFactory
}
