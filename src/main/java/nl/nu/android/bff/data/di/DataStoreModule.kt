/*
 * Makes every injection of CurrentScreenDataStore receive the in-memory RAMCurrentScreenDataStore
 * through Dagger's @Binds.
 */
package nl.nu.android.bff.data.di

import dagger.Binds
import dagger.Module
import nl.nu.android.bff.data.RAMCurrentScreenDataStore
import nl.nu.android.bff.domain.CurrentScreenDataStore

@Module
interface DataStoreModule {
    @Binds
    fun bindsCurrentScreenDataStore(impl: RAMCurrentScreenDataStore): CurrentScreenDataStore
}
