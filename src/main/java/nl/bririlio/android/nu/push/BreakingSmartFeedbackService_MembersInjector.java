/*
 * Injects a BreakingSmartFeedbackTracker into BreakingSmartFeedbackService: injectMembers takes
 * one tracker from the provider and assigns it to the service's tracker field, which
 * onHandleIntent later uses.
 */
package nl.bririlio.android.nu.push;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.tracker.event.BreakingSmartFeedbackTracker;

public final class BreakingSmartFeedbackService_MembersInjector implements MembersInjector<BreakingSmartFeedbackService> {
  private final Provider<BreakingSmartFeedbackTracker> trackerProvider;

  public BreakingSmartFeedbackService_MembersInjector(
      Provider<BreakingSmartFeedbackTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BreakingSmartFeedbackService> create(
      Provider<BreakingSmartFeedbackTracker> trackerProvider) {
    return new BreakingSmartFeedbackService_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(BreakingSmartFeedbackService instance) {
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null tracker is stored as is.
   */
  public static void injectTracker(BreakingSmartFeedbackService instance,
      BreakingSmartFeedbackTracker tracker) {
    instance.tracker = tracker;
  }
}
