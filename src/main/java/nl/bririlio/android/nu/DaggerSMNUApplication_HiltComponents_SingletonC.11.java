package nl.bririlio.android.nu;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nl.nu.android.bff.domain.models.Redirect;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel;
import nl.nu.android.bff.presentation.content.ContentActivityViewModel;
import nl.nu.android.bff.presentation.content.ContentViewModel;
import nl.nu.android.bff.presentation.content.swipelane.SwipelaneAdapter;
import nl.nu.android.bff.presentation.login.LoginHandler;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel;
import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.bff.presentation.navigation.factory.BFFNavigationIntentFactory;
import nl.nu.android.bff.presentation.redirect.RedirectViewModel;
import nl.nu.android.bff.presentation.search.SearchActivity;
import nl.nu.android.bff.presentation.slideshow.SlideShowActivity;
import nl.nu.android.bff.presentation.slideshow.SlideShowViewModel;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory;
import nl.nu.android.ui.activity.AppThemeSettingsActivity;
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel;
import nl.nu.android.utility.navigation.ActivityResultLauncher;
import nl.nu.android.utility.navigation.di.ActivityResultLauncherModule;
import nl.nu.android.utility.navigation.di.ActivityResultLauncherModule_ProvidesLauncherFactory;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel;
import nl.bririlio.android.nu.activity.DebugSettingsActivity;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.settings.FeedbackActivity;
import nl.bririlio.android.nu.settings.FeedbackActivity_MembersInjector;
import nl.bririlio.android.nu.video.activity.VideoActivity;
import nl.bririlio.android.nu.video.activity.VideoActivity_MembersInjector;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity_MembersInjector;
import nl.bririlio.android.nu.viewmodel.BottomBarActivityViewModel;

public final class DaggerSMNUApplication_HiltComponents_SingletonC {

  private static final class ActivityCImpl extends SMNUApplication_HiltComponents.ActivityC {
    /**
     * Kept as a field so providers and anonymous factories can refer to this component by name.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    private Provider<DefaultActivityNavigator> defaultActivityNavigatorProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityResultLauncherModule activityResultLauncherModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      this.activityResultLauncherModule = activityResultLauncherModuleParam;
      initialize(activityResultLauncherModuleParam, activityParam);

    }

    private Provider<ActivityResultLauncher> providesLauncherProvider;

    private final ActivityResultLauncherModule activityResultLauncherModule;

    private void initialize(final ActivityResultLauncherModule activityResultLauncherModuleParam,
        final Activity activityParam) {
      // Each id here must match its case in SwitchingProvider.get(). Neither provider is cached,
      // so every get() builds a new instance. Id 1 calls providesLauncherProvider.get() inside its
      // own get(), which is why both fields only need to be set before the first get(), not in any
      // particular order.
      this.defaultActivityNavigatorProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1);
      this.providesLauncherProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2);
    }

    /**
     * Nothing is injected for this activity; the override only satisfies ActivityC.
     */
    @Override
    public void injectDebugSettingsActivity(DebugSettingsActivity debugSettingsActivity) {
    }

    @Override
    public void injectAppThemeSettingsActivity(AppThemeSettingsActivity appThemeSettingsActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectSlideShowActivity(SlideShowActivity slideShowActivity) {
    }

    /**
     * ThemeActivity and NUToolbarActivity members are set before FeedbackActivity's own. The same
     * instance is returned after its fields are filled.
     */
    private FeedbackActivity injectFeedbackActivity2(FeedbackActivity instance) {
      ThemeActivity_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelper());
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      FeedbackActivity_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      FeedbackActivity_MembersInjector.injectFeedbackTracker(instance, singletonCImpl.feedbackTracker());
      FeedbackActivity_MembersInjector.injectLorroviaTracker(instance, singletonCImpl.lorroviaTrackerProvider.get());
      FeedbackActivity_MembersInjector.injectRemoteConfig(instance, singletonCImpl.firebaseRemoteConfigData());
      // The main dispatcher is requested from the module on every injection instead of being held
      // in a field.
      FeedbackActivity_MembersInjector.injectMainDispatcher(instance, CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule));
      return instance;
    }

    private VideoActivity injectVideoActivity2(VideoActivity instance) {
      VideoActivity_MembersInjector.injectVideoTracker(instance, singletonCImpl.videoTracker());
      VideoActivity_MembersInjector.injectLorroviaTracker(instance, singletonCImpl.lorroviaTrackerProvider.get());
      return instance;
    }

    private VideoOverlayActivity injectVideoOverlayActivity2(VideoOverlayActivity instance) {
      VideoOverlayActivity_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      VideoOverlayActivity_MembersInjector.injectVideoTracker(instance, singletonCImpl.videoTracker());
      VideoOverlayActivity_MembersInjector.injectVideoService(instance, singletonCImpl.provideVideoServiceProvider.get());
      VideoOverlayActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.pipUserRepositoryProvider.get());
      VideoOverlayActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      VideoOverlayActivity_MembersInjector.injectLorroviaTracker(instance, singletonCImpl.lorroviaTrackerProvider.get());
      VideoOverlayActivity_MembersInjector.injectRemoteConfig(instance, singletonCImpl.firebaseRemoteConfigData());
      VideoOverlayActivity_MembersInjector.injectNUjijHelper(instance, nUjijHelper());
      VideoOverlayActivity_MembersInjector.injectUserAgentRepository(instance, singletonCImpl.userAgentRepository());
      VideoOverlayActivity_MembersInjector.injectLegacyPipTokensFetcher(instance, singletonCImpl.legacyPipTokensFetcher());
      VideoOverlayActivity_MembersInjector.injectConsentDataPrivacyGateProvider(instance, singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());
      return instance;
    }

    /**
     * One provider class serves several bindings, chosen by id. Nothing is resolved until get() is
     * called, so its dependencies are read at that moment.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nl.nu.android.bff.presentation.content.swipelane.SwipelaneAdapter.SwipelaneAdapterFactory
          // Returns a factory rather than an adapter. Each create() call builds a new
          // SwipelaneAdapter with the caller's FragmentManager and Lifecycle and the IO
          // dispatcher.
          return (T) new SwipelaneAdapter.SwipelaneAdapterFactory() {
            @Override
            public SwipelaneAdapter create(FragmentManager fragmentManager, Lifecycle lifecycle) {
              // SwitchingProvider.this is needed to reach the enclosing provider's fields from
              // inside the anonymous factory.
              return new SwipelaneAdapter(fragmentManager, lifecycle, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(SwitchingProvider.this.singletonCImpl.coroutineDispatcherModule));
            }
          };

          case 1: // nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator
          // Every call yields a new navigator, with its own launcher from case 2 and new
          // LoginHandler and BFFNavigationIntentFactory instances. It also captures this
          // component's activity, so it must not outlive that activity.
          return (T) new DefaultActivityNavigator(activityCImpl.activity, activityCImpl.providesLauncherProvider.get(), singletonCImpl.legacyNavigationIntentFactoryImpl(), new LoginHandler(), activityCImpl.logoutHandler(), new BFFNavigationIntentFactory(), singletonCImpl.externalNavigationIntentFactory());

          case 2: // nl.nu.android.utility.navigation.ActivityResultLauncher
          // Reads activityResultLauncherModule when get() runs. The constructor assigns that field
          // before initialize(), so it is set by the time any provider is used.
          return (T) ActivityResultLauncherModule_ProvidesLauncherFactory.providesLauncher(activityCImpl.activityResultLauncherModule, activityCImpl.activity);

          case 3: // nl.nu.android.bff.presentation.redirect.RedirectViewModel.Factory
          return (T) new RedirectViewModel.Factory() {
            @Override
            public RedirectViewModel create(Redirect redirect) {
              // The redirect comes from the caller. The use case is taken from the activity
              // component on each create() call.
              return new RedirectViewModel(redirect, SwitchingProvider.this.activityCImpl.getRedirectIntentUseCase());
            }
          };

          // Only ids 0 to 3 are valid. Any other id means a provider was built with a number that
          // has no matching case, and get() fails at the first call rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Holds the fully qualified names used as string keys for view models. Each string must equal
     * its class name exactly, or the key will not match that class. A typed field is kept next to
     * each name.
     */
    private static final class LazyClassKeyProvider {
      static String nl_bririlio_android_nu_viewmodel_BottomBarActivityViewModel = "nl.bririlio.android.nu.viewmodel.BottomBarActivityViewModel";

      static String nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterBottomBarViewModel = "nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel";

      static String nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterViewModel = "nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel";

      static String nl_nu_android_ui_view_webview_viewmodel_WebViewComponentActivityViewModel = "nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel";

      static String nl_nu_android_bff_presentation_slideshow_SlideShowViewModel = "nl.nu.android.bff.presentation.slideshow.SlideShowViewModel";

      static String nl_nu_android_bff_presentation_modal_sheet_ModalSheetViewModel = "nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel";

      static String nl_nu_android_bff_presentation_content_ContentViewModel = "nl.nu.android.bff.presentation.content.ContentViewModel";

      static String nl_nu_android_bff_presentation_content_ContentActivityViewModel = "nl.nu.android.bff.presentation.content.ContentActivityViewModel";

      static String nl_nu_android_bff_presentation_action_menu_ActionMenuBottomSheetViewModel = "nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel";

      BottomBarActivityViewModel nl_bririlio_android_nu_viewmodel_BottomBarActivityViewModel2;

      NotificationCenterBottomBarViewModel nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterBottomBarViewModel2;

      NotificationCenterViewModel nl_bririlio_android_notificationcenter_viewmodels_NotificationCenterViewModel2;

      WebViewComponentActivityViewModel nl_nu_android_ui_view_webview_viewmodel_WebViewComponentActivityViewModel2;

      SlideShowViewModel nl_nu_android_bff_presentation_slideshow_SlideShowViewModel2;

      ModalSheetViewModel nl_nu_android_bff_presentation_modal_sheet_ModalSheetViewModel2;

      ContentViewModel nl_nu_android_bff_presentation_content_ContentViewModel2;

      ContentActivityViewModel nl_nu_android_bff_presentation_content_ContentActivityViewModel2;

      ActionMenuBottomSheetViewModel nl_nu_android_bff_presentation_action_menu_ActionMenuBottomSheetViewModel2;
    }
  }

  private static final class ActivityCBuilder implements SMNUApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity fails here at once, instead of later during build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public SMNUApplication_HiltComponents.ActivityC build() {
      // Fails with an exception if activity() was never called, so a component is never built
      // without an activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each activity component gets its own ActivityResultLauncherModule instance, which its
      // launcher provider uses.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new ActivityResultLauncherModule(), activity);
    }
  }
}
