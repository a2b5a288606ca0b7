/*
 * A Dagger members injector that fills the dialog's event tracker field. injectMembers takes a
 * tracker from the provider and writes it through the static helper. The helper assigns the field
 * directly, so the field must be accessible from this package.
 */
package nl.bririlio.android.nu.nujij;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;

public final class NUjijContributionSelectMediaDialog_MembersInjector implements MembersInjector<NUjijContributionSelectMediaDialog> {
  private final Provider<NUjijContributionEventTracker> nujijContributionEventTrackerProvider;

  public NUjijContributionSelectMediaDialog_MembersInjector(
      Provider<NUjijContributionEventTracker> nujijContributionEventTrackerProvider) {
    this.nujijContributionEventTrackerProvider = nujijContributionEventTrackerProvider;
  }

  public static MembersInjector<NUjijContributionSelectMediaDialog> create(
      Provider<NUjijContributionEventTracker> nujijContributionEventTrackerProvider) {
    return new NUjijContributionSelectMediaDialog_MembersInjector(nujijContributionEventTrackerProvider);
  }

  @Override
  public void injectMembers(NUjijContributionSelectMediaDialog instance) {
    // provider.get() runs on every injection, so whether dialogs share one tracker depends on how
    // the provider is scoped.
    injectNujijContributionEventTracker(instance, nujijContributionEventTrackerProvider.get());
  }

  public static void injectNujijContributionEventTracker(
      NUjijContributionSelectMediaDialog instance,
      NUjijContributionEventTracker nujijContributionEventTracker) {
    // Plain field assignment with no null check; whatever the provider returned is stored.
    instance.nujijContributionEventTracker = nujijContributionEventTracker;
  }
}
