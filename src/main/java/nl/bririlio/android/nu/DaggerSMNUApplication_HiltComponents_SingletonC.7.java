package nl.bririlio.android.nu;
import android.app.Service;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetFragment;
import nl.nu.android.bff.presentation.content.ContentFragment_MembersInjector;
import nl.nu.android.bff.presentation.content.DefaultContentFragment;
import nl.nu.android.bff.presentation.content.DefaultContentFragment_MembersInjector;
import nl.nu.android.bff.presentation.content.EventProcessor;
import nl.nu.android.bff.presentation.login.LoginHandler;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetFragment;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetFragment_MembersInjector;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetNavigator;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel;
import nl.nu.android.bff.presentation.navigation.DefaultFragmentNavigator;
import nl.nu.android.bff.presentation.navigation.factory.BFFNavigationIntentFactory;
import nl.nu.android.bff.presentation.search.SearchFragment;
import nl.nu.android.configurations.environments.EnvironmentPreferences;
import nl.nu.android.ui.adapter.BFFImageBindingAdapter;
import nl.nu.android.ui.adapter.BFFImageBindingAdapter_Factory;
import nl.nu.android.ui.adapter.BFFImageBindingAdapter_MembersInjector;
import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.nu.android.utility.images.ImageLoadingBindingAdapter_Factory;
import nl.nu.android.utility.images.ImageLoadingBindingAdapter_MembersInjector;
import nl.nu.android.utility.navigation.ActivityResultLauncher;
import nl.nu.android.utility.navigation.di.FragmentActivityResultLauncherModule;
import nl.nu.android.utility.navigation.di.FragmentActivityResultLauncherModule_ProvidesLauncherFactory;
import nl.bririlio.android.notificationcenter.NotificationCenterNotLoggedInFragment;
import nl.bririlio.android.nu.notificationcenter.NotificationCenterFragmentImpl;
import nl.bririlio.android.nu.notificationcenter.NotificationCenterFragmentImpl_MembersInjector;
import nl.bririlio.android.nu.push.BreakingSmartFeedbackService;
import nl.bririlio.android.nu.push.BreakingSmartFeedbackService_MembersInjector;
import nl.bririlio.android.nu.settings.debug.DebugFeatureFragment;
import nl.bririlio.android.nu.settings.debug.DebugFeatureFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionsFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionsFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballDayMatchesFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballDayMatchesFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballPlayerFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballPlayerFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballScoreboardFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballScoreboardFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballTimelineFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballTimelineFragment_MembersInjector;
import nl.bririlio.android.nu.video.fragment.NUVideoContentFragment;

public final class DaggerSMNUApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component: one instance per fragment passed to FragmentCBuilder. It holds the
   * memoized launcher, event processor and navigators, and reaches outer components for wider
   * bindings.
   */
  private static final class FragmentCImpl extends SMNUApplication_HiltComponents.FragmentC {
    private final FragmentActivityResultLauncherModule fragmentActivityResultLauncherModule;

    private final Fragment fragment;

    /**
     * Self-reference passed to SwitchingProvider, so providers can read this instance's fields
     * when get() runs rather than when they are built.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Provider<ActivityResultLauncher> providesLauncherProvider;

    private Provider<EventProcessor> eventProcessorProvider;

    private Provider<DefaultFragmentNavigator> defaultFragmentNavigatorProvider;

    private Provider<ModalSheetNavigator.ModalSheetNavigatorFactory> modalSheetNavigatorFactoryProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentActivityResultLauncherModule fragmentActivityResultLauncherModuleParam,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentActivityResultLauncherModule = fragmentActivityResultLauncherModuleParam;
      this.fragment = fragmentParam;
      initialize(fragmentActivityResultLauncherModuleParam, fragmentParam);
    }

    /**
     * Builds a new EnvironmentPreferences on every call; nothing here caches it.
     */
    private EnvironmentPreferences environmentPreferences() {
      return new EnvironmentPreferences(singletonCImpl.provideContextProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final FragmentActivityResultLauncherModule fragmentActivityResultLauncherModuleParam,
        final Fragment fragmentParam) {
      // Every provider here is created before any get() call, because cases 0 and 2 read
      // providesLauncherProvider through fragmentCImpl when they run. DoubleCheck memoizes, so one
      // FragmentCImpl hands the same ActivityResultLauncher to its EventProcessor and its
      // DefaultFragmentNavigator.
      this.providesLauncherProvider = DoubleCheck.provider(new SwitchingProvider<ActivityResultLauncher>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.eventProcessorProvider = DoubleCheck.provider(new SwitchingProvider<EventProcessor>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.defaultFragmentNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<DefaultFragmentNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      // SingleCheck caches the first factory it gets but, unlike DoubleCheck, may build more than
      // one under concurrent first calls. That is harmless here because the factory holds no state
      // of its own.
      this.modalSheetNavigatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<ModalSheetNavigator.ModalSheetNavigatorFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
    }

    /**
     * View models are resolved through the activity's factory, so fragments share its view-model
     * wiring.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call returns a new builder tied to this fragment component.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * No members are injected into this type or the other empty overrides below. They exist only
     * to meet the FragmentC contract.
     */
    @Override
    public void injectActionMenuBottomSheetFragment(
        ActionMenuBottomSheetFragment actionMenuBottomSheetFragment) {
    }

    @Override
    public void injectDefaultContentFragment(DefaultContentFragment defaultContentFragment) {
      injectDefaultContentFragment2(defaultContentFragment);
    }

    @Override
    public void injectModalSheetFragment(ModalSheetFragment modalSheetFragment) {
      injectModalSheetFragment2(modalSheetFragment);
    }

    @Override
    public void injectNUVideoContentFragment(NUVideoContentFragment nUVideoContentFragment) {
    }

    @Override
    public void injectNotificationCenterNotLoggedInFragment(
        NotificationCenterNotLoggedInFragment notificationCenterNotLoggedInFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectNotificationCenterFragmentImpl(
        NotificationCenterFragmentImpl notificationCenterFragmentImpl) {
      injectNotificationCenterFragmentImpl2(notificationCenterFragmentImpl);
    }

    @Override
    public void injectDebugFeatureFragment(DebugFeatureFragment debugFeatureFragment) {
      injectDebugFeatureFragment2(debugFeatureFragment);
    }

    @Override
    public void injectNUFootballCompetitionFragment(
        NUFootballCompetitionFragment nUFootballCompetitionFragment) {
      injectNUFootballCompetitionFragment2(nUFootballCompetitionFragment);
    }

    @Override
    public void injectNUFootballCompetitionsFragment(
        NUFootballCompetitionsFragment nUFootballCompetitionsFragment) {
      injectNUFootballCompetitionsFragment2(nUFootballCompetitionsFragment);
    }

    @Override
    public void injectNUFootballDayMatchesFragment(
        NUFootballDayMatchesFragment nUFootballDayMatchesFragment) {
      injectNUFootballDayMatchesFragment2(nUFootballDayMatchesFragment);
    }

    @Override
    public void injectNUFootballFragment(NUFootballFragment nUFootballFragment) {
      injectNUFootballFragment2(nUFootballFragment);
    }

    @Override
    public void injectNUFootballPlayerFragment(NUFootballPlayerFragment nUFootballPlayerFragment) {
      injectNUFootballPlayerFragment2(nUFootballPlayerFragment);
    }

    @Override
    public void injectNUFootballScoreboardFragment(
        NUFootballScoreboardFragment nUFootballScoreboardFragment) {
      injectNUFootballScoreboardFragment2(nUFootballScoreboardFragment);
    }

    @Override
    public void injectNUFootballTimelineFragment(
        NUFootballTimelineFragment nUFootballTimelineFragment) {
      injectNUFootballTimelineFragment2(nUFootballTimelineFragment);
    }

    /**
     * The inherited ContentFragment member is set first, then the DefaultContentFragment member.
     * Both come from memoized providers, so repeated injection within one component reuses the
     * same processor and navigator.
     */
    private DefaultContentFragment injectDefaultContentFragment2(
        DefaultContentFragment instance) {
      ContentFragment_MembersInjector.injectEventProcessor(instance, eventProcessorProvider.get());
      DefaultContentFragment_MembersInjector.injectDefaultNavigator(instance, defaultFragmentNavigatorProvider.get());
      return instance;
    }

    /**
     * Gets the shared processor but a navigator factory instead of a navigator. The fragment
     * builds its navigator later with its own view model and launcher.
     */
    private ModalSheetFragment injectModalSheetFragment2(
        ModalSheetFragment instance) {
      ContentFragment_MembersInjector.injectEventProcessor(instance, eventProcessorProvider.get());
      ModalSheetFragment_MembersInjector.injectNavigatorFactory(instance, modalSheetNavigatorFactoryProvider.get());
      return instance;
    }

    /**
     * Receives the same two members, through the same injectors, as DefaultContentFragment.
     */
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      ContentFragment_MembersInjector.injectEventProcessor(instance, eventProcessorProvider.get());
      DefaultContentFragment_MembersInjector.injectDefaultNavigator(instance, defaultFragmentNavigatorProvider.get());
      return instance;
    }

    private NotificationCenterFragmentImpl injectNotificationCenterFragmentImpl2(
        NotificationCenterFragmentImpl instance) {
      NotificationCenterFragmentImpl_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      return instance;
    }

    /**
     * Most values come from the singleton component. Only EnvironmentPreferences is built locally
     * and is new for each injection.
     */
    private DebugFeatureFragment injectDebugFeatureFragment2(DebugFeatureFragment instance) {
      DebugFeatureFragment_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.featureStateManagerProvider.get());
      DebugFeatureFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.firebaseRemoteConfigData());
      DebugFeatureFragment_MembersInjector.injectEnvironmentController(instance, singletonCImpl.environmentController());
      DebugFeatureFragment_MembersInjector.injectRemoteFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      DebugFeatureFragment_MembersInjector.injectLegacyPipTokensFetcher(instance, singletonCImpl.legacyPipTokensFetcher());
      DebugFeatureFragment_MembersInjector.injectPipTokenEncryptedPreferences(instance, singletonCImpl.pipTokenEncryptedPreferences());
      DebugFeatureFragment_MembersInjector.injectEnvironmentPreferences(instance, environmentPreferences());
      DebugFeatureFragment_MembersInjector.injectCookieStore(instance, singletonCImpl.nuCookieStoreProvider.get());
      DebugFeatureFragment_MembersInjector.injectPreferences(instance, singletonCImpl.sharedPreferences());
      DebugFeatureFragment_MembersInjector.injectPrivacyGateService(instance, singletonCImpl.privacyGateServiceProvider.get());
      DebugFeatureFragment_MembersInjector.injectConsentDataPrivacyGateProvider(instance, singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());
      return instance;
    }

    private NUFootballCompetitionFragment injectNUFootballCompetitionFragment2(
        NUFootballCompetitionFragment instance) {
      NUFootballCompetitionFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    /**
     * The page tracker is set through the NUFootballFragment injector before the type-specific
     * image loader.
     */
    private NUFootballCompetitionsFragment injectNUFootballCompetitionsFragment2(
        NUFootballCompetitionsFragment instance) {
      NUFootballFragment_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      NUFootballCompetitionsFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    private NUFootballDayMatchesFragment injectNUFootballDayMatchesFragment2(
        NUFootballDayMatchesFragment instance) {
      NUFootballFragment_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      NUFootballDayMatchesFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    private NUFootballFragment injectNUFootballFragment2(NUFootballFragment instance) {
      NUFootballFragment_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      return instance;
    }

    private NUFootballPlayerFragment injectNUFootballPlayerFragment2(
        NUFootballPlayerFragment instance) {
      NUFootballFragment_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      NUFootballPlayerFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    /**
     * Unlike the other football fragments, no page tracker or image loader is injected here.
     */
    private NUFootballScoreboardFragment injectNUFootballScoreboardFragment2(
        NUFootballScoreboardFragment instance) {
      NUFootballScoreboardFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.firebaseRemoteConfigData());
      NUFootballScoreboardFragment_MembersInjector.injectUrlHandler(instance, singletonCImpl.urlHandlerProvider.get());
      NUFootballScoreboardFragment_MembersInjector.injectConsentDataPrivacyGateProvider(instance, singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());
      NUFootballScoreboardFragment_MembersInjector.injectUserProfileRepository(instance, singletonCImpl.userProfileRepositoryProvider.get());
      return instance;
    }

    private NUFootballTimelineFragment injectNUFootballTimelineFragment2(
        NUFootballTimelineFragment instance) {
      NUFootballFragment_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      NUFootballTimelineFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      NUFootballTimelineFragment_MembersInjector.injectNuSettingsManager(instance, singletonCImpl.nUSettingsManagerProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // The id picks the binding. It must match the number passed in initialize, and a new
        // binding needs both a new case and a new id.
        switch (id) {
          case 0: // nl.nu.android.bff.presentation.content.EventProcessor 
          // The memoized launcher is paired with this component's own fragment, so the processor
          // and the launcher always belong to the same fragment.
          return (T) new EventProcessor(fragmentCImpl.providesLauncherProvider.get(), fragmentCImpl.fragment);

          case 1: // nl.nu.android.utility.navigation.ActivityResultLauncher 
          return (T) FragmentActivityResultLauncherModule_ProvidesLauncherFactory.providesLauncher(fragmentCImpl.fragmentActivityResultLauncherModule, fragmentCImpl.fragment);

          case 2: // nl.nu.android.bff.presentation.navigation.DefaultFragmentNavigator 
          // The launcher comes from the memoized provider, so this navigator shares it with the
          // EventProcessor of the same fragment.
          return (T) new DefaultFragmentNavigator(fragmentCImpl.fragment, fragmentCImpl.providesLauncherProvider.get(), singletonCImpl.legacyNavigationIntentFactoryImpl(), new LoginHandler(), activityCImpl.logoutHandler(), new BFFNavigationIntentFactory(), singletonCImpl.externalNavigationIntentFactory());

          case 3: // nl.nu.android.bff.presentation.modal_sheet.ModalSheetNavigator.ModalSheetNavigatorFactory 
          // Each create call builds a new ModalSheetNavigator with a new LoginHandler. The
          // navigator is tied to the activity, not the fragment, and the caller supplies the view
          // model and launcher.
          return (T) new ModalSheetNavigator.ModalSheetNavigatorFactory() {
              @Override
              public ModalSheetNavigator create(ModalSheetViewModel navViewModel,
                  ActivityResultLauncher activityResultLauncher) {
                return new ModalSheetNavigator(navViewModel, activityResultLauncher, activityCImpl.activity, new LoginHandler(), activityCImpl.logoutHandler(), singletonCImpl.legacyNavigationIntentFactoryImpl(), new BFFNavigationIntentFactory(), singletonCImpl.externalNavigationIntentFactory());
              }
            };

          // Only ids 0 to 3 are ever passed, so reaching this means initialize and the switch have
          // gone out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Creates one FragmentCImpl per fragment. build() fails unless fragment(...) was called first.
   */
  private static final class FragmentCBuilder implements SMNUApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here with a NullPointerException, not later in build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public SMNUApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each fragment component gets its own new FragmentActivityResultLauncherModule, so launcher
      // state is never shared across fragments.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new FragmentActivityResultLauncherModule(), fragment);
    }
  }

  /**
   * Component for binding adapters. It has no providers, so nothing here caches adapters.
   */
  private static final class CustomBindingCImpl extends SMNUApplication_HiltComponents.CustomBindingC {
    private final SingletonCImpl singletonCImpl;

    private final CustomBindingCImpl customBindingCImpl = this;

    private CustomBindingCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BFFImageBindingAdapter getBFFImageBindingAdapter() {
      // Every call constructs and injects a new adapter.
      return injectBFFImageBindingAdapter(BFFImageBindingAdapter_Factory.newInstance());
    }

    @Override
    public ImageLoadingBindingAdapter getImageLoadingBindingAdapter() {
      return injectImageLoadingBindingAdapter(ImageLoadingBindingAdapter_Factory.newInstance());
    }

    /**
     * Delegates to getImageLoadingBindingAdapter, so each call also returns a newly built and
     * injected instance.
     */
    @Override
    public ImageLoadingBindingAdapter getImageLoader() {
      return getImageLoadingBindingAdapter();
    }

    private BFFImageBindingAdapter injectBFFImageBindingAdapter(BFFImageBindingAdapter instance) {
      BFFImageBindingAdapter_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    private ImageLoadingBindingAdapter injectImageLoadingBindingAdapter(
        ImageLoadingBindingAdapter instance) {
      ImageLoadingBindingAdapter_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      ImageLoadingBindingAdapter_MembersInjector.injectMediaToolHelper(instance, singletonCImpl.mediaToolHelper());
      return instance;
    }
  }

  /**
   * Service-level component. Its only injection target draws solely from the singleton component.
   */
  private static final class ServiceCImpl extends SMNUApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectBreakingSmartFeedbackService(
        BreakingSmartFeedbackService breakingSmartFeedbackService) {
      injectBreakingSmartFeedbackService2(breakingSmartFeedbackService);
    }

    private BreakingSmartFeedbackService injectBreakingSmartFeedbackService2(
        BreakingSmartFeedbackService instance) {
      BreakingSmartFeedbackService_MembersInjector.injectTracker(instance, singletonCImpl.breakingSmartFeedbackTracker());
      return instance;
    }
  }

  private static final class ServiceCBuilder implements SMNUApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected at once with a NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public SMNUApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

}
