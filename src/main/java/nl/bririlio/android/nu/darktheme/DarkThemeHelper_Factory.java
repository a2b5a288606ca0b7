/*
 * Dagger factory for DarkThemeHelper, which needs a DarkThemeManager. Each get fetches a manager
 * from the provider and passes it to newInstance. Whether helpers share one manager therefore
 * depends on that provider's scope.
 */
package nl.bririlio.android.nu.darktheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DarkThemeHelper_Factory implements Factory<DarkThemeHelper> {
  private final Provider<DarkThemeManager> darkThemeManagerProvider;

  public DarkThemeHelper_Factory(Provider<DarkThemeManager> darkThemeManagerProvider) {
    this.darkThemeManagerProvider = darkThemeManagerProvider;
  }

  @Override
  public DarkThemeHelper get() {
    return newInstance(darkThemeManagerProvider.get());
  }

  public static DarkThemeHelper_Factory create(Provider<DarkThemeManager> darkThemeManagerProvider) {
    return new DarkThemeHelper_Factory(darkThemeManagerProvider);
  }

  public static DarkThemeHelper newInstance(DarkThemeManager darkThemeManager) {
    return new DarkThemeHelper(darkThemeManager);
  }
}
