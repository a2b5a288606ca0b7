/*
 * Dagger members injector that fills the four @Inject fields of NURecentWidget from their
 * Providers. create and the constructor only store the providers; injectMembers asks each provider
 * for a value when called and assigns the fields in turn. The static inject methods write the
 * package-private fields directly, so this class must stay in the same package as NURecentWidget.
 */
package nl.bririlio.android.nu.appwidget.recent;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.appwidget.WidgetAlarmManagerUtil;
import nl.bririlio.android.nu.appwidget.analytics.AppWidgetTracker;
import nl.bririlio.android.nu.appwidget.recent.worker.RecentWidgetWorker;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;

public final class NURecentWidget_MembersInjector implements MembersInjector<NURecentWidget> {

	/**
	 * Providers are held, not instances, so each injection asks for the current value.
	 */
	private final Provider<AppWidgetTracker> appWidgetTrackerProvider;
	private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;
	private final Provider<RecentWidgetWorker> recentWidgetWorkerProvider;
	private final Provider<WidgetAlarmManagerUtil> widgetAlarmManagerUtilProvider;

	public NURecentWidget_MembersInjector(Provider<AppWidgetTracker> appWidgetTrackerProvider,
										  Provider<WidgetDataRepository> widgetDataRepositoryProvider,
										  Provider<RecentWidgetWorker> recentWidgetWorkerProvider,
										  Provider<WidgetAlarmManagerUtil> widgetAlarmManagerUtilProvider) {
		this.appWidgetTrackerProvider = appWidgetTrackerProvider;
		this.widgetDataRepositoryProvider = widgetDataRepositoryProvider;
		this.recentWidgetWorkerProvider = recentWidgetWorkerProvider;
		this.widgetAlarmManagerUtilProvider = widgetAlarmManagerUtilProvider;
	}

	/**
	 * Static factory with the same arguments as the constructor.
	 */
	public static MembersInjector<NURecentWidget> create(Provider<AppWidgetTracker> appWidgetTrackerProvider,
														 Provider<WidgetDataRepository> widgetDataRepositoryProvider,
														 Provider<RecentWidgetWorker> recentWidgetWorkerProvider,
														 Provider<WidgetAlarmManagerUtil> widgetAlarmManagerUtilProvider) {
		return new NURecentWidget_MembersInjector(appWidgetTrackerProvider,
				widgetDataRepositoryProvider,
				recentWidgetWorkerProvider,
				widgetAlarmManagerUtilProvider);
	}

	@Override
	public void injectMembers(NURecentWidget instance) {
		injectAppWidgetTracker(instance, appWidgetTrackerProvider.get());
		injectWidgetDataRepository(instance, widgetDataRepositoryProvider.get());
		injectRecentWidgetWorker(instance, recentWidgetWorkerProvider.get());
		injectWidgetAlarmManagerUtil(instance, widgetAlarmManagerUtilProvider.get());
	}

	/**
	 * Static so a single field can be set without a full injector, for example in tests.
	 */
	public static void injectAppWidgetTracker(NURecentWidget instance, AppWidgetTracker appWidgetTracker) {
		instance.appWidgetTracker = appWidgetTracker;
	}

	public static void injectWidgetDataRepository(NURecentWidget instance, WidgetDataRepository widgetDataRepository) {
		instance.widgetDataRepository = widgetDataRepository;
	}

	public static void injectRecentWidgetWorker(NURecentWidget instance, RecentWidgetWorker recentWidgetWorker) {
		instance.recentWidgetWorker = recentWidgetWorker;
	}

	public static void injectWidgetAlarmManagerUtil(NURecentWidget instance, WidgetAlarmManagerUtil widgetAlarmManagerUtil) {
		instance.widgetAlarmManagerUtil = widgetAlarmManagerUtil;
	}
}
