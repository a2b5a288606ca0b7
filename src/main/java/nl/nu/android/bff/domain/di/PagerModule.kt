/*
 * Dagger module that supplies a PagerConfig constructed with the argument 10 whenever one is
 * injected.
 */
package nl.nu.android.bff.domain.di

import dagger.Module
import dagger.Provides
import nl.nu.android.bff.domain.use_cases.paging.PagerConfig

@Module
class PagerModule {
    @Provides
    fun providesPagerConfig(): PagerConfig =
        PagerConfig(10)
}
