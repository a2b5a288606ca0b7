/*
 * Fills PinHelperImpl's injected preferencesManager field from a Provider. Each injectMembers call
 * asks the provider for a value and hands it to the static helper, which assigns the
 * package-visible field directly.
 */
package nl.bririlio.android.nu.article.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.manager.PreferencesManager;

public final class PinHelperImpl_MembersInjector implements MembersInjector<PinHelperImpl> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public PinHelperImpl_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<PinHelperImpl> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new PinHelperImpl_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(PinHelperImpl instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * Static, so a caller that already holds a PreferencesManager can set the field without a
   * Provider.
   */
  public static void injectPreferencesManager(PinHelperImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
