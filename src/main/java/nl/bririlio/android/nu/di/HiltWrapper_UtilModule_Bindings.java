/*
 * Includes UtilModule.Bindings so its @Binds declarations join the graph.
 */
package nl.bririlio.android.nu.di;

@dagger.Module(
    includes = {
        UtilModule.Bindings.class
    }
)
public final class HiltWrapper_UtilModule_Bindings {
}
