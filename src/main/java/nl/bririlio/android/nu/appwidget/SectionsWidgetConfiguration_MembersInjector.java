/*
 * Dagger MembersInjector that fills the AppWidgetTracker field of SectionsWidgetConfiguration from
 * a provider. injectMembers asks the provider once per call and hands the result to the static
 * setter.
 */
package nl.bririlio.android.nu.appwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.appwidget.analytics.AppWidgetTracker;

public final class SectionsWidgetConfiguration_MembersInjector
    implements MembersInjector<SectionsWidgetConfiguration> {
  private final Provider<AppWidgetTracker> appWidgetTrackerProvider;

  public SectionsWidgetConfiguration_MembersInjector(
      Provider<AppWidgetTracker> appWidgetTrackerProvider) {
    this.appWidgetTrackerProvider = appWidgetTrackerProvider;
  }

  public static MembersInjector<SectionsWidgetConfiguration> create(
      Provider<AppWidgetTracker> appWidgetTrackerProvider) {
    return new SectionsWidgetConfiguration_MembersInjector(appWidgetTrackerProvider);
  }

  @Override
  public void injectMembers(SectionsWidgetConfiguration instance) {
    // Called from the activity's onCreate through the inject component, which sets the field
    // before the field is used on item clicks.
    injectAppWidgetTracker(instance, appWidgetTrackerProvider.get());
  }

  public static void injectAppWidgetTracker(
      SectionsWidgetConfiguration instance, AppWidgetTracker appWidgetTracker) {
    // Writes the package-visible field directly and performs no null check.
    instance.appWidgetTracker = appWidgetTracker;
  }
}
