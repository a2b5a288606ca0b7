/*
 * Dagger's members injector for ArticleOpenActivity. It holds one Provider for each of the seven
 * @Inject fields, and injectMembers asks each provider for a value and stores it through a static
 * helper. The helpers assign the package-private fields directly, which is why the class sits in
 * the same package as the activity. No provider is called until injectMembers runs.
 */
package nl.bririlio.android.nu.activity;

import com.fenravo.android.core.performance.TraceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.appwidget.analytics.AppWidgetTracker;
import nl.bririlio.android.nu.fue.analytics.FUETracker;
import nl.bririlio.android.nu.manager.CrashLogManager;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;
import nl.bririlio.android.nu.push.vm.ArticleOpenVM;

/**
 * ArticleOpenActivity calls inject through its component, which applies an injector like this one.
 */
public final class ArticleOpenActivity_MembersInjector implements MembersInjector<ArticleOpenActivity> {
  /**
   * Each provider is kept unresolved; what get() returns, shared or new, depends on the binding's
   * scope.
   */
  private final Provider<ArticleOpenVM> vmProvider;

  private final Provider<TraceManager> traceManagerProvider;

  private final Provider<PushTracker> pushTrackerProvider;

  private final Provider<AppWidgetTracker> appWidgetTrackerProvider;

  private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private final Provider<FUETracker> fueTrackerProvider;

  private final Provider<CrashLogManager> crashLogManagerProvider;

  /**
   * Only stores the providers, so building the injector creates none of the dependencies.
   */
  public ArticleOpenActivity_MembersInjector(Provider<ArticleOpenVM> vmProvider,
      Provider<TraceManager> traceManagerProvider, Provider<PushTracker> pushTrackerProvider,
      Provider<AppWidgetTracker> appWidgetTrackerProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<FUETracker> fueTrackerProvider, Provider<CrashLogManager> crashLogManagerProvider) {
    this.vmProvider = vmProvider;
    this.traceManagerProvider = traceManagerProvider;
    this.pushTrackerProvider = pushTrackerProvider;
    this.appWidgetTrackerProvider = appWidgetTrackerProvider;
    this.widgetDataRepositoryProvider = widgetDataRepositoryProvider;
    this.fueTrackerProvider = fueTrackerProvider;
    this.crashLogManagerProvider = crashLogManagerProvider;
  }

  /**
   * Static factory doing the same as the constructor, with the same argument order.
   */
  public static MembersInjector<ArticleOpenActivity> create(Provider<ArticleOpenVM> vmProvider,
      Provider<TraceManager> traceManagerProvider, Provider<PushTracker> pushTrackerProvider,
      Provider<AppWidgetTracker> appWidgetTrackerProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<FUETracker> fueTrackerProvider, Provider<CrashLogManager> crashLogManagerProvider) {
    return new ArticleOpenActivity_MembersInjector(vmProvider, traceManagerProvider, pushTrackerProvider, appWidgetTrackerProvider, widgetDataRepositoryProvider, fueTrackerProvider, crashLogManagerProvider);
  }

  /**
   * Fields are filled one after another in declaration order; if a provider throws, the fields set
   * before it stay set and the later ones stay null.
   */
  @Override
  public void injectMembers(ArticleOpenActivity instance) {
    injectVm(instance, vmProvider.get());
    injectTraceManager(instance, traceManagerProvider.get());
    injectPushTracker(instance, pushTrackerProvider.get());
    injectAppWidgetTracker(instance, appWidgetTrackerProvider.get());
    injectWidgetDataRepository(instance, widgetDataRepositoryProvider.get());
    injectFueTracker(instance, fueTrackerProvider.get());
    injectCrashLogManager(instance, crashLogManagerProvider.get());
  }

  /**
   * Each static helper can also be used alone to set a single field, for example from a test.
   */
  public static void injectVm(ArticleOpenActivity instance, ArticleOpenVM vm) {
    instance.vm = vm;
  }

  public static void injectTraceManager(ArticleOpenActivity instance, TraceManager traceManager) {
    instance.traceManager = traceManager;
  }

  public static void injectPushTracker(ArticleOpenActivity instance, PushTracker pushTracker) {
    instance.pushTracker = pushTracker;
  }

  public static void injectAppWidgetTracker(ArticleOpenActivity instance,
      AppWidgetTracker appWidgetTracker) {
    instance.appWidgetTracker = appWidgetTracker;
  }

  public static void injectWidgetDataRepository(ArticleOpenActivity instance,
      WidgetDataRepository widgetDataRepository) {
    instance.widgetDataRepository = widgetDataRepository;
  }

  public static void injectFueTracker(ArticleOpenActivity instance, FUETracker fueTracker) {
    instance.fueTracker = fueTracker;
  }

  public static void injectCrashLogManager(ArticleOpenActivity instance,
      CrashLogManager crashLogManager) {
    instance.crashLogManager = crashLogManager;
  }
}
