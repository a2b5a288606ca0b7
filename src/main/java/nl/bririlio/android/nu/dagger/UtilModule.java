/*
 * Supplies the app's utility and manager objects. Each method but the SharedPreferences one
 * constructs its object directly from arguments the graph resolves, and each binding except
 * SharedPreferences is marked @LegacySingleton. Several bindings feed others in this module:
 * SharedPreferences goes to the location manager, TagMigrator and PreferencesManager; the
 * LocationManager binding goes to LocationUtil and LocationLifecycle; the two user data sources go
 * to NUUserManager, which in turn goes to PreferencesManager; SchedulerProvider goes to
 * TagMigrator; and TraceManager goes to LinkHandler.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welvelin.dpns.client.android.DPNS;
import com.fenravo.android.core.dagger.LegacySingleton;
import com.fenravo.android.core.performance.TraceManager;
import com.squareup.picasso.Picasso;

import dagger.Provides;

import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.core.manager.SettingsManager;
import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;
import nl.bririlio.android.nu.analytics.tracker.event.AppLinkEventTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.api2.services.TagService;
import nl.bririlio.android.nu.api2.services.UserService;
import nl.bririlio.android.nu.api2.util.NetworkCacheHelper;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.data.source.local.UsersLocalDataSource;
import nl.bririlio.android.nu.data.source.remote.UsersRemoteDataSource;
import nl.bririlio.android.nu.fue.FUEManager;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.manager.SettingsManagerImpl;
import nl.bririlio.android.nu.manager.LorroviaManager;
import nl.bririlio.android.nu.manager.location.LocationLifecycle;
import nl.bririlio.android.nu.manager.location.LocationManagerImpl;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.persistence.db.dao.TagDao;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;
import nl.bririlio.android.nu.tag.TagMigrator;
import nl.bririlio.android.nu.tag.TagsManagerImpl;
import nl.bririlio.android.nu.ui.helper.LinkHandler;
import nl.bririlio.android.nu.update.AppUpdateUtil;
import nl.bririlio.android.nu.update.analytics.UpdateFlowTracker;
import nl.bririlio.android.nu.util.AppSchedulerProvider;
import nl.bririlio.android.nu.util.ImageLoaderUtil;
import nl.bririlio.android.nu.util.SchedulerProvider;
import nl.nu.android.location.di.LocationModule;
import nl.nu.android.location.manager.LocationRepository;
import nl.nu.android.push.PushSubscriptionManager;
import nl.nu.android.utility.url.UrlHandler;

@dagger.Module
public class UtilModule {

    /**
     * NUSettingsManager is not bound in this module and is a different type from the
     * SettingsManager interface bound below.
     */
    @Provides
    @LegacySingleton
    public AppUpdateUtil providesUpdateUtil(UpdateFlowTracker updateFlowTracker, NUSettingsManager nuSettingsManager,
                                            UrlHandler urlHandler) {
        return new AppUpdateUtil(updateFlowTracker, nuSettingsManager, urlHandler);
    }

    @Provides
    @LegacySingleton
    public FUEManager providesFUEManager() {
        return new FUEManager();
    }

    /**
     * Callers asking for the SettingsManager interface receive a SettingsManagerImpl.
     */
    @Provides
    @LegacySingleton
    public SettingsManager providesSettingsManager() {
        return new SettingsManagerImpl();
    }

    @LegacySingleton
    @Provides
    public LorroviaManager providesLorroviaManager(Context context) {
        return new LorroviaManager(context);
    }

    /**
     * Left unscoped, so each request asks the Context again for the private nu-settings file.
     * Android returns the same SharedPreferences object for the same name within a process, so
     * every consumer here shares one store.
     */
    @Provides
    public SharedPreferences providesSharedPreferences(Context context) {
        return context.getSharedPreferences("nu-settings", Context.MODE_PRIVATE);
    }

    @LegacySingleton
    @Provides
    public LocationManager providesLocationManager(Context context, SharedPreferences preferences, Gson gson) {
        return new LocationManagerImpl(context, preferences, gson);
    }

    @LegacySingleton
    @Provides
    public LocationUtil providesLocationUtil(Context context, LocationManager locationManager) {
        // The current location manager and its util are built here, once for this graph, the way
        // LocationModule builds them.
        LocationModule locationModule = new LocationModule();
        // This one library LocationUtil goes both into the library LocationManager and into the
        // app's LocationUtil, so the two share it. The library manager also gets a fresh
        // LocationRepository plus the fused client and location request from the same
        // LocationModule.
        nl.nu.android.location.manager.LocationUtil locationUtil = locationModule.providesLocationUtil(context);
        // The app's LocationUtil wraps both location managers: the injected interface binding and
        // the library one built here.
        return new LocationUtil(context, locationManager,
                new nl.nu.android.location.manager.LocationManager(context,
                        locationModule.providesFusedLocationProviderClient(context),
                        locationModule.providesLocationRequest(), new LocationRepository(), locationUtil),
                locationUtil);
    }

    @LegacySingleton
    @Provides
    public LocationLifecycle providesLocationLifecycle(LocationManager locationManager) {
        return new LocationLifecycle(locationManager);
    }

    @Provides
    @LegacySingleton
    public NUPushManager providesPushManager() {
        return new NUPushManager();
    }

    @Provides
    @LegacySingleton
    public DarkThemeManager providesDarkModeManager(Context context) {
        return new DarkThemeManager(context);
    }

    @LegacySingleton
    @Provides
    public TagsManager providesTagsManager(ArticleEventTracker articleEventTracker, PushSubscriptionManager pushManager) {
        // TagsManager is bound to TagsManagerImpl; the push manager argument is the app's DPNS
        // push manager.
        return new TagsManagerImpl(articleEventTracker, pushManager);
    }

    @LegacySingleton
    @Provides
    public TraceManager providesTraceManager() {
        return new TraceManager();
    }

    @Provides
    @LegacySingleton
    public NUUserManager providesUserManager(UsersRemoteDataSource usersRemoteDataSource, UsersLocalDataSource usersLocalDataSource) {
        return new NUUserManager(usersRemoteDataSource, usersLocalDataSource);
    }

    @LegacySingleton
    @Provides
    public UsersRemoteDataSource providesUsersRemoteDatasource() {
        return new UsersRemoteDataSource();
    }

    @LegacySingleton
    @Provides
    public UsersLocalDataSource providesUsersLocalDatasource(Context context) {
        return new UsersLocalDataSource(context);
    }

    @Provides
    @LegacySingleton
    public ImageLoaderUtil providesImageLoaderUtil(Picasso picasso) {
        return new ImageLoaderUtil(picasso);
    }

    @LegacySingleton
    @Provides
    public AppConfig providesAppConfig(Context context) {
        return new AppConfig(context);
    }

    @LegacySingleton
    @Provides
    public SchedulerProvider providesSchedulerProvider() {
        // Callers of the SchedulerProvider interface get an AppSchedulerProvider; TagMigrator
        // below receives it through the graph.
        return new AppSchedulerProvider();
    }

    @LegacySingleton
    @Provides
    public TagMigrator providesTagMigrator(TagDao tagDao, TagService tagService, SharedPreferences sharedPreferences, DPNS dpns, SchedulerProvider schedulerProvider) {
        return new TagMigrator(tagDao, tagService, sharedPreferences, dpns, schedulerProvider);
    }

    @LegacySingleton
    @Provides
    public PreferencesManager providesPreferencesManager(NUUserManager userManager, SectionDaoWrapper sectionDaoWrapper,
        SharedPreferences sharedPreferences, UserService userService, NetworkCacheHelper cacheHelper) {
        return new PreferencesManager(userManager, sectionDaoWrapper, sharedPreferences, userService, cacheHelper);
    }

    @LegacySingleton
    @Provides
    public LinkHandler providesLinkHandler(NavigationTracker navigationTracker, ArticleEventTracker articleEventTracker, AppLinkEventTracker appLinkEventTracker, TraceManager traceManager) {
        return new LinkHandler(navigationTracker, articleEventTracker, appLinkEventTracker, traceManager);
    }

}
