/*
 * Dagger's members injector for InbetweenScreenActivity. It holds a single provider, and
 * injectMembers assigns that provider's value to the activity's package-private field through a
 * static helper.
 */
package nl.bririlio.android.nu.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.tracker.event.AppLinkEventTracker;

/**
 * Fills the activity's own appLinkEventTracker field; the toolbar fields come from its Hilt base.
 */
public final class InbetweenScreenActivity_MembersInjector implements MembersInjector<InbetweenScreenActivity> {
  /**
   * Left unresolved until injectMembers calls get().
   */
  private final Provider<AppLinkEventTracker> appLinkEventTrackerProvider;

  /**
   * Only stores the provider, so no tracker is created here.
   */
  public InbetweenScreenActivity_MembersInjector(
      Provider<AppLinkEventTracker> appLinkEventTrackerProvider) {
    this.appLinkEventTrackerProvider = appLinkEventTrackerProvider;
  }

  public static MembersInjector<InbetweenScreenActivity> create(
      Provider<AppLinkEventTracker> appLinkEventTrackerProvider) {
    return new InbetweenScreenActivity_MembersInjector(appLinkEventTrackerProvider);
  }

  @Override
  public void injectMembers(InbetweenScreenActivity instance) {
    // The tracker is resolved at each injection, and its scope decides whether it is shared.
    injectAppLinkEventTracker(instance, appLinkEventTrackerProvider.get());
  }

  public static void injectAppLinkEventTracker(
      InbetweenScreenActivity instance, AppLinkEventTracker appLinkEventTracker) {
    instance.appLinkEventTracker = appLinkEventTracker;
  }
}
