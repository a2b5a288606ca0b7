/*
 * Exposes AnalyticsModule.Bindings as an included Dagger module through an empty wrapper class.
 */
package nl.bririlio.android.nu.di;

@dagger.Module(includes = AnalyticsModule.Bindings.class)
public final class HiltWrapper_AnalyticsModule_Bindings {
}
