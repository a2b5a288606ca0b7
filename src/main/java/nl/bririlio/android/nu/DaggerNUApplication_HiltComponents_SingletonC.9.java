package nl.bririlio.android.nu;

import android.app.Activity;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;
import nl.nu.android.account.pip.LoginViewModel;
import nl.nu.android.account.view.LoginActivity;
import nl.nu.android.account.view.LoginActivity_MembersInjector;
import nl.nu.android.bff.domain.use_cases.redirect.GetRedirectIntentUseCase;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel_HiltModules;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.nu.android.bff.presentation.content.ContentActivity;
import nl.nu.android.bff.presentation.content.ContentActivityViewModel_HiltModules;
import nl.nu.android.bff.presentation.content.ContentActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.nu.android.bff.presentation.content.ContentActivity_MembersInjector;
import nl.nu.android.bff.presentation.content.ContentViewModel_HiltModules;
import nl.nu.android.bff.presentation.content.ContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.nu.android.bff.presentation.content.swipelane.SwipelaneAdapter;
import nl.nu.android.bff.presentation.login.LogoutHandler;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetActivity;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetActivity_MembersInjector;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel_HiltModules;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.bff.presentation.redirect.RedirectActivity_MembersInjector;
import nl.nu.android.bff.presentation.redirect.RedirectViewModel;
import nl.nu.android.bff.presentation.redirect.UrlRedirectActivity;
import nl.nu.android.bff.presentation.redirect.UrlRedirectViewModel_HiltModules;
import nl.nu.android.bff.presentation.redirect.UrlRedirectViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.nu.android.bff.presentation.slideshow.SlideShowViewModel_HiltModules;
import nl.nu.android.bff.presentation.slideshow.SlideShowViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory;
import nl.nu.android.ui.activity.AppThemeSettingsActivity;
import nl.nu.android.ui.activity.AppThemeSettingsActivity_MembersInjector;
import nl.nu.android.ui.view.webview.WebViewComponentActivity;
import nl.nu.android.ui.view.webview.WebViewComponentActivity_MembersInjector;
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel_HiltModules;
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.nu.android.utility.cookie.CookieHelper;
import nl.nu.android.utility.navigation.ActivityResultLauncher;
import nl.nu.android.utility.navigation.di.ActivityResultLauncherModule;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.nu.android.utility.url.UrlValidator;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel_HiltModules;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel_HiltModules;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import nl.bririlio.android.nu.activity.PodcastActivity;
import nl.bririlio.android.nu.activity.PodcastActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.article.util.NUjijHelper;
import nl.bririlio.android.nu.cookies.di.CookiesModule_ProvideCookieManagerFactory;
import nl.bririlio.android.nu.debug.DebugOptionsActivity;
import nl.bririlio.android.nu.debug.DebugOptionsActivity_MembersInjector;
import nl.bririlio.android.nu.push.PushOpenContentActivity;
import nl.bririlio.android.nu.push.PushOpenContentActivity_MembersInjector;
import nl.bririlio.android.nu.settings.FeedbackActivity;
import nl.bririlio.android.nu.video.activity.VideoActivity;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity;
import nl.bririlio.android.nu.video.util.ImaAdvertisingFactory;
import nl.bririlio.android.nu.video.util.PlayerConfigFactoryImpl;
import nl.bririlio.android.nu.video.util.SmartClipUrlFactory;

public final class DaggerNUApplication_HiltComponents_SingletonC {

  /**
   * Component for one Activity. Instances are built with the singleton and activity-retained
   * components above it, and hand all three down to the fragment, view and view-model builders
   * they create.
   */
  private static final class ActivityCImpl extends NUApplication_HiltComponents.ActivityC {
    private final ActivityResultLauncherModule activityResultLauncherModule;

    private final Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Alias of this, so providers and child builders can be handed the activity component without
     * passing "this" around inside initialize.
     */
    private final ActivityCImpl activityCImpl = this;

    Provider<SwipelaneAdapter.SwipelaneAdapterFactory> swipelaneAdapterFactoryProvider;

    Provider<ActivityResultLauncher> providesLauncherProvider;

    Provider<DefaultActivityNavigator> defaultActivityNavigatorProvider;

    Provider<RedirectViewModel.Factory> factoryProvider;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        ActivityResultLauncherModule activityResultLauncherModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      this.activityResultLauncherModule = activityResultLauncherModuleParam;
      // Must run after the parent components are assigned above. Each SwitchingProvider captures
      // singletonCImpl and activityRetainedCImpl at construction, so reordering would capture
      // nulls.
      initialize(activityResultLauncherModuleParam, activityParam);
    }

    // Ids 0..3 select the binding that SwitchingProvider creates for this activity component.
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityResultLauncherModule activityResultLauncherModuleParam,
        final Activity activityParam) {
      this.swipelaneAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<SwipelaneAdapter.SwipelaneAdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      // Activity-scoped, so every activity injected through this component shares one
      // ActivityResultLauncher.
      this.providesLauncherProvider = DoubleCheck.provider(new SwitchingProvider<ActivityResultLauncher>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      // Activity-scoped, so every navigator field filled by this component gets the same
      // DefaultActivityNavigator.
      this.defaultActivityNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<DefaultActivityNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<RedirectViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A fresh ViewModelCBuilder is made on every call. The key set decides which classes the
      // factory treats as injectable view models.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are class names as strings. LazyClassKeyMap matches a Class lookup by name, so no
      // view-model class is loaded just to build the map. There are nine puts and an expected size
      // of nine. The size is only a capacity hint, but it should follow the count when a view
      // model is added. ImmutableMap's build() throws IllegalArgumentException if the same key is
      // put twice.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(9).put(ActionMenuBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ActionMenuBottomSheetViewModel_HiltModules.KeyModule.provide()).put(ContentActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ContentActivityViewModel_HiltModules.KeyModule.provide()).put(ContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ContentViewModel_HiltModules.KeyModule.provide()).put(ModalSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ModalSheetViewModel_HiltModules.KeyModule.provide()).put(NotificationCenterBottomBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationCenterBottomBarViewModel_HiltModules.KeyModule.provide()).put(NotificationCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationCenterViewModel_HiltModules.KeyModule.provide()).put(SlideShowViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SlideShowViewModel_HiltModules.KeyModule.provide()).put(UrlRedirectViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UrlRedirectViewModel_HiltModules.KeyModule.provide()).put(WebViewComponentActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WebViewComponentActivityViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a new builder. View-model components are not cached on the activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components get this activity component as parent, so they can reach the
      // activity-scoped providers above.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components likewise get this activity component as their parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The public inject methods only forward to private helpers that return the instance. All
     * field assignments live in the helpers.
     */
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectContentActivity(ContentActivity contentActivity) {
      injectContentActivity2(contentActivity);
    }

    @Override
    public void injectModalSheetActivity(ModalSheetActivity modalSheetActivity) {
      injectModalSheetActivity2(modalSheetActivity);
    }

    @Override
    public void injectUrlRedirectActivity(UrlRedirectActivity urlRedirectActivity) {
      injectUrlRedirectActivity2(urlRedirectActivity);
    }

    @Override
    public void injectAppThemeSettingsActivity(AppThemeSettingsActivity appThemeSettingsActivity) {
      injectAppThemeSettingsActivity2(appThemeSettingsActivity);
    }

    @Override
    public void injectWebViewComponentActivity(WebViewComponentActivity webViewComponentActivity) {
      injectWebViewComponentActivity2(webViewComponentActivity);
    }

    @Override
    public void injectPodcastActivity(PodcastActivity podcastActivity) {
      injectPodcastActivity2(podcastActivity);
    }

    @Override
    public void injectBottomBarActivity(BottomBarActivity bottomBarActivity) {
      injectBottomBarActivity2(bottomBarActivity);
    }

    @Override
    public void injectNUToolbarActivity(NUToolbarActivity nuToolbarActivity) {
      injectNUToolbarActivity2(nuToolbarActivity);
    }

    @Override
    public void injectDebugOptionsActivity(DebugOptionsActivity debugOptionsActivity) {
      injectDebugOptionsActivity2(debugOptionsActivity);
    }

    @Override
    public void injectPushOpenContentActivity(PushOpenContentActivity pushOpenContentActivity) {
      injectPushOpenContentActivity2(pushOpenContentActivity);
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
      injectFeedbackActivity2(feedbackActivity);
    }

    @Override
    public void injectVideoActivity(VideoActivity videoActivity) {
      injectVideoActivity2(videoActivity);
    }

    @Override
    public void injectVideoOverlayActivity(VideoOverlayActivity videoOverlayActivity) {
      injectVideoOverlayActivity2(videoOverlayActivity);
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectViewModel(instance, loginViewModel());
      return instance;
    }

    private ContentActivity injectContentActivity2(ContentActivity instance) {
      // Resolved through the SingleCheck provider, so repeated injections in this component
      // normally reuse one factory.
      ContentActivity_MembersInjector.injectSwipelaneAdapterFactory(instance, swipelaneAdapterFactoryProvider.get());
      ContentActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      // The IO dispatcher is asked of the singleton's coroutineDispatcherModule on every
      // injection. Nothing is cached at this level.
      ContentActivity_MembersInjector.injectBackgroundDispatcher(instance, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
      // orientationConfiguration() builds a new object per call, so each activity gets its own
      // instance.
      ContentActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      ContentActivity_MembersInjector.injectPushNotificationService(instance, singletonCImpl.pushNotificationServiceImpl());
      ContentActivity_MembersInjector.injectRemoteConfig(instance, singletonCImpl.remoteConfigImplProvider.get());
      return instance;
    }

    private ModalSheetActivity injectModalSheetActivity2(ModalSheetActivity instance) {
      ModalSheetActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      return instance;
    }

    private UrlRedirectActivity injectUrlRedirectActivity2(UrlRedirectActivity instance) {
      // UrlRedirectActivity gets its base-class fields through RedirectActivity_MembersInjector.
      // PushOpenContentActivity below does the same, so both share the navigator and assisted
      // factory from this component.
      RedirectActivity_MembersInjector.injectDefaultNavigator(instance, defaultActivityNavigatorProvider.get());
      RedirectActivity_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider.get());
      return instance;
    }

    private AppThemeSettingsActivity injectAppThemeSettingsActivity2(AppThemeSettingsActivity instance) {
      AppThemeSettingsActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    private WebViewComponentActivity injectWebViewComponentActivity2(WebViewComponentActivity instance) {
      WebViewComponentActivity_MembersInjector.injectCookieHelper(instance, cookieHelper());
      WebViewComponentActivity_MembersInjector.injectUrlHandler(instance, singletonCImpl.urlHandlerProvider.get());
      WebViewComponentActivity_MembersInjector.injectHtmlRenderDataHelper(instance, singletonCImpl.htmlRenderDataHelperProvider.get());
      // A new UrlValidator is constructed directly for each injection, not taken from a provider.
      WebViewComponentActivity_MembersInjector.injectUrlValidator(instance, new UrlValidator());
      WebViewComponentActivity_MembersInjector.injectUserAgentGenerator(instance, singletonCImpl.userAgentGenerator());
      return instance;
    }

    private PodcastActivity injectPodcastActivity2(PodcastActivity instance) {
      // PodcastActivity and BottomBarActivity set the NUToolbarActivity fields first, then their
      // own. The same five lines appear in injectNUToolbarActivity2, so a field added to the base
      // must be added in all three places.
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      PodcastActivity_MembersInjector.injectAudioService(instance, singletonCImpl.provideAudioServiceProvider.get());
      PodcastActivity_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      PodcastActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    private BottomBarActivity injectBottomBarActivity2(BottomBarActivity instance) {
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      BottomBarActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.pipUserRepositoryProvider.get());
      // remoteFeatureStateManagerImpl() is called again here rather than reusing the value from
      // the base-class line. Whether both fields hold one object depends only on what
      // singletonCImpl returns.
      BottomBarActivity_MembersInjector.injectRemoteFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      BottomBarActivity_MembersInjector.injectLegacyPipTokensFetcher(instance, singletonCImpl.legacyPipTokensFetcher());
      return instance;
    }

    private NUToolbarActivity injectNUToolbarActivity2(NUToolbarActivity instance) {
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      return instance;
    }

    private DebugOptionsActivity injectDebugOptionsActivity2(DebugOptionsActivity instance) {
      DebugOptionsActivity_MembersInjector.injectDebugOptionsActions(instance, singletonCImpl.debugOptionsActions());
      DebugOptionsActivity_MembersInjector.injectRemoteFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      DebugOptionsActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    private PushOpenContentActivity injectPushOpenContentActivity2(PushOpenContentActivity instance) {
      // Base redirect fields are set before the push-specific fields, matching superclass-first
      // injection order.
      RedirectActivity_MembersInjector.injectDefaultNavigator(instance, defaultActivityNavigatorProvider.get());
      RedirectActivity_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider.get());
      PushOpenContentActivity_MembersInjector.injectPushTracker(instance, singletonCImpl.pushTracker());
      PushOpenContentActivity_MembersInjector.injectPrivacyGateService(instance, singletonCImpl.privacyGateServiceProvider.get());
      PushOpenContentActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.pipUserRepositoryProvider.get());
      PushOpenContentActivity_MembersInjector.injectBackgroundDispatcher(instance, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
      return instance;
    }

    /**
     * Builds a new LoginViewModel on each call. Nothing in this component caches it, so each
     * LoginActivity injection receives its own.
     */
    LoginViewModel loginViewModel() {
      return new LoginViewModel(singletonCImpl.pipUserRepositoryProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule), singletonCImpl.privacyGateProviderImplProvider.get());
    }

    OrientationConfiguration orientationConfiguration() {
      return new OrientationConfiguration(singletonCImpl.portraitLockForPhonesDescriptor());
    }

    /**
     * Unscoped: every call creates a new LogoutHandler backed by the singleton user repository.
     */
    LogoutHandler logoutHandler() {
      return new LogoutHandler(singletonCImpl.pipUserRepositoryProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    /**
     * Unscoped: each call creates a new use case with its own UrlValidator.
     */
    GetRedirectIntentUseCase getRedirectIntentUseCase() {
      return new GetRedirectIntentUseCase(new UrlValidator(), singletonCImpl.intentRepositoryImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    CookieHelper cookieHelper() {
      // The cookie manager comes from the singleton's cookiesModule on each call, wrapped in a new
      // CookieHelper.
      return new CookieHelper(CookiesModule_ProvideCookieManagerFactory.provideCookieManager(singletonCImpl.cookiesModule));
    }

    NUjijHelper nUjijHelper() {
      return new NUjijHelper(singletonCImpl.provideContextProvider.get(), singletonCImpl.articleEventTracker());
    }

    SmartClipUrlFactory smartClipUrlFactory() {
      return new SmartClipUrlFactory(singletonCImpl.userAgentRepository(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());
    }

    ImaAdvertisingFactory imaAdvertisingFactory() {
      // Also builds a new SmartClipUrlFactory each time, so the ad factory never shares one with
      // another caller.
      return new ImaAdvertisingFactory(singletonCImpl.firebaseRemoteConfigData(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get(), smartClipUrlFactory());
    }

    PlayerConfigFactoryImpl playerConfigFactoryImpl() {
      // One call creates three objects: a SmartClipUrlFactory, an ImaAdvertisingFactory and this
      // config factory. All three read the same consent provider from the singleton.
      return new PlayerConfigFactoryImpl(imaAdvertisingFactory(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());
    }
  }
}
