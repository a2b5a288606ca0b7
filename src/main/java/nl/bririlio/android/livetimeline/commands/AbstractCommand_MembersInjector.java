/*
 * Injects both manager fields of an AbstractCommand: the injector holds one provider per field,
 * and injectMembers fetches from each and assigns the values through the two static setters.
 */
package nl.bririlio.android.livetimeline.commands;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.IntentManagerInterface;

public final class AbstractCommand_MembersInjector implements MembersInjector<AbstractCommand> {
  private final Provider<AnalyticsManagerInterface> analyticsManagerProvider;

  private final Provider<IntentManagerInterface> intentManagerProvider;

  /**
   * Takes the providers in the same order as the fields they fill: analytics first, then intent.
   */
  public AbstractCommand_MembersInjector(
      Provider<AnalyticsManagerInterface> analyticsManagerProvider,
      Provider<IntentManagerInterface> intentManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<AbstractCommand> create(
      Provider<AnalyticsManagerInterface> analyticsManagerProvider,
      Provider<IntentManagerInterface> intentManagerProvider) {
    return new AbstractCommand_MembersInjector(analyticsManagerProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(AbstractCommand instance) {
    // Each provider is asked once per call, so two injected commands get the same or different
    // managers depending on each provider's scope.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  public static void injectAnalyticsManager(AbstractCommand instance,
      AnalyticsManagerInterface analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectIntentManager(AbstractCommand instance,
      IntentManagerInterface intentManager) {
    instance.intentManager = intentManager;
  }
}
