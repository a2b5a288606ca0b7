/*
 * Empty module whose only job is to bring ScreenVisibilityEventHandlerModule's bindings into the
 * graph through includes.
 */
package nl.nu.android.bff.domain.di;

import dagger.Module;

@Module(
    includes = ScreenVisibilityEventHandlerModule.class
)
public final class HiltWrapper_ScreenVisibilityEventHandlerModule {
}
