package nl.bririlio.android.nu;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nl.nu.android.banners.AdvertisementIdGenerator;
import nl.nu.android.banners.ClientTargetingUtil;
import nl.nu.android.banners.MobileAdvertisingManager;
import nl.nu.android.banners.cache.InMemoryBannerViewCache;
import nl.nu.android.banners.di.BannersModule_ProvideMapAdConfigBuilderFactory;
import nl.nu.android.bff.presentation.views.blocks.adapter.BlockTypeCache;
import nl.nu.android.bff.presentation.views.blocks.adapter.BlockTypeRegistry;
import nl.nu.android.bff.presentation.views.blocks.adapter.DynamicBlockTypeRegistry;
import nl.nu.android.bff.presentation.views.blocks.adapter.LineCountCalculator;
import nl.nu.android.bff.presentation.views.blocks.adapter.TypeNameFactory;
import nl.nu.android.bff.presentation.views.blocks.adapter.ViewHolderContractFactory;
import nl.nu.android.bff.presentation.views.blocks.viewholders.DpgBannerBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.FloatingButtonsBarViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.HorizontalButtonBarBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockArticleHeaderViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockDefaultViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockButtonViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockRightIconViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTextOnlyViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PaginationBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PairedLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PublicationTimestampBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockDefaultViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockLabeledListItemViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.TextFormElementBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselContinuousLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselVerticalVideoLinkBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.DividerBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.PlaceholderBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SizedImageBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SizedImageTextBlock.SizedImageTextBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SpacingBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.UnsupportedBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.VideoBlockJWPlayerVerticalViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.WebBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.comment_block.CommentBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.header_block.HeaderBlockViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.cta.LinkBlockCTAViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.toggle_block.LinkBlockToggleViewHolder;
import nl.nu.android.bff.presentation.views.blocks.viewholders.composables.widgetbar_block.WidgetBarBlockViewHolder;
import nl.nu.android.bff.presentation.views.webview.WebViewCacheManager;
import nl.nu.android.ui.composable.LottieLoader;
import nl.nu.android.ui.composable.videoplayer.VideoViewModel;

/**
 * Holds the activity-retained bindings for the block adapter and banners. Bindings wrapped in
 * DoubleCheck exist once per ActivityRetainedCImpl; the rest build a new object on every get().
 */
public final class DaggerNUApplication_HiltComponents_SingletonC {
  private static final class ActivityRetainedCImpl extends NUApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Passed to every SwitchingProvider so that a case can reach this component's other providers
     * and factory methods.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    Provider<PaginationBlockViewHolder.Contract> contractProvider;

    Provider<BlockTypeRegistry> bindsBlockTypeRegistryProvider;

    Provider<HorizontalButtonBarBlockViewHolder.Contract> contractProvider2;

    Provider<CommentBlockViewHolder.Contract> contractProvider3;

    Provider<CarouselPaginatedLinkBlockViewHolder.Contract> contractProvider4;

    Provider<CarouselContinuousLinkBlockViewHolder.Contract> contractProvider5;

    Provider<CarouselVerticalVideoLinkBlockViewHolder.Contract> contractProvider6;

    Provider<DividerBlockViewHolder.Contract> contractProvider7;

    Provider<MobileAdvertisingManager> mobileAdvertisingManagerProvider;

    Provider<DpgBannerBlockViewHolder.Contract> contractProvider8;

    Provider<TextFormElementBlockViewHolder.Contract> contractProvider9;

    Provider<HeaderBlockViewHolder.Contract> contractProvider10;

    Provider<ImageBlockDefaultViewHolder.Contract> contractProvider11;

    Provider<SizedImageBlockViewHolder.Contract> contractProvider12;

    Provider<ImageBlockArticleHeaderViewHolder.Contract> contractProvider13;

    Provider<LinkBlockSubtitleViewHolder.Contract> contractProvider14;

    Provider<LinkBlockRightIconViewHolder.Contract> contractProvider15;

    Provider<LinkBlockToggleViewHolder.Contract> contractProvider16;

    Provider<LinkBlockTimelineViewHolder.Contract> contractProvider17;

    Provider<LinkBlockSmallArticleViewHolder.Contract> contractProvider18;

    Provider<LinkBlockLargeArticleViewHolder.Contract> contractProvider19;

    Provider<LinkBlockMoreViewHolder.Contract> contractProvider20;

    Provider<LinkBlockButtonViewHolder.Contract> contractProvider21;

    Provider<LinkBlockCTAViewHolder.Contract> contractProvider22;

    Provider<LinkBlockTextOnlyViewHolder.Contract> contractProvider23;

    Provider<PairedLinkBlockViewHolder.Contract> contractProvider24;

    Provider<PlaceholderBlockViewHolder.Contract> contractProvider25;

    Provider<PublicationTimestampBlockViewHolder.Contract> contractProvider26;

    Provider<SpacingBlockViewHolder.Contract> contractProvider27;

    Provider<WebBlockViewHolder.Contract> contractProvider28;

    Provider<WidgetBarBlockViewHolder.Contract> contractProvider29;

    Provider<TextBlockDefaultViewHolder.Contract> contractProvider30;

    Provider<FloatingButtonsBarViewHolder.Contract> contractProvider31;

    Provider<SizedImageTextBlockViewHolder.Contract> contractProvider32;

    Provider<TextBlockLabeledListItemViewHolder.Contract> contractProvider33;

    Provider<VideoBlockJWPlayerVerticalViewHolder.Contract> contractProvider34;

    Provider<DynamicBlockTypeRegistry> dynamicBlockTypeRegistryProvider;

    Provider<AdvertisementIdGenerator> advertisementIdGeneratorProvider;

    Provider<InMemoryBannerViewCache> inMemoryBannerViewCacheProvider;

    /**
     * initialize must run before initialize2. initialize2 sets the delegate on
     * bindsBlockTypeRegistryProvider, and that provider is created in initialize.
     */
    ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);
      initialize2(savedStateHandleHolderParam);

    }

    /**
     * A new LineCountCalculator is built on each call; nothing here caches it.
     */
    LineCountCalculator lineCountCalculator() {
      return new LineCountCalculator(singletonCImpl.provideContextProvider.get());
    }

    /**
     * Builds a fresh TypeNameFactory on each call, with its own LineCountCalculator. Inside this
     * class it is only called from case 1, which runs once per component.
     */
    TypeNameFactory typeNameFactory() {
      return new TypeNameFactory(singletonCImpl.provideContextProvider.get(), lineCountCalculator());
    }

    /**
     * A new LottieLoader is built on each call, so each Contract that takes one gets its own
     * instance.
     */
    LottieLoader lottieLoader() {
      return new LottieLoader(singletonCImpl.userAgentGenerator());
    }

    /**
     * A new VideoViewModel is built on each call. Each
     * VideoBlockJWPlayerVerticalViewHolder.Contract (case 37) gets its own.
     */
    VideoViewModel videoViewModel() {
      return new VideoViewModel(singletonCImpl.provideContextProvider.get(), singletonCImpl.videoPreferencesRepositoryImplProvider.get(), singletonCImpl.playerConfigFactoryImpl());
    }

    /**
     * Arguments are positional and must stay in the ViewHolderContractFactory constructor's
     * parameter order. Providers are passed rather than instances, so a Contract is only built
     * when the factory calls get(), and each get() builds a new one.
     */
    ViewHolderContractFactory viewHolderContractFactory() {
      return new ViewHolderContractFactory(
          contractProvider,
          contractProvider2,
          contractProvider3,
          contractProvider4,
          contractProvider5,
          contractProvider6,
          contractProvider7,
          contractProvider8,
          contractProvider9,
          contractProvider10,
          contractProvider11,
          contractProvider12,
          contractProvider13,
          contractProvider14,
          contractProvider15,
          contractProvider16,
          contractProvider17,
          contractProvider18,
          contractProvider19,
          contractProvider20,
          contractProvider21,
          contractProvider22,
          contractProvider23,
          contractProvider24,
          contractProvider25,
          contractProvider26,
          contractProvider27,
          contractProvider28,
          contractProvider29,
          contractProvider30,
          contractProvider31,
          contractProvider32,
          contractProvider33,
          contractProvider34);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Scoped, so getActivityRetainedLifecycle returns the same lifecycle object for the whole
      // life of this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      // Each id given to a SwitchingProvider must match its case in SwitchingProvider.get; an id
      // with no case throws AssertionError.
      this.contractProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 2);
      // Placeholder that breaks a cycle. DynamicBlockTypeRegistry needs the contract factory, and
      // contracts 2 and 31 need the registry provider. It is created empty here so those contracts
      // can take a reference now; it is filled in initialize2. A get() before setDelegate has no
      // delegate to forward to.
      this.bindsBlockTypeRegistryProvider = new DelegateFactory<>();
      this.contractProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 3);
      this.contractProvider3 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 4);
      this.contractProvider4 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 5);
      this.contractProvider5 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 6);
      this.contractProvider6 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 7);
      this.contractProvider7 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 8);
      // Assigned before mobileAdvertisingManagerProvider because case 10 reads this field. Being
      // scoped, it gives every MobileAdvertisingManager built in this component the same cache.
      this.inMemoryBannerViewCacheProvider = DoubleCheck.provider(new SwitchingProvider<InMemoryBannerViewCache>(singletonCImpl, activityRetainedCImpl, 11));
      // Scoped, so all DpgBannerBlockViewHolder.Contract instances (case 9) share one manager per
      // component.
      this.mobileAdvertisingManagerProvider = DoubleCheck.provider(new SwitchingProvider<MobileAdvertisingManager>(singletonCImpl, activityRetainedCImpl, 10));
      this.contractProvider8 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 9);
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

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(final SavedStateHandleHolder savedStateHandleHolderParam) {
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
      this.contractProvider34 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 37);
      // Unscoped by itself; a get() straight from this field would build a new registry. Consumers
      // go through bindsBlockTypeRegistryProvider instead, which wraps it in DoubleCheck.
      this.dynamicBlockTypeRegistryProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 1);
      // Closes the cycle. It must come after every contractProvider field is assigned, because
      // building the registry (case 1) reads all 34 of them through viewHolderContractFactory. The
      // DoubleCheck means one registry, with one BlockTypeCache, per component.
      DelegateFactory.setDelegate(bindsBlockTypeRegistryProvider, DoubleCheck.provider((Provider) dynamicBlockTypeRegistryProvider));
      // Scoped: a single AdvertisementIdGenerator per component.
      this.advertisementIdGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisementIdGenerator>(singletonCImpl, activityRetainedCImpl, 38));

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // The activity builder gets both this component and the singleton, so activity bindings can
      // reach retained and application scoped objects.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One class serves every binding in this component, chosen by id. get() does no caching of its
     * own; single instances come only from the DoubleCheck wrappers set up in initialize and
     * initialize2.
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
        // Cases that read activityRetainedCImpl fields depend on initialize and initialize2 having
        // finished. Those fields are null until they are assigned.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // nl.nu.android.bff.presentation.views.blocks.adapter.DynamicBlockTypeRegistry 
          // Reached only through the DoubleCheck set in initialize2, so this runs once per
          // component. The UnsupportedBlockViewHolder.Contract passed here is built directly, not
          // through a provider.
          return (T) new DynamicBlockTypeRegistry(activityRetainedCImpl.typeNameFactory(), activityRetainedCImpl.viewHolderContractFactory(), new BlockTypeCache(), new UnsupportedBlockViewHolder.Contract());

          case 2: // nl.nu.android.bff.presentation.views.blocks.viewholders.PaginationBlockViewHolder.Contract 
          return (T) new PaginationBlockViewHolder.Contract();

          case 3: // nl.nu.android.bff.presentation.views.blocks.viewholders.HorizontalButtonBarBlockViewHolder.Contract 
          // Receives the provider, not the registry, because the registry is being built while
          // this contract is created. Resolving it later through get() returns the single
          // registry.
          return (T) new HorizontalButtonBarBlockViewHolder.Contract(activityRetainedCImpl.bindsBlockTypeRegistryProvider);

          case 4: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.comment_block.CommentBlockViewHolder.Contract 
          return (T) new CommentBlockViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader());

          case 5: // nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder.Contract 
          return (T) new CarouselPaginatedLinkBlockViewHolder.Contract();

          case 6: // nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselContinuousLinkBlockViewHolder.Contract 
          return (T) new CarouselContinuousLinkBlockViewHolder.Contract();

          case 7: // nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselVerticalVideoLinkBlockViewHolder.Contract 
          return (T) new CarouselVerticalVideoLinkBlockViewHolder.Contract();

          case 8: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.DividerBlockViewHolder.Contract 
          return (T) new DividerBlockViewHolder.Contract();

          case 9: // nl.nu.android.bff.presentation.views.blocks.viewholders.DpgBannerBlockViewHolder.Contract 
          // Reads the scoped manager, so this contract shares it with other banner contracts in
          // this component.
          return (T) new DpgBannerBlockViewHolder.Contract(activityRetainedCImpl.mobileAdvertisingManagerProvider.get(), singletonCImpl.userProfileRepositoryProvider.get());

          case 10: // nl.nu.android.banners.MobileAdvertisingManager 
          // Takes the scoped cache from this component; the targeting util and the map ad config
          // builder are fresh objects for each manager built.
          return (T) new MobileAdvertisingManager(singletonCImpl.provideInitConfigHandlerProvider2.get(), BannersModule_ProvideMapAdConfigBuilderFactory.provideMapAdConfigBuilder(singletonCImpl.bannersModule), new ClientTargetingUtil(), activityRetainedCImpl.inMemoryBannerViewCacheProvider.get(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());

          case 11: // nl.nu.android.banners.cache.InMemoryBannerViewCache 
          return (T) new InMemoryBannerViewCache();

          case 12: // nl.nu.android.bff.presentation.views.blocks.viewholders.TextFormElementBlockViewHolder.Contract 
          return (T) new TextFormElementBlockViewHolder.Contract();

          case 13: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.header_block.HeaderBlockViewHolder.Contract 
          return (T) new HeaderBlockViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader());

          case 14: // nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockDefaultViewHolder.Contract 
          return (T) new ImageBlockDefaultViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader());

          case 15: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SizedImageBlockViewHolder.Contract 
          return (T) new SizedImageBlockViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader());

          case 16: // nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockArticleHeaderViewHolder.Contract 
          return (T) new ImageBlockArticleHeaderViewHolder.Contract();

          case 17: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder.Contract 
          return (T) new LinkBlockSubtitleViewHolder.Contract();

          case 18: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockRightIconViewHolder.Contract 
          return (T) new LinkBlockRightIconViewHolder.Contract();

          case 19: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.toggle_block.LinkBlockToggleViewHolder.Contract 
          return (T) new LinkBlockToggleViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader());

          case 20: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder.Contract 
          return (T) new LinkBlockTimelineViewHolder.Contract();

          case 21: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder.Contract 
          return (T) new LinkBlockSmallArticleViewHolder.Contract();

          case 22: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder.Contract 
          return (T) new LinkBlockLargeArticleViewHolder.Contract();

          case 23: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder.Contract 
          return (T) new LinkBlockMoreViewHolder.Contract();

          case 24: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockButtonViewHolder.Contract 
          return (T) new LinkBlockButtonViewHolder.Contract();

          case 25: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.linkblock.cta.LinkBlockCTAViewHolder.Contract 
          return (T) new LinkBlockCTAViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader());

          case 26: // nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTextOnlyViewHolder.Contract 
          return (T) new LinkBlockTextOnlyViewHolder.Contract();

          case 27: // nl.nu.android.bff.presentation.views.blocks.viewholders.PairedLinkBlockViewHolder.Contract 
          return (T) new PairedLinkBlockViewHolder.Contract();

          case 28: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.PlaceholderBlockViewHolder.Contract 
          return (T) new PlaceholderBlockViewHolder.Contract();

          case 29: // nl.nu.android.bff.presentation.views.blocks.viewholders.PublicationTimestampBlockViewHolder.Contract 
          return (T) new PublicationTimestampBlockViewHolder.Contract();

          case 30: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SpacingBlockViewHolder.Contract 
          return (T) new SpacingBlockViewHolder.Contract();

          case 31: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.WebBlockViewHolder.Contract 
          // Every get() creates a contract with its own WebViewCacheManager; the cache is not
          // shared across contracts.
          return (T) new WebBlockViewHolder.Contract(new WebViewCacheManager());

          case 32: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.widgetbar_block.WidgetBarBlockViewHolder.Contract 
          return (T) new WidgetBarBlockViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader());

          case 33: // nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockDefaultViewHolder.Contract 
          return (T) new TextBlockDefaultViewHolder.Contract();

          case 34: // nl.nu.android.bff.presentation.views.blocks.viewholders.FloatingButtonsBarViewHolder.Contract 
          // Takes the registry provider for the same cycle reason as case 3.
          return (T) new FloatingButtonsBarViewHolder.Contract(activityRetainedCImpl.bindsBlockTypeRegistryProvider);

          case 35: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.SizedImageTextBlock.SizedImageTextBlockViewHolder.Contract 
          return (T) new SizedImageTextBlockViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader());

          case 36: // nl.nu.android.bff.presentation.views.blocks.viewholders.TextBlockLabeledListItemViewHolder.Contract 
          return (T) new TextBlockLabeledListItemViewHolder.Contract();

          case 37: // nl.nu.android.bff.presentation.views.blocks.viewholders.composables.VideoBlockJWPlayerVerticalViewHolder.Contract 
          // Gets a fresh VideoViewModel and LottieLoader on each get().
          return (T) new VideoBlockJWPlayerVerticalViewHolder.Contract(singletonCImpl.frescoImageLoader(), activityRetainedCImpl.lottieLoader(), activityRetainedCImpl.videoViewModel());

          case 38: // nl.nu.android.banners.AdvertisementIdGenerator 
          return (T) new AdvertisementIdGenerator();

          // Reached only if an id passed in initialize or initialize2 has no case above.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * A component can only be built after savedStateHandleHolder has been set.
   */
  private static final class ActivityRetainedCBuilder implements NUApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null argument throws NullPointerException here, so null is never stored.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public NUApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder was never set. Each build() call
      // returns a new component with its own scoped instances.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

}
