/*
 * Dagger module that makes ScreenTransformerImpl the implementation injected wherever a
 * ScreenTransformer is requested.
 */
package nl.nu.android.bff.domain.di

import dagger.Binds
import dagger.Module
import nl.nu.android.bff.domain.data_integrity.ScreenTransformer
import nl.nu.android.bff.domain.data_integrity.ScreenTransformerImpl

@Module
internal interface DataIntegrityModule {
    @Binds
    fun bindsScreenTransformer(impl: ScreenTransformerImpl): ScreenTransformer
}
