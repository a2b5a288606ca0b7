/*
 * Fills the injectable fields of an SMNUApplication from Dagger Provider objects. The providers
 * are handed in once, through the constructor or the static create factory, and kept in final
 * fields, and nothing is resolved at that point. When injectMembers runs, it asks each provider
 * for a value in a fixed order. It passes each value to a matching static inject method, which
 * writes one field on the application. The binding component builder is the one dependency whose
 * provider, not a value, is stored on the application. The static inject methods can also be
 * called on their own to set a single field.
 */
package nl.bririlio.android.nu;

import be.pellatix.advertising.banner.config.InitConfigHandler;

import com.fenravo.android.core.performance.TraceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.account.pip.PipInitializer;
import nl.nu.android.di.scopes.CustomBindingComponentBuilder;
import nl.nu.android.initializer.AppInitializer;
import nl.nu.android.tracking.engine.sdks.nobo.NoboTrackerInitializer;
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.nu.android.utility.images.ImageLoader;
import nl.nu.android.utility.webview.initializer.WebViewDirectoryInitializer;
import nl.bririlio.android.notificationcenter.FirestoreConnectionMonitor;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.di.LegacyDependencyInjectionInitializer;
import nl.bririlio.android.nu.manager.AppStateLifecycleListener;
import nl.bririlio.android.nu.manager.DPNSPushManager;
import nl.bririlio.android.nu.migration.Migration;
import nl.bririlio.android.nu.migration.MigrationInfoFactory;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.section.SectionRepository;
import nl.bririlio.android.player.analytics.AudioEventTracker;

/**
 * Holds no state besides the 23 final provider fields, so one injector can serve any number of
 * SMNUApplication instances. Each injectMembers call asks the providers again, and whether that
 * yields new objects or shared ones depends on how each provider is bound.
 */
public final class SMNUApplication_MembersInjector implements MembersInjector<SMNUApplication> {
  private final Provider<TraceManager> traceManagerProvider;

  private final Provider<ArticleRepository> articleRepoProvider;

  private final Provider<ItemRepository> itemRepoProvider;

  private final Provider<SectionRepository> sectionRepoProvider;

  private final Provider<DPNSPushManager> pushManagerProvider;

  private final Provider<AppStateLifecycleListener> appStateLifecycleListenerProvider;

  private final Provider<ReadStateRepository> readStateRepositoryProvider;

  private final Provider<MigrationInfoFactory> migrationInfoFactoryProvider;

  private final Provider<Migration> migrationProvider;

  private final Provider<AudioEventTracker> audioEventTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WebViewDirectoryInitializer> webViewDirectoryInitializerProvider;

  private final Provider<NoboTrackerInitializer> noboTrackerInitializerProvider;

  private final Provider<LegacyDependencyInjectionInitializer> legacyDependencyInjectionInitializerProvider;

  private final Provider<FirestoreConnectionMonitor> firestoreConnectionMonitorProvider;

  private final Provider<LorroviaTracker> lorroviaTrackerProvider;

  private final Provider<PipInitializer> pipInitializerProvider;

  private final Provider<AppInitializer> appInitializerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Unlike the other fields, this provider is handed to the application as it is. The
   * CustomBindingComponentBuilder is therefore only obtained when, and as often as, get() is
   * called on it from the application.
   */
  private final Provider<CustomBindingComponentBuilder> bindingComponentProvider;

  private final Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider;

  private final Provider<InitConfigHandler> bannerInitConfigHandlerProvider;

  /**
   * Written with its full package name because the simple name InitConfigHandler already refers to
   * the imported banner type. The two handlers are distinct types and go to distinct fields.
   */
  private final Provider<be.pellatix.advertising.userprofile.config.InitConfigHandler> userProfileConfigHandlerProvider;

  /**
   * Only stores the providers and leaves every get() call to injectMembers. Building the injector
   * therefore creates none of the dependencies and cannot fail because one of them fails to build.
   */
  public SMNUApplication_MembersInjector(Provider<TraceManager> traceManagerProvider,
      Provider<ArticleRepository> articleRepoProvider, Provider<ItemRepository> itemRepoProvider,
      Provider<SectionRepository> sectionRepoProvider,
      Provider<DPNSPushManager> pushManagerProvider,
      Provider<AppStateLifecycleListener> appStateLifecycleListenerProvider,
      Provider<ReadStateRepository> readStateRepositoryProvider,
      Provider<MigrationInfoFactory> migrationInfoFactoryProvider,
      Provider<Migration> migrationProvider, Provider<AudioEventTracker> audioEventTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WebViewDirectoryInitializer> webViewDirectoryInitializerProvider,
      Provider<NoboTrackerInitializer> noboTrackerInitializerProvider,
      Provider<LegacyDependencyInjectionInitializer> legacyDependencyInjectionInitializerProvider,
      Provider<FirestoreConnectionMonitor> firestoreConnectionMonitorProvider,
      Provider<LorroviaTracker> lorroviaTrackerProvider,
      Provider<PipInitializer> pipInitializerProvider,
      Provider<AppInitializer> appInitializerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CustomBindingComponentBuilder> bindingComponentProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider,
      Provider<InitConfigHandler> bannerInitConfigHandlerProvider,
      Provider<be.pellatix.advertising.userprofile.config.InitConfigHandler> userProfileConfigHandlerProvider) {
    // None of the providers is checked for null here. A null provider surfaces later, as a
    // NullPointerException when get() is called on it: in injectMembers, or wherever the
    // application calls get() for bindingComponentProvider.
    this.traceManagerProvider = traceManagerProvider;
    this.articleRepoProvider = articleRepoProvider;
    this.itemRepoProvider = itemRepoProvider;
    this.sectionRepoProvider = sectionRepoProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.appStateLifecycleListenerProvider = appStateLifecycleListenerProvider;
    this.readStateRepositoryProvider = readStateRepositoryProvider;
    this.migrationInfoFactoryProvider = migrationInfoFactoryProvider;
    this.migrationProvider = migrationProvider;
    this.audioEventTrackerProvider = audioEventTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.webViewDirectoryInitializerProvider = webViewDirectoryInitializerProvider;
    this.noboTrackerInitializerProvider = noboTrackerInitializerProvider;
    this.legacyDependencyInjectionInitializerProvider = legacyDependencyInjectionInitializerProvider;
    this.firestoreConnectionMonitorProvider = firestoreConnectionMonitorProvider;
    this.lorroviaTrackerProvider = lorroviaTrackerProvider;
    this.pipInitializerProvider = pipInitializerProvider;
    this.appInitializerProvider = appInitializerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.bindingComponentProvider = bindingComponentProvider;
    this.legacyPipTokensFetcherProvider = legacyPipTokensFetcherProvider;
    this.bannerInitConfigHandlerProvider = bannerInitConfigHandlerProvider;
    this.userProfileConfigHandlerProvider = userProfileConfigHandlerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector
   * interface, so callers do not depend on this concrete class.
   */
  public static MembersInjector<SMNUApplication> create(
      Provider<TraceManager> traceManagerProvider,
      Provider<ArticleRepository> articleRepoProvider, Provider<ItemRepository> itemRepoProvider,
      Provider<SectionRepository> sectionRepoProvider,
      Provider<DPNSPushManager> pushManagerProvider,
      Provider<AppStateLifecycleListener> appStateLifecycleListenerProvider,
      Provider<ReadStateRepository> readStateRepositoryProvider,
      Provider<MigrationInfoFactory> migrationInfoFactoryProvider,
      Provider<Migration> migrationProvider, Provider<AudioEventTracker> audioEventTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<WebViewDirectoryInitializer> webViewDirectoryInitializerProvider,
      Provider<NoboTrackerInitializer> noboTrackerInitializerProvider,
      Provider<LegacyDependencyInjectionInitializer> legacyDependencyInjectionInitializerProvider,
      Provider<FirestoreConnectionMonitor> firestoreConnectionMonitorProvider,
      Provider<LorroviaTracker> lorroviaTrackerProvider,
      Provider<PipInitializer> pipInitializerProvider,
      Provider<AppInitializer> appInitializerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CustomBindingComponentBuilder> bindingComponentProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider,
      Provider<InitConfigHandler> bannerInitConfigHandlerProvider,
      Provider<be.pellatix.advertising.userprofile.config.InitConfigHandler> userProfileConfigHandlerProvider) {
    // Passes the 23 providers in the constructor's parameter positions. Every parameter has a
    // different Provider type, so a swapped pair is rejected at compile time.
    return new SMNUApplication_MembersInjector(traceManagerProvider, articleRepoProvider, itemRepoProvider, sectionRepoProvider, pushManagerProvider, appStateLifecycleListenerProvider, readStateRepositoryProvider, migrationInfoFactoryProvider, migrationProvider, audioEventTrackerProvider, userRepositoryProvider, webViewDirectoryInitializerProvider, noboTrackerInitializerProvider, legacyDependencyInjectionInitializerProvider, firestoreConnectionMonitorProvider, lorroviaTrackerProvider, pipInitializerProvider, appInitializerProvider, imageLoaderProvider, bindingComponentProvider, legacyPipTokensFetcherProvider, bannerInitConfigHandlerProvider, userProfileConfigHandlerProvider);
  }

  /**
   * Resolves and assigns top to bottom, so any side effects of the get() calls happen in this
   * sequence. If one get() throws, the fields before it are already set and the rest keep their
   * previous values. For example, if migrationProvider.get() fails, traceManager through
   * migrationInfoFactory are filled but audioEventTracker onward are not. A null instance fails
   * with a NullPointerException at the first assignment, after traceManagerProvider.get() has
   * already run.
   */
  @Override
  public void injectMembers(SMNUApplication instance) {
    // Each resolved value goes straight onto the application; the injector keeps no reference to
    // it.
    injectTraceManager(instance, traceManagerProvider.get());
    injectArticleRepo(instance, articleRepoProvider.get());
    injectItemRepo(instance, itemRepoProvider.get());
    injectSectionRepo(instance, sectionRepoProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
    injectAppStateLifecycleListener(instance, appStateLifecycleListenerProvider.get());
    injectReadStateRepository(instance, readStateRepositoryProvider.get());
    injectMigrationInfoFactory(instance, migrationInfoFactoryProvider.get());
    injectMigration(instance, migrationProvider.get());
    injectAudioEventTracker(instance, audioEventTrackerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectWebViewDirectoryInitializer(instance, webViewDirectoryInitializerProvider.get());
    injectNoboTrackerInitializer(instance, noboTrackerInitializerProvider.get());
    injectLegacyDependencyInjectionInitializer(instance, legacyDependencyInjectionInitializerProvider.get());
    injectFirestoreConnectionMonitor(instance, firestoreConnectionMonitorProvider.get());
    injectLorroviaTracker(instance, lorroviaTrackerProvider.get());
    injectPipInitializer(instance, pipInitializerProvider.get());
    injectAppInitializer(instance, appInitializerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    // Passes bindingComponentProvider itself without calling get(), to match the Provider-typed
    // field on the application. This is the only one of the 23 calls here that resolves nothing.
    injectBindingComponentProvider(instance, bindingComponentProvider);
    injectLegacyPipTokensFetcher(instance, legacyPipTokensFetcherProvider.get());
    injectBannerInitConfigHandler(instance, bannerInitConfigHandlerProvider.get());
    injectUserProfileConfigHandler(instance, userProfileConfigHandlerProvider.get());
  }

  /**
   * Each static inject method writes one field directly with no null check, so passing null clears
   * that field. The field must be accessible from this class, which shares the package of
   * SMNUApplication.
   */
  public static void injectTraceManager(SMNUApplication instance, TraceManager traceManager) {
    instance.traceManager = traceManager;
  }

  public static void injectArticleRepo(SMNUApplication instance, ArticleRepository articleRepo) {
    instance.articleRepo = articleRepo;
  }

  public static void injectItemRepo(SMNUApplication instance, ItemRepository itemRepo) {
    instance.itemRepo = itemRepo;
  }

  public static void injectSectionRepo(SMNUApplication instance, SectionRepository sectionRepo) {
    instance.sectionRepo = sectionRepo;
  }

  public static void injectPushManager(SMNUApplication instance, DPNSPushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectAppStateLifecycleListener(SMNUApplication instance,
      AppStateLifecycleListener appStateLifecycleListener) {
    instance.appStateLifecycleListener = appStateLifecycleListener;
  }

  public static void injectReadStateRepository(SMNUApplication instance,
      ReadStateRepository readStateRepository) {
    instance.readStateRepository = readStateRepository;
  }

  public static void injectMigrationInfoFactory(SMNUApplication instance,
      MigrationInfoFactory migrationInfoFactory) {
    instance.migrationInfoFactory = migrationInfoFactory;
  }

  public static void injectMigration(SMNUApplication instance, Migration migration) {
    instance.migration = migration;
  }

  public static void injectAudioEventTracker(SMNUApplication instance,
      AudioEventTracker audioEventTracker) {
    instance.audioEventTracker = audioEventTracker;
  }

  public static void injectUserRepository(SMNUApplication instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectWebViewDirectoryInitializer(SMNUApplication instance,
      WebViewDirectoryInitializer webViewDirectoryInitializer) {
    instance.webViewDirectoryInitializer = webViewDirectoryInitializer;
  }

  public static void injectNoboTrackerInitializer(SMNUApplication instance,
      NoboTrackerInitializer noboTrackerInitializer) {
    instance.noboTrackerInitializer = noboTrackerInitializer;
  }

  public static void injectLegacyDependencyInjectionInitializer(SMNUApplication instance,
      LegacyDependencyInjectionInitializer legacyDependencyInjectionInitializer) {
    instance.legacyDependencyInjectionInitializer = legacyDependencyInjectionInitializer;
  }

  public static void injectFirestoreConnectionMonitor(SMNUApplication instance,
      FirestoreConnectionMonitor firestoreConnectionMonitor) {
    instance.firestoreConnectionMonitor = firestoreConnectionMonitor;
  }

  public static void injectLorroviaTracker(SMNUApplication instance,
      LorroviaTracker lorroviaTracker) {
    instance.lorroviaTracker = lorroviaTracker;
  }

  public static void injectPipInitializer(SMNUApplication instance,
      PipInitializer pipInitializer) {
    instance.pipInitializer = pipInitializer;
  }

  public static void injectAppInitializer(SMNUApplication instance,
      AppInitializer appInitializer) {
    instance.appInitializer = appInitializer;
  }

  public static void injectImageLoader(SMNUApplication instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Takes the Provider rather than a builder, so any caller setting this field directly must
   * supply a Provider as well.
   */
  public static void injectBindingComponentProvider(SMNUApplication instance,
      Provider<CustomBindingComponentBuilder> bindingComponentProvider) {
    instance.bindingComponentProvider = bindingComponentProvider;
  }

  public static void injectLegacyPipTokensFetcher(SMNUApplication instance,
      LegacyPipTokensFetcher legacyPipTokensFetcher) {
    instance.legacyPipTokensFetcher = legacyPipTokensFetcher;
  }

  public static void injectBannerInitConfigHandler(SMNUApplication instance,
      InitConfigHandler bannerInitConfigHandler) {
    instance.bannerInitConfigHandler = bannerInitConfigHandler;
  }

  /**
   * Takes the user profile InitConfigHandler from be.pellatix.advertising.userprofile.config, not
   * the imported banner type used by injectBannerInitConfigHandler.
   */
  public static void injectUserProfileConfigHandler(SMNUApplication instance,
      be.pellatix.advertising.userprofile.config.InitConfigHandler userProfileConfigHandler) {
    instance.userProfileConfigHandler = userProfileConfigHandler;
  }
}
