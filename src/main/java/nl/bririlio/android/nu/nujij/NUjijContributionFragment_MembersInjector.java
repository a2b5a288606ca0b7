/*
 * Sets the fragment's contribution event tracker from a provider. create and the constructor only
 * store the provider, and injectMembers calls get on each injection and passes the result to the
 * static setter.
 */
package nl.bririlio.android.nu.nujij;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;

public final class NUjijContributionFragment_MembersInjector implements MembersInjector<NUjijContributionFragment> {
  private final Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider;

  public NUjijContributionFragment_MembersInjector(
      Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider) {
    this.nUjijContributionEventTrackerProvider = nUjijContributionEventTrackerProvider;
  }

  public static MembersInjector<NUjijContributionFragment> create(
      Provider<NUjijContributionEventTracker> nUjijContributionEventTrackerProvider) {
    return new NUjijContributionFragment_MembersInjector(nUjijContributionEventTrackerProvider);
  }

  @Override
  public void injectMembers(NUjijContributionFragment instance) {
    // Each call to injectMembers asks the provider again, so repeated injection may assign a new
    // tracker instance.
    injectNUjijContributionEventTracker(instance, nUjijContributionEventTrackerProvider.get());
  }

  public static void injectNUjijContributionEventTracker(NUjijContributionFragment instance,
      NUjijContributionEventTracker NUjijContributionEventTracker) {
    // Assigns the tracker directly with no null check. The fragment calls it in onCreate, so it
    // must be set before then.
    instance.NUjijContributionEventTracker = NUjijContributionEventTracker;
  }
}
