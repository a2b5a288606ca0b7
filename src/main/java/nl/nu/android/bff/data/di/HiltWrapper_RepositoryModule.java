/*
 * Dagger module with no bindings of its own; it only includes RepositoryModule.
 */
package nl.nu.android.bff.data.di;

import dagger.Module;

@Module(
    includes = {
        RepositoryModule.class
    }
)
public final class HiltWrapper_RepositoryModule {
}
