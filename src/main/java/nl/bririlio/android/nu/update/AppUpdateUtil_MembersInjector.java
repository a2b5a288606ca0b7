/*
 * Fills the updateFlowTracker field of an AppUpdateUtil that already exists, taking the value from
 * a provider, for objects built elsewhere and injected afterwards.
 */
package nl.bririlio.android.nu.update;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.update.analytics.UpdateFlowTracker;

public final class AppUpdateUtil_MembersInjector implements MembersInjector<AppUpdateUtil> {
  private final Provider<UpdateFlowTracker> updateFlowTrackerProvider;

  public AppUpdateUtil_MembersInjector(Provider<UpdateFlowTracker> updateFlowTrackerProvider) {
    this.updateFlowTrackerProvider = updateFlowTrackerProvider;
  }

  public static MembersInjector<AppUpdateUtil> create(
      Provider<UpdateFlowTracker> updateFlowTrackerProvider) {
    return new AppUpdateUtil_MembersInjector(updateFlowTrackerProvider);
  }

  @Override
  public void injectMembers(AppUpdateUtil instance) {
    // Asks the provider for a tracker on every call, so each injected instance gets whatever that
    // provider returns at that moment.
    injectUpdateFlowTracker(instance, updateFlowTrackerProvider.get());
  }

  public static void injectUpdateFlowTracker(AppUpdateUtil instance,
      UpdateFlowTracker updateFlowTracker) {
    instance.updateFlowTracker = updateFlowTracker;
  }
}
