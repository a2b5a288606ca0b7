/*
 * Assigns the analytics manager field of a HeaderTextFormatUtil as a Dagger MembersInjector,
 * pulling one value from its provider on each injectMembers call and storing it through the static
 * setter.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders.formatters;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface;

public final class HeaderTextFormatUtil_MembersInjector implements MembersInjector<HeaderTextFormatUtil> {
  private final Provider<AnalyticsManagerInterface> analyticsManagerProvider;

  public HeaderTextFormatUtil_MembersInjector(
      Provider<AnalyticsManagerInterface> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<HeaderTextFormatUtil> create(
      Provider<AnalyticsManagerInterface> analyticsManagerProvider) {
    return new HeaderTextFormatUtil_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(HeaderTextFormatUtil instance) {
    // Until this runs, the formatter's click handler has no analytics manager to log to.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(HeaderTextFormatUtil instance,
      AnalyticsManagerInterface analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
