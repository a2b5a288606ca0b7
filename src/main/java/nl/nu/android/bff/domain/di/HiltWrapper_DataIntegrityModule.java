/*
 * Empty module whose only job is to bring DataIntegrityModule's bindings into the graph through
 * includes.
 */
package nl.nu.android.bff.domain.di;

import dagger.Module;

@Module(
    includes = DataIntegrityModule.class
)
public final class HiltWrapper_DataIntegrityModule {
}
