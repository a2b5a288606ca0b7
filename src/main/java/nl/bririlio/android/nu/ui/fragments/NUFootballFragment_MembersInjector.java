/*
 * Sets NUFootballFragment's pageTracker field: injectMembers asks the provider for a tracker and
 * hands it to the static injectPageTracker, which writes the field directly.
 */
package nl.bririlio.android.nu.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NUFootballFragment_MembersInjector implements MembersInjector<NUFootballFragment> {
  private final Provider<PageTracker> pageTrackerProvider;

  public NUFootballFragment_MembersInjector(Provider<PageTracker> pageTrackerProvider) {
    this.pageTrackerProvider = pageTrackerProvider;
  }

  public static MembersInjector<NUFootballFragment> create(
      Provider<PageTracker> pageTrackerProvider) {
    return new NUFootballFragment_MembersInjector(pageTrackerProvider);
  }

  @Override
  public void injectMembers(NUFootballFragment instance) {
    // Each injection calls get() again; whether the same tracker comes back depends on how
    // PageTracker is bound.
    injectPageTracker(instance, pageTrackerProvider.get());
  }

  @InjectedFieldSignature("nl.bririlio.android.nu.ui.fragments.NUFootballFragment.pageTracker")
  public static void injectPageTracker(NUFootballFragment instance, PageTracker pageTracker) {
    instance.pageTracker = pageTracker;
  }
}
