/*
 * Sets a showcase activity's settings manager field from its provider, calling get() once per
 * injectMembers call. The static setter assigns the field directly, for callers that already hold
 * a manager.
 */
package nl.bririlio.android.nu.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.manager.NUSettingsManager;

public final class NUShowcaseActivity_MembersInjector implements MembersInjector<NUShowcaseActivity> {
  private final Provider<NUSettingsManager> nuSettingsManagerProvider;

  public NUShowcaseActivity_MembersInjector(
      Provider<NUSettingsManager> nuSettingsManagerProvider) {
    this.nuSettingsManagerProvider = nuSettingsManagerProvider;
  }

  public static MembersInjector<NUShowcaseActivity> create(
      Provider<NUSettingsManager> nuSettingsManagerProvider) {
    return new NUShowcaseActivity_MembersInjector(nuSettingsManagerProvider);
  }

  @Override
  public void injectMembers(NUShowcaseActivity instance) {
    injectNuSettingsManager(instance, nuSettingsManagerProvider.get());
  }

  public static void injectNuSettingsManager(NUShowcaseActivity instance,
      NUSettingsManager nuSettingsManager) {
    instance.nuSettingsManager = nuSettingsManager;
  }
}
