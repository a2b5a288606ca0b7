package nl.bririlio.android.nu;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.account.di.AccountModule;
import nl.nu.android.banners.AdvertisementIdGenerator;
import nl.nu.android.banners.MobileAdvertisingManager;
import nl.nu.android.banners.cache.InMemoryBannerViewCache;
import nl.nu.android.banners.di.BannersModule;
import nl.nu.android.bff.data.di.PACModule;
import nl.nu.android.bff.presentation.views.blocks.adapter.BlockTypeRegistry;
import nl.nu.android.bff.presentation.views.blocks.adapter.DynamicBlockTypeRegistry;
import nl.nu.android.bff.presentation.views.blocks.adapter.LineCountCalculator;
import nl.nu.android.bff.presentation.views.blocks.adapter.TypeNameFactory;
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderContractFactory;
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
import nl.nu.android.bff.presentation.views.blocks.viewholders.WebBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.WidgetBarBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselContinuousLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselVerticalVideoLinkBlockViewHolder;
import nl.nu.android.configurations.di.ConfigurationsModule;
import nl.nu.android.consent.di.ConsentModule;
import nl.nu.android.di.modules.CoroutineDispatcherModule;
import nl.nu.android.di.modules.SharedPreferencesModule;
import nl.nu.android.network.di.NetworkInterceptorModule;
import nl.nu.android.push.di.DpnsInitializerModule;
import nl.nu.android.tracking.di.AppInitializerModule;
import nl.nu.android.tracking.di.TrackingModule;
import nl.nu.android.tracking.di.UserProfileModule;
import nl.bririlio.android.nu.api2.module.NetworkModule;
import nl.bririlio.android.nu.cookies.di.CookiesModule;
import nl.bririlio.android.nu.di.AnalyticsModule;
import nl.bririlio.android.nu.di.DatabaseModule;
import nl.bririlio.android.nu.di.EagerModule;
import nl.bririlio.android.nu.di.UserAgentInterceptorModule;
import nl.bririlio.android.nu.di.UtilModule;
import nl.bririlio.android.nu.migration.MigrationModule;

/**
 * Root singleton component. It is built once through Builder, and its child components all share
 * the same SingletonCImpl, so anything scoped here lives as long as that instance.
 */
public final class DaggerSMNUApplication_HiltComponents_SingletonC {

  /**
   * Holds no state besides the parent. Each build() returns a new CustomBindingCImpl, and all of
   * them share one singletonCImpl.
   */
  private static final class CustomBindingCBuilder implements SMNUApplication_HiltComponents.CustomBindingC.Builder {
    private final SingletonCImpl singletonCImpl;

    private CustomBindingCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public SMNUApplication_HiltComponents.CustomBindingC build() {
      return new CustomBindingCImpl(singletonCImpl);
    }
  }

  /**
   * Every module setter rejects null with a NullPointerException. Calling a setter twice keeps the
   * last value. Instances come only from inside this class, because the constructor is private.
   */
  public static final class Builder {
    private AccountModule accountModule;

    private AnalyticsModule analyticsModule;

    private AppInitializerModule appInitializerModule;

    /**
     * Two unrelated classes are both named AppInitializerModule. This field holds the one from the
     * nl.bririlio package, and the overloaded setter picks the field by the argument's static
     * type.
     */
    private nl.bririlio.android.nu.di.AppInitializerModule appInitializerModule2;

    private ApplicationContextModule applicationContextModule;

    private BannersModule bannersModule;

    private ConfigurationsModule configurationsModule;

    private ConsentModule consentModule;

    private CookiesModule cookiesModule;

    private CoroutineDispatcherModule coroutineDispatcherModule;

    private DatabaseModule databaseModule;

    private DpnsInitializerModule dpnsInitializerModule;

    private EagerModule eagerModule;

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
     * Shares its name with the setter above. Passing null through an untyped reference makes the
     * call ambiguous, so callers must use a typed reference.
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

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder dpnsInitializerModule(DpnsInitializerModule dpnsInitializerModule) {
      this.dpnsInitializerModule = Preconditions.checkNotNull(dpnsInitializerModule);
      return this;
    }

    public Builder eagerModule(EagerModule eagerModule) {
      this.eagerModule = Preconditions.checkNotNull(eagerModule);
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
     * Only ApplicationContextModule must be supplied. Any other module left unset gets a fresh
     * default instance, so setting one is needed only to swap in a different instance.
     */
    public SMNUApplication_HiltComponents.SingletonC build() {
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
      // Throws IllegalStateException when applicationContextModule was never set. It has no
      // default because it needs the application context from the caller.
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
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (dpnsInitializerModule == null) {
        this.dpnsInitializerModule = new DpnsInitializerModule();
      }
      if (eagerModule == null) {
        this.eagerModule = new EagerModule();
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
      // Arguments are positional and must match the SingletonCImpl constructor order exactly. Two
      // modules of the same type in swapped places would still compile but bind the wrong module.
      return new SingletonCImpl(accountModule, analyticsModule, appInitializerModule, appInitializerModule2, applicationContextModule, bannersModule, configurationsModule, consentModule, cookiesModule, coroutineDispatcherModule, databaseModule, dpnsInitializerModule, eagerModule, migrationModule, networkInterceptorModule, networkModule, pACModule, sharedPreferencesModule, trackingModule, userAgentInterceptorModule, userProfileModule, utilModule);
    }
  }

  /**
   * Component scoped to the retained activity lifecycle. DoubleCheck-wrapped providers in it yield
   * one instance per ActivityRetainedCImpl; the other providers yield a new instance on each
   * get().
   */
  private static final class ActivityRetainedCImpl extends SMNUApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference handed to each SwitchingProvider so it can reach this component's other
     * providers when get() is called.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * contractProvider through contractProvider33 are numbered in the order
     * ViewHolderContractFactory takes them. Renumbering one without updating that call passes the
     * wrong contract type.
     */
    private Provider<PaginationBlockViewHolder.Contract> contractProvider;

    private Provider<BlockTypeRegistry> bindsBlockTypeRegistryProvider;

    private Provider<HorizontalButtonBarBlockViewHolder.Contract> contractProvider2;

    private Provider<CommentBlockViewHolder.Contract> contractProvider3;

    private Provider<CarouselPaginatedLinkBlockViewHolder.Contract> contractProvider4;

    private Provider<CarouselContinuousLinkBlockViewHolder.Contract> contractProvider5;

    private Provider<CarouselVerticalVideoLinkBlockViewHolder.Contract> contractProvider6;

    private Provider<DividerBlockViewHolder.Contract> contractProvider7;

    private Provider<DpgBannerBlockViewHolder.Contract> contractProvider8;

    private Provider<InMemoryBannerViewCache> inMemoryBannerViewCacheProvider;

    private Provider<MobileAdvertisingManager> mobileAdvertisingManagerProvider;

    private Provider<ElementBlockViewHolder.Contract> contractProvider9;

    private Provider<TextFormElementBlockViewHolder.Contract> contractProvider10;

    private Provider<HeaderBlockViewHolder.Contract> contractProvider11;

    private Provider<ImageBlockDefaultViewHolder.Contract> contractProvider12;

    private Provider<SizedImageBlockViewHolder.Contract> contractProvider13;

    private Provider<ImageBlockArticleHeaderViewHolder.Contract> contractProvider14;

    private Provider<LinkBlockSubtitleViewHolder.Contract> contractProvider15;

    private Provider<LinkBlockRightIconViewHolder.Contract> contractProvider16;

    private Provider<LinkBlockToggleViewHolder.Contract> contractProvider17;

    private Provider<LinkBlockTimelineViewHolder.Contract> contractProvider18;

    private Provider<LinkBlockSmallArticleViewHolder.Contract> contractProvider19;

    private Provider<LinkBlockLargeArticleViewHolder.Contract> contractProvider20;

    private Provider<LinkBlockMoreViewHolder.Contract> contractProvider21;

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

    private Provider<AdvertisementIdGenerator> advertisementIdGeneratorProvider;

    /**
     * Every provider field is null until both initialize methods have run, so nothing may call
     * get() on them from inside this constructor.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Setup is split into two methods that run in this order. Fields assigned in initialize are
      // already set when initialize2 runs.
      initialize(savedStateHandleHolderParam);
      initialize2(savedStateHandleHolderParam);

    }

    /**
     * Builds a new LineCountCalculator on every call. Nothing is cached, so each TypeNameFactory
     * gets its own.
     */
    private LineCountCalculator lineCountCalculator() {
      return new LineCountCalculator(singletonCImpl.provideContextProvider.get());
    }

    /**
     * Also creates a new instance per call. Its context comes from the singleton component, not
     * from this one.
     */
    private TypeNameFactory typeNameFactory() {
      return new TypeNameFactory(singletonCImpl.provideContextProvider.get(), lineCountCalculator());
    }

    /**
     * Passes providers rather than built contracts, so each contract is created only when the
     * factory calls get(). initialize assigns only up to contractProvider21, so calling this
     * before initialize2 has run would pass nulls for the rest.
     */
    private ViewHolderContractFactory viewHolderContractFactory() {
      return new ViewHolderContractFactory(contractProvider, contractProvider2, contractProvider3, contractProvider4, contractProvider5, contractProvider6, contractProvider7, contractProvider8, contractProvider9, contractProvider10, contractProvider11, contractProvider12, contractProvider13, contractProvider14, contractProvider15, contractProvider16, contractProvider17, contractProvider18, contractProvider19, contractProvider20, contractProvider21, contractProvider22, contractProvider23, contractProvider24, contractProvider25, contractProvider26, contractProvider27, contractProvider28, contractProvider29, contractProvider30, contractProvider31, contractProvider32, contractProvider33);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Wrapped in DoubleCheck, so every consumer in this component sees one lifecycle instance.
      // SwitchingProvider id 0 selects what gets built.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      // Not wrapped in DoubleCheck, so each get() builds a new PaginationBlockViewHolder.Contract.
      // The same holds for every contractProvider assigned below.
      this.contractProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 2);
      // Placeholder that providers created earlier can hold before the real registry provider
      // exists. Its delegate must be set before the first get(), or get() throws
      // IllegalStateException.
      this.bindsBlockTypeRegistryProvider = new DelegateFactory<>();
      this.contractProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 3);
      this.contractProvider3 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 4);
      this.contractProvider4 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 5);
      this.contractProvider5 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 6);
      this.contractProvider6 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 7);
      this.contractProvider7 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 8);
      // The cache is one instance per component because of DoubleCheck. It is assigned before the
      // manager and the banner contract, so those fields are already set when they are created.
      this.inMemoryBannerViewCacheProvider = DoubleCheck.provider(new SwitchingProvider<InMemoryBannerViewCache>(singletonCImpl, activityRetainedCImpl, 11));
      // Ids need not follow field order. Here 11, 10 and then 9 are created in sequence, so the id
      // alone does not show when a field is assigned.
      this.mobileAdvertisingManagerProvider = DoubleCheck.provider(new SwitchingProvider<MobileAdvertisingManager>(singletonCImpl, activityRetainedCImpl, 10));
      // Banner contracts are built fresh on each get(). The manager and cache they reach through
      // this component stay shared, because both are DoubleCheck-wrapped.
      this.contractProvider8 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 9);
      // From here the ids run in step with the field numbers again, each id being the field number
      // plus 3, for example contractProvider9 uses 12 and contractProvider21 uses 24.
      this.contractProvider9 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 12);
      this.contractProvider10 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 13);
      this.contractProvider11 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 14);
      this.contractProvider12 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 15);
      this.contractProvider13 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 16);
      this.contractProvider14 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 17);
      this.contractProvider15 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 18);
      this.contractProvider16 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 19);
      this.contractProvider17 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 20);
      this.contractProvider18 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 21);
      this.contractProvider19 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 22);
      this.contractProvider20 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 23);
      this.contractProvider21 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 24);
    }
  }
}
