/*
 * Pulls NavigationModule's bindings into the content graph and adds none of its own.
 */
package nl.nu.android.content.dagger

import dagger.Module
import nl.nu.android.navigation.dagger.NavigationModule

@Module(
        includes = [
            NavigationModule::class
        ]
)
class ContentModule
