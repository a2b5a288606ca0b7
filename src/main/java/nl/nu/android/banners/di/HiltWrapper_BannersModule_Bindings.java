/*
 * Dagger module with no members whose only effect is to include BannersModule.Bindings.
 */
package nl.nu.android.banners.di;

@dagger.Module(includes = BannersModule.Bindings.class)
public final class HiltWrapper_BannersModule_Bindings {
}
