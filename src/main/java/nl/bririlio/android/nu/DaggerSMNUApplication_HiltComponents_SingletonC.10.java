package nl.bririlio.android.nu;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import java.util.Map;
import nl.nu.android.account.view.LoginActivity;
import nl.nu.android.account.view.LoginActivity_MembersInjector;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel_HiltModules;
import nl.nu.android.bff.presentation.content.ContentActivity;
import nl.nu.android.bff.presentation.content.ContentActivityViewModel_HiltModules;
import nl.nu.android.bff.presentation.content.ContentActivity_MembersInjector;
import nl.nu.android.bff.presentation.content.ContentViewModel_HiltModules;
import nl.nu.android.bff.presentation.content.swipelane.SwipelaneAdapter;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetActivity;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetActivity_MembersInjector;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel_HiltModules;
import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.bff.presentation.redirect.RedirectActivity_MembersInjector;
import nl.nu.android.bff.presentation.redirect.RedirectViewModel;
import nl.nu.android.bff.presentation.redirect.UrlRedirectActivity;
import nl.nu.android.bff.presentation.slideshow.SlideShowViewModel_HiltModules;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory;
import nl.nu.android.ui.view.webview.WebViewComponentActivity;
import nl.nu.android.ui.view.webview.WebViewComponentActivity_MembersInjector;
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel_HiltModules;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel_HiltModules;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel_HiltModules;
import nl.bririlio.android.nu.activity.NUFootballTimelineActivity;
import nl.bririlio.android.nu.activity.NUFootballTimelineActivity_MembersInjector;
import nl.bririlio.android.nu.activity.NUFootballToolbarActivity;
import nl.bririlio.android.nu.activity.NUFullScreenImageActivity;
import nl.bririlio.android.nu.activity.NUFullScreenImageActivity_MembersInjector;
import nl.bririlio.android.nu.activity.NUShowcaseActivity;
import nl.bririlio.android.nu.activity.NUShowcaseActivity_MembersInjector;
import nl.bririlio.android.nu.activity.PodcastActivity;
import nl.bririlio.android.nu.activity.PodcastActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.main.NUMainActivity;
import nl.bririlio.android.nu.main.NUMainActivity_MembersInjector;
import nl.bririlio.android.nu.push.PushOpenContentActivity;
import nl.bririlio.android.nu.push.PushOpenContentActivity_MembersInjector;
import nl.bririlio.android.nu.settings.FeedbackActivity;
import nl.bririlio.android.nu.video.activity.VideoActivity;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity;
import nl.bririlio.android.nu.viewmodel.BottomBarActivityViewModel_HiltModules;

/**
 * Hilt's root component holds application-wide bindings. Nested component classes reach it through
 * the singletonCImpl reference they are handed, not by creating their own copies.
 */
public final class DaggerSMNUApplication_HiltComponents_SingletonC {
  /**
   * Activity component: provides the view model key map, the child component builders and
   * the member injection of the activities it serves.
   */
  private static final class ActivityCImpl extends SMNUApplication_HiltComponents.ActivityC {
    /**
     * Passed to the fragment and view builders so that child components resolve activity-scoped
     * bindings against this exact component instance.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both parents are shared references owned by the outer chain. An activity component only
     * reads bindings from them and never replaces them.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are class-name strings that LazyClassKeyMap turns into Class objects only on lookup,
      // so listed view model classes need not be loaded up front. The map has nine entries,
      // matching the builder's expected size of 9. A tenth view model still works, because the
      // size is only a capacity hint. ImmutableMap.Builder.build() throws IllegalArgumentException
      // if the same class-name key is put twice. LoginViewModel is not in this map, so it is never
      // served through the view model component.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(9).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_action_menu_ActionMenuBottomSheetViewModel, ActionMenuBottomSheetViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_bririlio_android_nu_viewmodel_BottomBarActivityViewModel, BottomBarActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_content_ContentActivityViewModel, ContentActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_content_ContentViewModel, ContentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_modal_sheet_ModalSheetViewModel, ModalSheetViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterBottomBarViewModel, NotificationCenterBottomBarViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterViewModel, NotificationCenterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_nu_android_bff_presentation_slideshow_SlideShowViewModel, SlideShowViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.nl_nu_android_ui_view_webview_viewmodel_WebViewComponentActivityViewModel, WebViewComponentActivityViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // View models outlive an activity across configuration changes. That is why this builder
      // gets only the singleton and retained parents and no link to this activity component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments and views live inside one activity, so they receive the full chain of parents:
      // singleton, retained and this activity.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      // Each public inject method forwards to a private helper that returns the same instance. The
      // member-setting steps live in the helpers.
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
    public void injectWebViewComponentActivity(WebViewComponentActivity webViewComponentActivity) {
      injectWebViewComponentActivity2(webViewComponentActivity);
    }

    @Override
    public void injectNUFootballTimelineActivity(
        NUFootballTimelineActivity nUFootballTimelineActivity) {
      injectNUFootballTimelineActivity2(nUFootballTimelineActivity);
    }

    @Override
    public void injectNUFootballToolbarActivity(NUFootballToolbarActivity nUFootballToolbarActivity) {
      injectNUFootballToolbarActivity2(nUFootballToolbarActivity);
    }

    @Override
    public void injectNUFullScreenImageActivity(NUFullScreenImageActivity nUFullScreenImageActivity) {
      injectNUFullScreenImageActivity2(nUFullScreenImageActivity);
    }

    @Override
    public void injectNUShowcaseActivity(NUShowcaseActivity nUShowcaseActivity) {
      injectNUShowcaseActivity2(nUShowcaseActivity);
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
    public void injectNUToolbarActivity(NUToolbarActivity nUToolbarActivity) {
      injectNUToolbarActivity2(nUToolbarActivity);
    }

    @Override
    public void injectNUMainActivity(NUMainActivity nUMainActivity) {
      injectNUMainActivity2(nUMainActivity);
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

    /**
     * This field and the two below are read with get() during injection. A null field here fails
     * with NullPointerException at the first activity that needs it.
     */
    private Provider<DefaultActivityNavigator> defaultActivityNavigatorProvider;

    private Provider<RedirectViewModel.Factory> factoryProvider;

    private Provider<SwipelaneAdapter.SwipelaneAdapterFactory> swipelaneAdapterFactoryProvider;

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      // The view model comes from this component's loginViewModel() method rather than from the
      // Hilt view model key map.
      LoginActivity_MembersInjector.injectViewModel(instance, loginViewModel());
      return instance;
    }

    private ContentActivity injectContentActivity2(ContentActivity instance) {
      // swipelaneAdapterFactoryProvider must be set before any ContentActivity is injected.
      ContentActivity_MembersInjector.injectSwipelaneAdapterFactory(instance, swipelaneAdapterFactoryProvider.get());
      // The IO dispatcher is obtained by calling the module method directly on each injection, not
      // through a held provider.
      ContentActivity_MembersInjector.injectBackgroundDispatcher(instance, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
      ContentActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      return instance;
    }

    private ModalSheetActivity injectModalSheetActivity2(ModalSheetActivity instance) {
      ModalSheetActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      return instance;
    }

    private UrlRedirectActivity injectUrlRedirectActivity2(UrlRedirectActivity instance) {
      // UrlRedirectActivity and PushOpenContentActivity share the RedirectActivity injector. That
      // injector sets both the navigator and a view model factory. RedirectViewModel is built
      // through its Factory because it needs values known only at runtime, which plain injection
      // cannot supply.
      RedirectActivity_MembersInjector.injectDefaultNavigator(instance, defaultActivityNavigatorProvider.get());
      RedirectActivity_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider.get());
      return instance;
    }

    private WebViewComponentActivity injectWebViewComponentActivity2(
        WebViewComponentActivity instance) {
      WebViewComponentActivity_MembersInjector.injectCookieHelper(instance, cookieHelper());
      WebViewComponentActivity_MembersInjector.injectUrlHandler(instance, singletonCImpl.urlHandlerProvider.get());
      WebViewComponentActivity_MembersInjector.injectHtmlRenderDataHelper(instance, singletonCImpl.htmlRenderDataHelperProvider.get());
      return instance;
    }

    private NUFootballTimelineActivity injectNUFootballTimelineActivity2(
        NUFootballTimelineActivity instance) {
      // Injection follows the class hierarchy: ThemeActivity members first, then NUToolbarActivity
      // members, then the subclass's own. Every base-class field must be set on each concrete
      // instance, so each helper repeats the base steps. A new field on a base class must be added
      // to every helper for a subclass of it.
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelper());
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      // This is the only member NUFootballTimelineActivity adds over the plain toolbar set.
      NUFootballTimelineActivity_MembersInjector.injectPushTracker(instance, singletonCImpl.pushTracker());
      return instance;
    }

    private NUFootballToolbarActivity injectNUFootballToolbarActivity2(
        NUFootballToolbarActivity instance) {
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelper());
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      return instance;
    }

    private NUFullScreenImageActivity injectNUFullScreenImageActivity2(
        NUFullScreenImageActivity instance) {
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelper());
      // This activity takes only the ThemeActivity members plus its own. It gets no toolbar,
      // tracker or navigator fields.
      NUFullScreenImageActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      NUFullScreenImageActivity_MembersInjector.injectDispatcherIo(instance, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
      return instance;
    }

    private NUShowcaseActivity injectNUShowcaseActivity2(NUShowcaseActivity instance) {
      // NUShowcaseActivity receives just the settings manager through its own injector. No theme
      // helper is set here.
      NUShowcaseActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      return instance;
    }

    private PodcastActivity injectPodcastActivity2(PodcastActivity instance) {
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelper());
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      // The audio service comes from the singleton component's provider. The page tracker comes
      // from a method call on each injection.
      PodcastActivity_MembersInjector.injectAudioService(instance, singletonCImpl.provideAudioServiceProvider.get());
      PodcastActivity_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      return instance;
    }

    private BottomBarActivity injectBottomBarActivity2(BottomBarActivity instance) {
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelper());
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      BottomBarActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.pipUserRepositoryProvider.get());
      // remoteFeatureStateManagerImpl() is called separately for this field and for the
      // NUToolbarActivity feature state manager above. Whether both fields hold the same object
      // depends on that method.
      BottomBarActivity_MembersInjector.injectRemoteFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      BottomBarActivity_MembersInjector.injectLegacyPipTokensFetcher(instance, singletonCImpl.legacyPipTokensFetcher());
      // dashboardItemsEventTracker() is resolved in this activity component, not in the singleton.
      BottomBarActivity_MembersInjector.injectDashboardItemsEventTracker(instance, dashboardItemsEventTracker());
      return instance;
    }

    private NUToolbarActivity injectNUToolbarActivity2(NUToolbarActivity instance) {
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelper());
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      return instance;
    }

    /**
     * NUMainActivity extends the BottomBarActivity chain. It repeats the Theme, Toolbar and
     * BottomBar steps in that order, then sets its four own members.
     */
    private NUMainActivity injectNUMainActivity2(NUMainActivity instance) {
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelper());
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      BottomBarActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.pipUserRepositoryProvider.get());
      BottomBarActivity_MembersInjector.injectRemoteFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      BottomBarActivity_MembersInjector.injectLegacyPipTokensFetcher(instance, singletonCImpl.legacyPipTokensFetcher());
      BottomBarActivity_MembersInjector.injectDashboardItemsEventTracker(instance, dashboardItemsEventTracker());
      NUMainActivity_MembersInjector.injectRemoteConfig(instance, singletonCImpl.remoteConfigImplProvider.get());
      NUMainActivity_MembersInjector.injectPushManager(instance, singletonCImpl.dPNSPushManagerProvider.get());
      // breakingSmartOverrideManager() comes from this activity component. The other three
      // NUMainActivity members come from the singleton component.
      NUMainActivity_MembersInjector.injectBreakingSmartOverrideManager(instance, breakingSmartOverrideManager());
      NUMainActivity_MembersInjector.injectPushNotificationService(instance, singletonCImpl.pushNotificationServiceImpl());
      return instance;
    }

    private PushOpenContentActivity injectPushOpenContentActivity2(
        PushOpenContentActivity instance) {
      RedirectActivity_MembersInjector.injectDefaultNavigator(instance, defaultActivityNavigatorProvider.get());
      RedirectActivity_MembersInjector.injectViewModelAssistedFactory(instance, factoryProvider.get());
      // The push tracker is set after the shared redirect members, which keeps the
      // base-before-subclass order used throughout.
      PushOpenContentActivity_MembersInjector.injectPushTracker(instance, singletonCImpl.pushTracker());
      return instance;
    }

  }
}
