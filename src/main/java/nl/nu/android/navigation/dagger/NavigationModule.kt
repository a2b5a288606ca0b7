/*
 * Dagger module supplying ActionHandler; the binding is unscoped, so each request builds a new
 * instance.
 */
package nl.nu.android.navigation.dagger

import dagger.Module
import dagger.Provides
import nl.nu.android.navigation.ActionHandler

@Module
internal class NavigationModule {
    @Provides
    fun providesNavigationHandler(): ActionHandler {
        return ActionHandler()
    }
}
