package nl.bririlio.android.nu;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import nl.nu.android.account.di.AccountModule;
import nl.nu.android.banners.AdvertisementIdGenerator;
import nl.nu.android.banners.di.BannersModule;
import nl.nu.android.bff.data.di.PACModule;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetFragment;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetFragment_MembersInjector;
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
import nl.nu.android.bff.presentation.views.blocks.adapter.BlockTypeRegistry;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PaginationBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.header_block.HeaderBlockViewHolder;
import nl.nu.android.configurations.di.ConfigurationsModule;
import nl.nu.android.consent.di.ConsentModule;
import nl.nu.android.di.modules.CoroutineDispatcherModule;
import nl.nu.android.di.modules.SharedPreferencesModule;
import nl.nu.android.network.di.NetworkInterceptorModule;
import nl.nu.android.push.di.DpnsInitializerModule;
import nl.nu.android.tracking.di.AppInitializerModule;
import nl.nu.android.tracking.di.TrackingModule;
import nl.nu.android.tracking.di.UserProfileModule;
import nl.nu.android.ui.adapter.BFFImageBindingAdapter;
import nl.nu.android.ui.adapter.BFFImageBindingAdapter_Factory;
import nl.nu.android.ui.adapter.BFFImageBindingAdapter_MembersInjector;
import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.nu.android.utility.images.ImageLoadingBindingAdapter_Factory;
import nl.nu.android.utility.images.ImageLoadingBindingAdapter_MembersInjector;
import nl.nu.android.utility.navigation.ActivityResultLauncher;
import nl.nu.android.utility.navigation.di.FragmentActivityResultLauncherModule;
import nl.nu.android.utility.navigation.di.FragmentActivityResultLauncherModule_ProvidesLauncherFactory;
import nl.bririlio.android.notificationcenter.NotificationCenterFragment;
import nl.bririlio.android.notificationcenter.NotificationCenterNotLoggedInFragment;
import nl.bririlio.android.nu.api2.module.NetworkModule;
import nl.bririlio.android.nu.cookies.di.CookiesModule;
import nl.bririlio.android.nu.di.AnalyticsModule;
import nl.bririlio.android.nu.di.DebugOptionModule;
import nl.bririlio.android.nu.di.UserAgentInterceptorModule;
import nl.bririlio.android.nu.di.UtilModule;
import nl.bririlio.android.nu.migration.MigrationModule;
import nl.bririlio.android.nu.notificationcenter.NotificationCenterFragmentImpl;
import nl.bririlio.android.nu.notificationcenter.NotificationCenterFragmentImpl_MembersInjector;
import nl.bririlio.android.nu.video.fragment.NUVideoContentFragment;

public final class DaggerNUApplication_HiltComponents_SingletonC {
  public static final class Builder {
    private AccountModule accountModule;

    private AnalyticsModule analyticsModule;

    private AppInitializerModule appInitializerModule;

    private nl.bririlio.android.nu.di.AppInitializerModule appInitializerModule2;

    private ApplicationContextModule applicationContextModule;

    private BannersModule bannersModule;

    private ConfigurationsModule configurationsModule;

    private ConsentModule consentModule;

    private CookiesModule cookiesModule;

    private CoroutineDispatcherModule coroutineDispatcherModule;

    private DebugOptionModule debugOptionModule;

    private DpnsInitializerModule dpnsInitializerModule;

    private MigrationModule migrationModule;

    private NetworkInterceptorModule networkInterceptorModule;

    private NetworkModule networkModule;

    private PACModule pACModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private TrackingModule trackingModule;

    private UserAgentInterceptorModule userAgentInterceptorModule;

    private UserProfileModule userProfileModule;

    private UtilModule utilModule;

    private Builder() {
    }

    public Builder accountModule(AccountModule accountModule) {
      // Every setter rejects null with a NullPointerException. Leaving a setter uncalled is the
      // way to get the default module, not passing null.
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder appInitializerModule(AppInitializerModule appInitializerModule) {
      this.appInitializerModule = Preconditions.checkNotNull(appInitializerModule);
      return this;
    }

    /**
     * This overload takes a different AppInitializerModule type than the one above and is stored
     * separately in appInitializerModule2. Java picks the setter from the argument's static type,
     * so both modules can be set on one builder.
     */
    public Builder appInitializerModule(
        nl.bririlio.android.nu.di.AppInitializerModule appInitializerModule) {
      this.appInitializerModule2 = Preconditions.checkNotNull(appInitializerModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder bannersModule(BannersModule bannersModule) {
      this.bannersModule = Preconditions.checkNotNull(bannersModule);
      return this;
    }

    public Builder configurationsModule(ConfigurationsModule configurationsModule) {
      this.configurationsModule = Preconditions.checkNotNull(configurationsModule);
      return this;
    }

    public Builder consentModule(ConsentModule consentModule) {
      this.consentModule = Preconditions.checkNotNull(consentModule);
      return this;
    }

    public Builder cookiesModule(CookiesModule cookiesModule) {
      this.cookiesModule = Preconditions.checkNotNull(cookiesModule);
      return this;
    }

    public Builder coroutineDispatcherModule(CoroutineDispatcherModule coroutineDispatcherModule) {
      this.coroutineDispatcherModule = Preconditions.checkNotNull(coroutineDispatcherModule);
      return this;
    }

    public Builder debugOptionModule(DebugOptionModule debugOptionModule) {
      this.debugOptionModule = Preconditions.checkNotNull(debugOptionModule);
      return this;
    }

    public Builder dpnsInitializerModule(DpnsInitializerModule dpnsInitializerModule) {
      this.dpnsInitializerModule = Preconditions.checkNotNull(dpnsInitializerModule);
      return this;
    }

    public Builder migrationModule(MigrationModule migrationModule) {
      this.migrationModule = Preconditions.checkNotNull(migrationModule);
      return this;
    }

    public Builder networkInterceptorModule(NetworkInterceptorModule networkInterceptorModule) {
      this.networkInterceptorModule = Preconditions.checkNotNull(networkInterceptorModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder pACModule(PACModule pACModule) {
      this.pACModule = Preconditions.checkNotNull(pACModule);
      return this;
    }

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    public Builder trackingModule(TrackingModule trackingModule) {
      this.trackingModule = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    public Builder userAgentInterceptorModule(
        UserAgentInterceptorModule userAgentInterceptorModule) {
      this.userAgentInterceptorModule = Preconditions.checkNotNull(userAgentInterceptorModule);
      return this;
    }

    public Builder userProfileModule(UserProfileModule userProfileModule) {
      this.userProfileModule = Preconditions.checkNotNull(userProfileModule);
      return this;
    }

    public Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    /**
     * Only ApplicationContextModule must be supplied before this point; every other module missing
     * at this point is created with its no-arg constructor. Without an application context module
     * this throws IllegalStateException, so callers must set it first.
     */
    public NUApplication_HiltComponents.SingletonC build() {
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (appInitializerModule == null) {
        this.appInitializerModule = new AppInitializerModule();
      }
      if (appInitializerModule2 == null) {
        this.appInitializerModule2 = new nl.bririlio.android.nu.di.AppInitializerModule();
      }
      // Kept between the optional defaults so that modules supplied earlier are not replaced. The
      // check fails fast here instead of later when a binding needs the context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (bannersModule == null) {
        this.bannersModule = new BannersModule();
      }
      if (configurationsModule == null) {
        this.configurationsModule = new ConfigurationsModule();
      }
      if (consentModule == null) {
        this.consentModule = new ConsentModule();
      }
      if (cookiesModule == null) {
        this.cookiesModule = new CookiesModule();
      }
      if (coroutineDispatcherModule == null) {
        this.coroutineDispatcherModule = new CoroutineDispatcherModule();
      }
      if (debugOptionModule == null) {
        this.debugOptionModule = new DebugOptionModule();
      }
      if (dpnsInitializerModule == null) {
        this.dpnsInitializerModule = new DpnsInitializerModule();
      }
      if (migrationModule == null) {
        this.migrationModule = new MigrationModule();
      }
      if (networkInterceptorModule == null) {
        this.networkInterceptorModule = new NetworkInterceptorModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (pACModule == null) {
        this.pACModule = new PACModule();
      }
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      if (userAgentInterceptorModule == null) {
        this.userAgentInterceptorModule = new UserAgentInterceptorModule();
      }
      if (userProfileModule == null) {
        this.userProfileModule = new UserProfileModule();
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      return new SingletonCImpl(accountModule, analyticsModule, appInitializerModule, appInitializerModule2, applicationContextModule, bannersModule, configurationsModule, consentModule, cookiesModule, coroutineDispatcherModule, debugOptionModule, dpnsInitializerModule, migrationModule, networkInterceptorModule, networkModule, pACModule, sharedPreferencesModule, trackingModule, userAgentInterceptorModule, userProfileModule, utilModule);
    }
  }

  private static final class ActivityRetainedCImpl extends NUApplication_HiltComponents.ActivityRetainedC {
    Provider<BlockTypeRegistry> bindsBlockTypeRegistryProvider;

    Provider<AdvertisementIdGenerator> advertisementIdGeneratorProvider;

    Provider<PaginationBlockViewHolder.Contract> contractProvider;

    Provider<HeaderBlockViewHolder.Contract> contractProvider10;
  }

  private static final class FragmentCBuilder implements NUApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * A fragment is required and build() throws IllegalStateException without one. Each component
     * gets a fresh FragmentActivityResultLauncherModule, so launchers are never shared between
     * fragments.
     */
    @Override
    public NUApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new FragmentActivityResultLauncherModule(), fragment);
    }
  }

  private static final class FragmentCImpl extends NUApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final FragmentActivityResultLauncherModule fragmentActivityResultLauncherModule;

    private final Fragment fragment;

    Provider<EventProcessor> eventProcessorProvider;

    Provider<DefaultFragmentNavigator> defaultFragmentNavigatorProvider;

    Provider<ActivityResultLauncher> providesLauncherProvider;

    Provider<ModalSheetNavigator.ModalSheetNavigatorFactory> modalSheetNavigatorFactoryProvider;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl,
        FragmentActivityResultLauncherModule fragmentActivityResultLauncherModuleParam, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentActivityResultLauncherModule = fragmentActivityResultLauncherModuleParam;
      this.fragment = fragmentParam;
      initialize(fragmentActivityResultLauncherModuleParam, fragmentParam);
    }

    /**
     * providesLauncherProvider is assigned first. The SwitchingProviders for ids 0 and 2 read that
     * field when they are first resolved, so it has to be non-null before any inject method runs.
     * The ids passed here must match the cases in SwitchingProvider.get(). The three DoubleCheck
     * providers build at most one instance per FragmentCImpl, even across threads. EventProcessor
     * and DefaultFragmentNavigator therefore share the same ActivityResultLauncher instance.
     */
    private void initialize(final FragmentActivityResultLauncherModule fragmentActivityResultLauncherModuleParam,
        final Fragment fragmentParam) {
      this.providesLauncherProvider = DoubleCheck.provider(new SwitchingProvider<ActivityResultLauncher>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.eventProcessorProvider = DoubleCheck.provider(new SwitchingProvider<EventProcessor>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.defaultFragmentNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<DefaultFragmentNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      // SingleCheck caches the factory after the first get() but takes no lock. Concurrent first
      // calls may each build a factory, which is harmless because the factory holds no state of
      // its own.
      this.modalSheetNavigatorFactoryProvider = SingleCheck.provider(new SwitchingProvider<ModalSheetNavigator.ModalSheetNavigatorFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
    }

    /**
     * Fragments use the activity's view model factory, so view models are resolved against the
     * activity component's bindings.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a new builder tied to this fragment component.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectActionMenuBottomSheetFragment(
        ActionMenuBottomSheetFragment actionMenuBottomSheetFragment) {
      injectActionMenuBottomSheetFragment2(actionMenuBottomSheetFragment);
    }

    @Override
    public void injectDefaultContentFragment(DefaultContentFragment defaultContentFragment) {
      injectDefaultContentFragment2(defaultContentFragment);
    }

    @Override
    public void injectModalSheetFragment(ModalSheetFragment modalSheetFragment) {
      injectModalSheetFragment2(modalSheetFragment);
    }

    /**
     * No members are injected for this fragment type, so this call leaves the instance unchanged.
     * The same holds for the two notification center fragments below.
     */
    @Override
    public void injectNUVideoContentFragment(NUVideoContentFragment nUVideoContentFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectNotificationCenterFragment(
        NotificationCenterFragment notificationCenterFragment) {
    }

    @Override
    public void injectNotificationCenterNotLoggedInFragment(
        NotificationCenterNotLoggedInFragment notificationCenterNotLoggedInFragment) {
    }

    @Override
    public void injectNotificationCenterFragmentImpl(
        NotificationCenterFragmentImpl notificationCenterFragmentImpl) {
      injectNotificationCenterFragmentImpl2(notificationCenterFragmentImpl);
    }

    /**
     * Only the image loader is injected. It is taken from the singleton component on each
     * injection, not cached in this fragment component.
     */
    private ActionMenuBottomSheetFragment injectActionMenuBottomSheetFragment2(
        ActionMenuBottomSheetFragment instance) {
      ActionMenuBottomSheetFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    /**
     * The ContentFragment field is set before the subclass field. Both come from the
     * fragment-scoped providers, so repeated injection within one component reuses the same
     * EventProcessor and navigator.
     */
    private DefaultContentFragment injectDefaultContentFragment2(DefaultContentFragment instance) {
      ContentFragment_MembersInjector.injectEventProcessor(instance, eventProcessorProvider.get());
      DefaultContentFragment_MembersInjector.injectDefaultNavigator(instance, defaultFragmentNavigatorProvider.get());
      return instance;
    }

    /**
     * Unlike the content and search fragments, this one gets a navigator factory instead of a
     * DefaultFragmentNavigator. The factory lets it build navigators with its own view model and
     * launcher.
     */
    private ModalSheetFragment injectModalSheetFragment2(ModalSheetFragment instance) {
      ContentFragment_MembersInjector.injectEventProcessor(instance, eventProcessorProvider.get());
      ModalSheetFragment_MembersInjector.injectNavigatorFactory(instance, modalSheetNavigatorFactoryProvider.get());
      return instance;
    }

    /**
     * Same wiring as DefaultContentFragment: a shared EventProcessor and DefaultFragmentNavigator
     * from this component.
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

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      /**
       * Dispatches on the id fixed at construction. An id with no case throws AssertionError
       * rather than returning null. The unchecked cast is sound only while each id is paired with
       * the matching type parameter in initialize().
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nl.nu.android.bff.presentation.content.EventProcessor
          // Reads the launcher through the cached provider rather than creating one, so this
          // processor uses the same launcher as the navigator in case 2.
          return (T) new EventProcessor(fragmentCImpl.providesLauncherProvider.get(), fragmentCImpl.fragment);

          case 1: // nl.nu.android.utility.navigation.ActivityResultLauncher
          return (T) FragmentActivityResultLauncherModule_ProvidesLauncherFactory.providesLauncher(fragmentCImpl.fragmentActivityResultLauncherModule, fragmentCImpl.fragment);

          case 2: // nl.nu.android.bff.presentation.navigation.DefaultFragmentNavigator
          return (T) new DefaultFragmentNavigator(fragmentCImpl.fragment, fragmentCImpl.providesLauncherProvider.get(), singletonCImpl.legacyNavigationIntentFactoryImpl(), new LoginHandler(), activityCImpl.logoutHandler(), new BFFNavigationIntentFactory(), singletonCImpl.externalNavigationIntentFactory());

          // The factory itself is cached, but each create() call builds a new ModalSheetNavigator
          // with a new LoginHandler. Only the caller's view model and launcher vary between calls.
          // The navigator is bound to the activity from the activity component, not to the
          // fragment.
          case 3: // nl.nu.android.bff.presentation.modal_sheet.ModalSheetNavigator.ModalSheetNavigatorFactory
          return (T) new ModalSheetNavigator.ModalSheetNavigatorFactory() {
            @Override
            public ModalSheetNavigator create(ModalSheetViewModel modalSheetViewModel,
                ActivityResultLauncher activityResultLauncher) {
              return new ModalSheetNavigator(modalSheetViewModel, activityResultLauncher, activityCImpl.activity, new LoginHandler(), activityCImpl.logoutHandler(), singletonCImpl.legacyNavigationIntentFactoryImpl(), new BFFNavigationIntentFactory(), singletonCImpl.externalNavigationIntentFactory());

            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class CustomBindingCBuilder implements NUApplication_HiltComponents.CustomBindingC.Builder {
    private final SingletonCImpl singletonCImpl;

    private CustomBindingCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public NUApplication_HiltComponents.CustomBindingC build() {
      return new CustomBindingCImpl(singletonCImpl);
    }
  }

  /**
   * Has no scoped providers: every getter builds and injects a new adapter on each call, and only
   * the image loader and media helper come from the singleton component.
   */
  private static final class CustomBindingCImpl extends NUApplication_HiltComponents.CustomBindingC {
    private final SingletonCImpl singletonCImpl;

    private final CustomBindingCImpl customBindingCImpl = this;

    CustomBindingCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BFFImageBindingAdapter getBFFImageBindingAdapter() {
      return injectBFFImageBindingAdapter(BFFImageBindingAdapter_Factory.newInstance());
    }

    @Override
    public ImageLoadingBindingAdapter getImageLoadingBindingAdapter() {
      return injectImageLoadingBindingAdapter(ImageLoadingBindingAdapter_Factory.newInstance());
    }

    /**
     * Delegates to getImageLoadingBindingAdapter(), so each call returns a new
     * ImageLoadingBindingAdapter rather than a shared one.
     */
    @Override
    public ImageLoadingBindingAdapter getImageLoader() {
      return getImageLoadingBindingAdapter();
    }

    private BFFImageBindingAdapter injectBFFImageBindingAdapter(BFFImageBindingAdapter instance) {
      BFFImageBindingAdapter_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      return instance;
    }

    /**
     * Both members must be injected before the adapter is returned. A caller of
     * getImageLoadingBindingAdapter() receives it fully populated.
     */
    private ImageLoadingBindingAdapter injectImageLoadingBindingAdapter(
        ImageLoadingBindingAdapter instance) {
      ImageLoadingBindingAdapter_MembersInjector.injectImageLoader(instance, singletonCImpl.frescoImageLoader());
      ImageLoadingBindingAdapter_MembersInjector.injectMediaToolHelper(instance, singletonCImpl.mediaToolHelper());
      return instance;
    }
  }
}
