/*
 * Dagger factory that builds a DarkThemeMenuHelper from the DarkThemeManager its provider returns.
 */
package nl.bririlio.android.nu.darktheme;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DarkThemeMenuHelper_Factory implements Factory<DarkThemeMenuHelper> {
  private final Provider<DarkThemeManager> darkThemeManagerProvider;

  public DarkThemeMenuHelper_Factory(Provider<DarkThemeManager> darkThemeManagerProvider) {
    this.darkThemeManagerProvider = darkThemeManagerProvider;
  }

  @Override
  public DarkThemeMenuHelper get() {
    // Each get asks the provider for a manager and constructs a fresh helper, so no helper
    // instance is cached here.
    return newInstance(darkThemeManagerProvider.get());
  }

  public static DarkThemeMenuHelper_Factory create(
      Provider<DarkThemeManager> darkThemeManagerProvider) {
    return new DarkThemeMenuHelper_Factory(darkThemeManagerProvider);
  }

  /**
   * Static path for when the manager is already in hand, bypassing the provider.
   */
  public static DarkThemeMenuHelper newInstance(DarkThemeManager darkThemeManager) {
    return new DarkThemeMenuHelper(darkThemeManager);
  }
}
