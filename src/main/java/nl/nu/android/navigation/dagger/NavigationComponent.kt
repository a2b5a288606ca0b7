/*
 * Dagger component in NavigationScope that builds NavigationModule's bindings and injects them
 * into an ActionHandler.
 */
package nl.nu.android.navigation.dagger

import dagger.Component
import nl.nu.android.navigation.ActionHandler

@NavigationScope
@Component(modules = [(NavigationModule::class)])
interface NavigationComponent {
    fun inject(actionHandler: ActionHandler)
}
