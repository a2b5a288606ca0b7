/*
 * Fills both manager fields of a ScoreboardItemFootballCommand, analyticsManager and
 * intentManager, from two Providers. An injector made by create sets both in injectMembers. Each
 * static helper sets only its own field, so callers can inject one dependency without the other.
 * Nothing here checks whether the fields were already set, so each injection overwrites earlier
 * values.
 */
package nl.bririlio.android.livetimeline.commands;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface;
import nl.bririlio.android.livetimeline.managers.interfaces.IntentManagerInterface;

public final class ScoreboardItemFootballCommand_MembersInjector
    implements MembersInjector<ScoreboardItemFootballCommand> {
  private final Provider<AnalyticsManagerInterface> analyticsManagerProvider;

  private final Provider<IntentManagerInterface> intentManagerProvider;

  public ScoreboardItemFootballCommand_MembersInjector(
      Provider<AnalyticsManagerInterface> analyticsManagerProvider,
      Provider<IntentManagerInterface> intentManagerProvider) {
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  @Override
  public void injectMembers(ScoreboardItemFootballCommand instance) {
    // Throws on a null target before touching either provider, so a failed call leaves no partly
    // filled instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics manager is fetched and assigned before the intent manager; if the first
    // provider throws, the second field stays untouched.
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.intentManager = intentManagerProvider.get();
  }

  public static MembersInjector<ScoreboardItemFootballCommand> create(
      Provider<AnalyticsManagerInterface> analyticsManagerProvider,
      Provider<IntentManagerInterface> intentManagerProvider) {
    return new ScoreboardItemFootballCommand_MembersInjector(analyticsManagerProvider, intentManagerProvider);
  }

  /**
   * Writes just the analytics field and asks the provider once; a null instance fails on the
   * assignment.
   */
  public static void injectAnalyticsManager(
      ScoreboardItemFootballCommand instance,
      Provider<AnalyticsManagerInterface> analyticsManagerProvider) {
    instance.analyticsManager = analyticsManagerProvider.get();
  }

  public static void injectIntentManager(
      ScoreboardItemFootballCommand instance,
      Provider<IntentManagerInterface> intentManagerProvider) {
    instance.intentManager = intentManagerProvider.get();
  }
}
