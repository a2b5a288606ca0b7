/*
 * Dagger module mapping the ScreenVisibilityEventHandler interface to
 * ScreenVisibilityEventHandlerImpl; being internal, it can only be included by components in the
 * same Kotlin module.
 */
package nl.nu.android.bff.domain.di

import dagger.Binds
import dagger.Module
import nl.nu.android.bff.domain.use_cases.screen_visibility.ScreenVisibilityEventHandler
import nl.nu.android.bff.domain.use_cases.screen_visibility.ScreenVisibilityEventHandlerImpl

@Module
internal interface ScreenVisibilityEventHandlerModule {
    @Binds
    fun bindsScreenVisibilityEventHandler(impl: ScreenVisibilityEventHandlerImpl): ScreenVisibilityEventHandler
}
