/*
 * Fills the three injected fields of NUSectionsWidget from providers given at construction.
 * injectMembers calls get once on each provider and hands the result to one of the static setters.
 * The setters assign the fields directly, which works because those fields are package-private and
 * this class sits in the same package. NUSectionsWidget does not use this class directly; it calls
 * inject on its component at the start of every onReceive.
 */
package nl.bririlio.android.nu.appwidget.sections;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.appwidget.WidgetAlarmManagerUtil;
import nl.bririlio.android.nu.appwidget.analytics.AppWidgetTracker;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;

public final class NUSectionsWidget_MembersInjector implements MembersInjector<NUSectionsWidget> {
  private final Provider<AppWidgetTracker> appWidgetTrackerProvider;

  private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private final Provider<WidgetAlarmManagerUtil> widgetAlarmManagerUtilProvider;

  public NUSectionsWidget_MembersInjector(
      Provider<AppWidgetTracker> appWidgetTrackerProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<WidgetAlarmManagerUtil> widgetAlarmManagerUtilProvider) {
    this.appWidgetTrackerProvider = appWidgetTrackerProvider;
    this.widgetDataRepositoryProvider = widgetDataRepositoryProvider;
    this.widgetAlarmManagerUtilProvider = widgetAlarmManagerUtilProvider;
  }

  public static MembersInjector<NUSectionsWidget> create(
      Provider<AppWidgetTracker> appWidgetTrackerProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<WidgetAlarmManagerUtil> widgetAlarmManagerUtilProvider) {
    return new NUSectionsWidget_MembersInjector(
        appWidgetTrackerProvider, widgetDataRepositoryProvider, widgetAlarmManagerUtilProvider);
  }

  /**
   * Each injection fetches new values from the providers, so repeated onReceive calls get whatever
   * the providers return at that moment.
   */
  @Override
  public void injectMembers(NUSectionsWidget instance) {
    injectAppWidgetTracker(instance, appWidgetTrackerProvider.get());
    injectWidgetDataRepository(instance, widgetDataRepositoryProvider.get());
    injectWidgetAlarmManagerUtil(instance, widgetAlarmManagerUtilProvider.get());
  }

  public static void injectAppWidgetTracker(
      NUSectionsWidget instance, AppWidgetTracker appWidgetTracker) {
    instance.appWidgetTracker = appWidgetTracker;
  }

  public static void injectWidgetDataRepository(
      NUSectionsWidget instance, WidgetDataRepository widgetDataRepository) {
    instance.widgetDataRepository = widgetDataRepository;
  }

  public static void injectWidgetAlarmManagerUtil(
      NUSectionsWidget instance, WidgetAlarmManagerUtil widgetAlarmManagerUtil) {
    instance.widgetAlarmManagerUtil = widgetAlarmManagerUtil;
  }
}
