/*
 * Injects an NUFallbackCommand. injectMembers sets its tracker field from the tracker provider,
 * and the static injectTracker sets the same field from a value the caller supplies. The
 * constructor and create also accept analytics and intent manager providers and keep them in
 * fields next to the tracker provider.
 */
package nl.bririlio.android.nu.timeline.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.IntentManagerInterface;
import nl.bririlio.android.nu.analytics.tracker.event.TimelineEventTracker;

public final class NUFallbackCommand_MembersInjector implements MembersInjector<NUFallbackCommand> {
  private final Provider<AnalyticsManagerInterface> analyticsManagerProvider;
  private final Provider<IntentManagerInterface> intentManagerProvider;
  private final Provider<TimelineEventTracker> trackerProvider;

  public NUFallbackCommand_MembersInjector(Provider<AnalyticsManagerInterface> analyticsManagerProvider, Provider<IntentManagerInterface> intentManagerProvider, Provider<TimelineEventTracker> trackerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<NUFallbackCommand> create(Provider<AnalyticsManagerInterface> analyticsManagerProvider, Provider<IntentManagerInterface> intentManagerProvider, Provider<TimelineEventTracker> trackerProvider) {
    return new NUFallbackCommand_MembersInjector(analyticsManagerProvider, intentManagerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(NUFallbackCommand instance) {
    // The tracker provider is queried once per call, so each command gets whatever instance the
    // tracker binding yields at that moment.
    instance.tracker = trackerProvider.get();
  }

  /**
   * The field is written directly with no check, so whatever value is passed, including null,
   * becomes the command's tracker.
   */
  public static void injectTracker(NUFallbackCommand instance, TimelineEventTracker tracker) {
    instance.tracker = tracker;
  }
}
