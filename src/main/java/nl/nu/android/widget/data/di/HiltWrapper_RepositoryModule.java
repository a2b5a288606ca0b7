/*
 * Dagger module whose only content is an include of RepositoryModule.
 */
package nl.nu.android.widget.data.di;

@dagger.Module(
    includes = {
        RepositoryModule.class
    }
)
public final class HiltWrapper_RepositoryModule {
}
