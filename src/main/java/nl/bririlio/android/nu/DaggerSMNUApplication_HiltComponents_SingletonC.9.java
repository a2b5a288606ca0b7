package nl.bririlio.android.nu;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import nl.nu.android.account.pip.LoginViewModel;
import nl.nu.android.banners.AdvertisementIdGenerator;
import nl.nu.android.banners.ClientTargetingUtil;
import nl.nu.android.banners.MobileAdvertisingManager;
import nl.nu.android.banners.cache.InMemoryBannerViewCache;
import nl.nu.android.banners.di.BannersModule_ProvideMapAdConfigBuilderFactory;
import nl.nu.android.bff.domain.use_cases.redirect.GetRedirectIntentUseCase;
import nl.nu.android.bff.presentation.content.swipelane.SwipelaneAdapter;
import nl.nu.android.bff.presentation.login.LogoutHandler;
import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.bff.presentation.redirect.RedirectViewModel;
import nl.nu.android.bff.presentation.views.blocks.adapter.BlockTypeCache;
import nl.nu.android.bff.presentation.views.blocks.adapter.BlockTypeRegistry;
import nl.nu.android.bff.presentation.views.blocks.adapter.DynamicBlockTypeRegistry;
import nl.nu.android.bff.presentation.views.blocks.viewholders.CommentBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.DividerBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.DpgBannerBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.ElementBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.HeaderBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.HorizontalButtonBarBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockArticleHeaderViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockDefaultViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockButtonViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockCTAViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockRightIconViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTextOnlyViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockToggleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PaginationBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PairedLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PlaceholderBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PublicationTimestampBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.SizedImageBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.SizedImageTextBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.SpacingBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockDefaultViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockLabeledListItemViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextFormElementBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.UnsupportedBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.WebBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.WidgetBarBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselContinuousLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselVerticalVideoLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.webview.WebViewCacheManager;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory;
import nl.nu.android.tracking.engine.sdks.firebase.FirebaseTracker;
import nl.nu.android.utility.cookie.CookieHelper;
import nl.nu.android.utility.navigation.ActivityResultLauncher;
import nl.nu.android.utility.navigation.di.ActivityResultLauncherModule;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.nu.android.utility.url.UrlValidator;
import nl.bririlio.android.core.block.manager.tag.TagsManager;
import nl.bririlio.android.nu.activity.abstracts.DashboardItemsEventTracker;
import nl.bririlio.android.nu.article.util.NUjijHelper;
import nl.bririlio.android.nu.cookies.di.CookiesModule_ProvideCookieManagerFactory;
import nl.bririlio.android.nu.push.BreakingSmartOverrideManager;
import nl.bririlio.android.nu.theme.ThemeHelper;

public final class DaggerSMNUApplication_HiltComponents_SingletonC  {
  /**
   * Holds the objects that live as long as the activity-retained scope, which outlasts a single
   * Activity instance. Activity components created from it share these providers.
   */
  private static final class ActivityRetainedCImpl extends SMNUApplication_HiltComponents.ActivityRetainedC {
    private Provider<AdvertisementIdGenerator> advertisementIdGeneratorProvider;

    private Provider<BlockTypeRegistry> bindsBlockTypeRegistryProvider;

    private Provider<LinkBlockButtonViewHolder.Contract> contractProvider22;

    private Provider<LinkBlockCTAViewHolder.Contract> contractProvider23;

    private Provider<LinkBlockTextOnlyViewHolder.Contract> contractProvider24;

    private Provider<PairedLinkBlockViewHolder.Contract> contractProvider25;

    private Provider<PlaceholderBlockViewHolder.Contract> contractProvider26;

    private Provider<PublicationTimestampBlockViewHolder.Contract> contractProvider27;

    private Provider<SpacingBlockViewHolder.Contract> contractProvider28;

    private Provider<WebBlockViewHolder.Contract> contractProvider29;

    private Provider<WidgetBarBlockViewHolder.Contract> contractProvider30;

    private Provider<TextBlockDefaultViewHolder.Contract> contractProvider31;

    private Provider<SizedImageTextBlockViewHolder.Contract> contractProvider32;

    private Provider<TextBlockLabeledListItemViewHolder.Contract> contractProvider33;

    private Provider<DynamicBlockTypeRegistry> dynamicBlockTypeRegistryProvider;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Self-reference handed to each SwitchingProvider so its cases can reach this component's
     * providers and factory methods.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Field suffixes and switch ids are offset by three, so contractProvider22 maps to id 25
      // (LinkBlockButtonViewHolder.Contract) and contractProvider33 to id 36. When adding or
      // renumbering a case, change the id here and the matching case label together.
      this.contractProvider22 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 25);
      this.contractProvider23 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 26);
      this.contractProvider24 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 27);
      this.contractProvider25 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 28);
      this.contractProvider26 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 29);
      this.contractProvider27 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 30);
      this.contractProvider28 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 31);
      this.contractProvider29 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 32);
      this.contractProvider30 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 33);
      this.contractProvider31 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 34);
      this.contractProvider32 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 35);
      this.contractProvider33 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 36);
      this.dynamicBlockTypeRegistryProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 1);
      // The registry and the block contracts depend on each other: the registry is built from the
      // contract factory, and the contract with id 3 needs the registry.
      // bindsBlockTypeRegistryProvider breaks the cycle because consumers hold it before it can
      // produce anything. setDelegate may be called only once per DelegateFactory; a second call
      // throws. A get() on it before this line also fails.
      DelegateFactory.setDelegate(bindsBlockTypeRegistryProvider, DoubleCheck.provider((Provider) dynamicBlockTypeRegistryProvider));
      // Wrapped in DoubleCheck, so the whole retained component shares one
      // AdvertisementIdGenerator. The contract providers above are unwrapped and return a new
      // Contract on every get().
      this.advertisementIdGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisementIdGenerator>(singletonCImpl, activityRetainedCImpl, 37));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Delegates to the provider with switch id 0.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One class serves every binding of this component. The int id selects which object get()
     * builds, which saves a separate Provider class per binding. The id fixed at construction
     * never changes.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id with no matching case throws an AssertionError carrying the id. Every id passed
        // to a constructor must have a case here.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // nl.nu.android.bff.presentation.views.blocks.adapter.DynamicBlockTypeRegistry
          // BlockTypeCache and the UnsupportedBlockViewHolder.Contract are created fresh on each
          // call. Through the DoubleCheck wrapper that happens once per retained component.
          return (T) new DynamicBlockTypeRegistry(activityRetainedCImpl.typeNameFactory(), activityRetainedCImpl.viewHolderContractFactory(), new BlockTypeCache(), new UnsupportedBlockViewHolder.Contract());

          case 2: // nl.nu.android.bff.presentation.views.blocks.viewholders.PaginationBlockViewHolder.Contract
          return (T) new PaginationBlockViewHolder.Contract();

          case 3: // nl.nu.android.bff.presentation.views.blocks.viewholders.HorizontalButtonBarBlockViewHolder.Contract
          // Receives the registry Provider, not an instance. The registry is looked up only when
          // the contract calls get(), after setDelegate has run, which is what makes the cycle
          // with case 1 resolvable.
          return (T) new HorizontalButtonBarBlockViewHolder.Contract(activityRetainedCImpl.bindsBlockTypeRegistryProvider);

          case 4: // nl.nu.android.bff.presentation.views.blocks.viewholders.CommentBlockViewHolder.Contract
          return (T) new CommentBlockViewHolder.Contract();

          case 5: // nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder.Contract
          return (T) new CarouselPaginatedLinkBlockViewHolder.Contract();

          case 6: // nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselContinuousLinkBlockViewHolder.Contract
          return (T) new CarouselContinuousLinkBlockViewHolder.Contract();

          case 7: // nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselVerticalVideoLinkBlockViewHolder.Contract
          return (T) new CarouselVerticalVideoLinkBlockViewHolder.Contract();

          case 8: // nl.nu.android.bff.presentation.views.blocks.viewholders.DividerBlockViewHolder.Contract
          return (T) new DividerBlockViewHolder.Contract();

          case 9: // nl.nu.android.bff.presentation.views.blocks.viewholders.DpgBannerBlockViewHolder.Contract
          // Both dependencies are resolved eagerly, when this contract is created rather than when
          // it is used.
          return (T) new DpgBannerBlockViewHolder.Contract(activityRetainedCImpl.mobileAdvertisingManagerProvider.get(), singletonCImpl.userProfileRepositoryProvider.get());

          case 10: // nl.nu.android.banners.MobileAdvertisingManager
          // The map ad config builder and ClientTargetingUtil are created per
          // MobileAdvertisingManager. The banner view cache and the other collaborators come from
          // providers.
          return (T) new MobileAdvertisingManager(singletonCImpl.provideInitConfigHandlerProvider2.get(), BannersModule_ProvideMapAdConfigBuilderFactory.provideMapAdConfigBuilder(singletonCImpl.bannersModule), new ClientTargetingUtil(), activityRetainedCImpl.inMemoryBannerViewCacheProvider.get(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());

          case 11: // nl.nu.android.banners.cache.InMemoryBannerViewCache
          return (T) new InMemoryBannerViewCache();

          case 12: // nl.nu.android.bff.presentation.views.blocks.viewholders.ElementBlockViewHolder.Contract
          return (T) new ElementBlockViewHolder.Contract(singletonCImpl.elementViewInflaterImpl());

          case 13: // nl.nu.android.bff.presentation.views.blocks.viewholders.TextFormElementBlockViewHolder.Contract
          return (T) new TextFormElementBlockViewHolder.Contract();

          case 14: // nl.nu.android.bff.presentation.views.blocks.viewholders.HeaderBlockViewHolder.Contract
          return (T) new HeaderBlockViewHolder.Contract();

          case 15: // nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockDefaultViewHolder.Contract
          return (T) new ImageBlockDefaultViewHolder.Contract();

          case 16: // nl.nu.android.bff.presentation.views.blocks.viewholders.SizedImageBlockViewHolder.Contract
          return (T) new SizedImageBlockViewHolder.Contract();

          case 17: // nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockArticleHeaderViewHolder.Contract
          return (T) new ImageBlockArticleHeaderViewHolder.Contract();

          case 18: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder.Contract
          return (T) new LinkBlockSubtitleViewHolder.Contract();

          case 19: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockRightIconViewHolder.Contract
          return (T) new LinkBlockRightIconViewHolder.Contract();

          case 20: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockToggleViewHolder.Contract
          return (T) new LinkBlockToggleViewHolder.Contract();

          case 21: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder.Contract
          return (T) new LinkBlockTimelineViewHolder.Contract();

          case 22: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder.Contract
          return (T) new LinkBlockSmallArticleViewHolder.Contract();

          case 23: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder.Contract
          return (T) new LinkBlockLargeArticleViewHolder.Contract();

          case 24: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder.Contract
          return (T) new LinkBlockMoreViewHolder.Contract();

          case 25: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockButtonViewHolder.Contract
          return (T) new LinkBlockButtonViewHolder.Contract();

          case 26: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockCTAViewHolder.Contract
          return (T) new LinkBlockCTAViewHolder.Contract();

          case 27: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTextOnlyViewHolder.Contract
          return (T) new LinkBlockTextOnlyViewHolder.Contract();

          case 28: // nl.nu.android.bff.presentation.views.blocks.viewholders.PairedLinkBlockViewHolder.Contract
          return (T) new PairedLinkBlockViewHolder.Contract();

          case 29: // nl.nu.android.bff.presentation.views.blocks.viewholders.PlaceholderBlockViewHolder.Contract
          return (T) new PlaceholderBlockViewHolder.Contract();

          case 30: // nl.nu.android.bff.presentation.views.blocks.viewholders.PublicationTimestampBlockViewHolder.Contract
          return (T) new PublicationTimestampBlockViewHolder.Contract();

          case 31: // nl.nu.android.bff.presentation.views.blocks.viewholders.SpacingBlockViewHolder.Contract
          return (T) new SpacingBlockViewHolder.Contract();

          case 32: // nl.nu.android.bff.presentation.views.blocks.viewholders.WebBlockViewHolder.Contract
          // Each WebBlockViewHolder.Contract gets its own WebViewCacheManager, so separate
          // contract instances do not share a cache.
          return (T) new WebBlockViewHolder.Contract(new WebViewCacheManager());

          case 33: // nl.nu.android.bff.presentation.views.blocks.viewholders.WidgetBarBlockViewHolder.Contract
          return (T) new WidgetBarBlockViewHolder.Contract();

          case 34: // nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockDefaultViewHolder.Contract
          return (T) new TextBlockDefaultViewHolder.Contract();

          case 35: // nl.nu.android.bff.presentation.views.blocks.viewholders.SizedImageTextBlockViewHolder.Contract
          return (T) new SizedImageTextBlockViewHolder.Contract();

          case 36: // nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockLabeledListItemViewHolder.Contract
          return (T) new TextBlockLabeledListItemViewHolder.Contract();

          case 37: // nl.nu.android.banners.AdvertisementIdGenerator
          return (T) new AdvertisementIdGenerator();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the retained component. A SavedStateHandleHolder is mandatory.
   */
  private static final class ActivityRetainedCBuilder implements SMNUApplication_HiltComponents.ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null right away with a NullPointerException, rather than failing later in build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public SMNUApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder(...) was never called on this
      // builder.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Per-Activity component. It reaches retained-scoped and singleton objects through the two
   * parent references.
   */
  private static final class ActivityCImpl extends SMNUApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed to this component's SwitchingProviders.
     */
    private final ActivityCImpl activityCImpl = this;

    private final Activity activity;

    private final ActivityResultLauncherModule activityResultLauncherModule;

    private Provider<SwipelaneAdapter.SwipelaneAdapterFactory> swipelaneAdapterFactoryProvider;

    private Provider<ActivityResultLauncher> providesLauncherProvider;

    private Provider<DefaultActivityNavigator> defaultActivityNavigatorProvider;

    private Provider<RedirectViewModel.Factory> factoryProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        ActivityResultLauncherModule activityResultLauncherModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
      this.activityResultLauncherModule = activityResultLauncherModuleParam;
      // initialize runs after all fields are assigned. It only creates lazy providers, so nothing
      // reads activity or the module during construction.
      initialize(activityResultLauncherModuleParam, activityParam);

    }

    /**
     * Unscoped: every call builds a new LoginViewModel around the shared repository and privacy
     * gate providers. The IO dispatcher comes from coroutineDispatcherModule.
     */
    private LoginViewModel loginViewModel() {
      return new LoginViewModel(singletonCImpl.pipUserRepositoryProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule), singletonCImpl.privacyGateProviderImplProvider.get());
    }

    private OrientationConfiguration orientationConfiguration() {
      return new OrientationConfiguration(singletonCImpl.portraitLockForPhonesDescriptor());
    }

    /**
     * A new LogoutHandler on every call. Only the user repository it wraps is shared.
     */
    private LogoutHandler logoutHandler() {
      return new LogoutHandler(singletonCImpl.pipUserRepositoryProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    /**
     * The UrlValidator and intent repository are created on each call. Callers should not expect
     * one use-case instance to be reused.
     */
    private GetRedirectIntentUseCase getRedirectIntentUseCase() {
      return new GetRedirectIntentUseCase(new UrlValidator(), singletonCImpl.intentRepositoryImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
    }

    private CookieHelper cookieHelper() {
      // The cookie manager is obtained through cookiesModule on every call, not cached here.
      return new CookieHelper(CookiesModule_ProvideCookieManagerFactory.provideCookieManager(singletonCImpl.cookiesModule));
    }

    private ThemeHelper themeHelper() {
      return new ThemeHelper(singletonCImpl.provideContextProvider.get());
    }

    private DashboardItemsEventTracker dashboardItemsEventTracker() {
      // Each tracker gets its own FirebaseTracker instance.
      return new DashboardItemsEventTracker(new FirebaseTracker());
    }

    private BreakingSmartOverrideManager breakingSmartOverrideManager() {
      // The cast throws ClassCastException if tagsManagerImplProvider ever yields something that
      // is not a TagsManager.
      return new BreakingSmartOverrideManager((TagsManager) singletonCImpl.tagsManagerImplProvider.get(), singletonCImpl.provideContextProvider.get());
    }

    private NUjijHelper nUjijHelper() {
      return new NUjijHelper(singletonCImpl.provideContextProvider.get(), singletonCImpl.articleEventTracker());
    }

    /**
     * Ids here belong to this component's own SwitchingProvider switch, separate from the retained
     * component's numbering: ids 0 to 3 here are unrelated to ids 0 to 3 there.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityResultLauncherModule activityResultLauncherModuleParam,
        final Activity activityParam) {
      // SingleCheck memoizes without locking, so it assumes use from a single thread such as the
      // main thread. DoubleCheck below also holds under concurrent access. Both keep one instance
      // per Activity component.
      this.swipelaneAdapterFactoryProvider = SingleCheck.provider(new SwitchingProvider<SwipelaneAdapter.SwipelaneAdapterFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      // Assigned out of id order; the order does not matter because none of these providers calls
      // get() during initialize.
      this.providesLauncherProvider = DoubleCheck.provider(new SwitchingProvider<ActivityResultLauncher>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.defaultActivityNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<DefaultActivityNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      // One RedirectViewModel.Factory per activity component, reused across requests from this
      // activity.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<RedirectViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call pairs the view-model keys with a new ViewModelCBuilder tied to this activity's
      // retained component. View models built from it therefore draw on retained-scoped objects,
      // not activity-scoped ones.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }
}
