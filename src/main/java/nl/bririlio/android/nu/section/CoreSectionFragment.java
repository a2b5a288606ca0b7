/*
 * Shows one news section as a list of blocks in a RecyclerView, and handles loading, tracking,
 * banner ads and every block click for it. In onCreate the fragment injects its dependencies and
 * builds the view model, a block parser and the adapter, then observes the list, error and
 * refreshing LiveData. The list observer pushes blocks into the adapter only while the fragment is
 * resumed, and sets up banner ads once. onResume and pull-to-refresh both go through refresh(),
 * which records a page view, resets the impression helpers and asks the view model to load with
 * the parser. Clicks come through the NUBlockClickHandler built in createBlockClickHandler and are
 * routed by model type to activities, players or web views. Pinned-block removal and the location
 * permission flow both end in a forced refresh.
 */
package nl.bririlio.android.nu.section;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.CustomGridLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.fenravo.android.core.extensions.RxExtensionsKt;
import com.fenravo.android.core.performance.TraceManager;
import com.fenravo.android.core.util.BaseUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import nl.nu.android.tracking.metrics.controller.MetricsController;
import nl.nu.android.tracking.metrics.data.MetricType;
import nl.nu.android.tracking.metrics.data.TriggerType;
import nl.bririlio.android.bannerads.appnexus.AppNexusAdProvider;
import nl.bririlio.android.bannerads.controllers.AdController;
import nl.bririlio.android.bannerads.controllers.AdMetaData;
import nl.bririlio.android.bannerads.controllers.ContentListAdController;
import nl.bririlio.android.bannerads.tracking.VmSpot;
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.adapters.SimpleBlockRenderAdapter;
import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentExternalBlock;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.api2.model.parser.BlockParser;
import nl.bririlio.android.core.block.api2.model.parser.ParserBase;
import nl.bririlio.android.core.block.api2.model.parser.transformer.TransformManager;
import nl.bririlio.android.core.block.enums.PageType;
import nl.bririlio.android.core.block.manager.BookmarkManager;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.core.block.models.BannerAdBlock;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.CarouselItem;
import nl.bririlio.android.core.block.models.ContentItemViewModel;
import nl.bririlio.android.core.block.models.LinkBlock;
import nl.bririlio.android.core.block.models.MoreBlock;
import nl.bririlio.android.core.block.models.PinnedBlockModel;
import nl.bririlio.android.core.block.models.ReadMoreBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.SlideshowBlock;
import nl.bririlio.android.core.block.models.SlideshowImageBlock;
import nl.bririlio.android.core.block.models.TagsEventCategory;
import nl.bririlio.android.core.block.models.TagsEventType;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.core.block.views.TextIndicatorView;
import nl.bririlio.android.core.controller.ScrollableFragment;
import nl.bririlio.android.core.section.SectionFragment;
import nl.bririlio.android.core.section.databinding.FragmentCoreSectionBinding;
import nl.bririlio.android.core.section.ui.decorators.HorizontalBlockMarginItemDecoration;
import nl.bririlio.android.core.strategy.PaddingStrategy;
import nl.bririlio.android.nu.BR;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ThemeActivity;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.analytics.event.SectionPageViewEvent;
import nl.bririlio.android.nu.analytics.factory.TrackingViewBlockFactory;
import nl.bririlio.android.nu.analytics.tracker.impression.BlockVisibilityHelper;
import nl.bririlio.android.nu.analytics.tracker.impression.ImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.RecommendationFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.api2.model.transformer.BannerTransformer;
import nl.bririlio.android.nu.api2.model.transformer.CompositeContentListTransformer;
import nl.bririlio.android.nu.api2.model.transformer.LinkBlockTransformer;
import nl.bririlio.android.nu.api2.model.transformer.SlideShowTransformer;
import nl.bririlio.android.nu.api2.model.transformer.VideoBlockTransformer;
import nl.bririlio.android.nu.api2.model.vm.ContentListViewModel;
import nl.bririlio.android.nu.api2.model.vm.SectionListViewModel;
import nl.bririlio.android.nu.article.ArticleActivity;
import nl.bririlio.android.nu.article.ItemMap;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.darktheme.DarkThemeMenuHelper;
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.NUPermissionManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.models.ViewModelFactory;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.redesign.NUBlockClickHandler;
import nl.bririlio.android.nu.redesign.NUBlockTypeManager;
import nl.bririlio.android.nu.slideshow.SlideShowActivity;
import nl.bririlio.android.nu.ui.helper.LinkHandler;
import nl.bririlio.android.nu.ui.helper.SnackbarExtKt;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface;
import nl.bririlio.android.nu.util.NUColorUtil;
import nl.bririlio.android.nu.util.NUStyle;
import nl.bririlio.android.nu.util.NUTheme;
import nl.bririlio.android.nu.util.OverflowMenuItem;
import nl.bririlio.android.nu.util.ThemeUtil;
import nl.nu.android.utility.url.UrlHandler;
import nl.bririlio.android.nu.video.handler.VideoHandler;
import nl.bririlio.android.nu.weather.WeatherActivitiesBlockTransformer;
import nl.bririlio.android.nu.weather.WeatherBlockTypeFactory;
import nl.bririlio.android.nu.weather.WeatherDailyBlockTransformer;
import nl.bririlio.android.nu.weather.WeatherForecastBlockTransformer;
import nl.bririlio.android.nu.weather.WeatherHeaderBlockTransformer;
import nl.bririlio.android.nu.weather.WeatherMapForecastBlockTransformer;
import nl.bririlio.android.nu.weather.WeatherMapRainBlockTransformer;
import nl.bririlio.android.nu.weather.WeatherRainWindGraphBlockTransformer;
import nl.bririlio.android.nu.weather.WeatherTodayBlockTransformer;
import nl.bririlio.android.nu.weather.analytics.WeatherEventTracker;
import nl.bririlio.android.nu.webview.HTML5GigyaWebViewActivity;
import nl.bririlio.android.player.ui.AudioPlayerContainer;

import timber.log.Timber;

/**
 * Besides the section UI, the fragment listens for permission results from its own
 * NUPermissionManager, and it supplies a style resource and toolbar theming for its host activity.
 */
public class CoreSectionFragment extends SectionFragment implements NUFragmentThemeInterface,
    ScrollableFragment, NUPermissionManager.NUPermissionResponseListener {

  /**
   * isFrontpage compares this value with section.id(), not with a slug, so a section only counts
   * as the front page when its id is exactly this string.
   */
  public static final String SLUG_FRONTPAGE = "frontpage";

  @Inject
  AppConfig appConfig;

  @Inject
  protected TagsManager tagsManager;

  @Inject
  MetricsController metricsController;

  @Inject protected TraceManager traceManager;

  @Inject
  LinkHandler linkHandler;

  @Inject
  protected BookmarkManager bookmarkManager;

  @Inject
  protected ItemRepository itemRepo;

  @Inject
  protected ArticleRepository articleRepo;

  @Inject
  protected NavigationTracker navigationTracker;

  @Inject
  protected ViewModelFactory vmFactory;

  @Inject
  protected WeatherEventTracker weatherEventTracker;

  @Inject
  LocationUtil locationUtil;

  @Inject
  PreferencesManager preferencesManager;

  @Inject
  ImpressionTracker impressionTracker;

  @Inject
  RecommendationFeedbackTracker recommendationFeedbackTracker;

  @Inject
  FeatureStateManager featureStateManager;

  @Inject
  protected PageTracker pageTracker;

  /**
   * Created once per fragment instance in onCreate, so it outlives view recreation; onViewCreated
   * attaches it to each new RecyclerView.
   */
  protected SimpleBlockRenderAdapter adapter;
  /**
   * Set back to false at the start of every refresh.
   */
  protected boolean receivedLayout;
  /**
   * Returned as is by shouldStyleToolbar(); nothing in this class sets it to true.
   */
  protected boolean shouldStyleToolbar = false;
  /**
   * Its listener points at this fragment only between onStart and onStop, so permission results
   * that arrive outside that window are not delivered here.
   */
  private final NUPermissionManager permissionManager = new NUPermissionManager();

  /**
   * Created per view in onViewCreated and cleared in onDestroyView, so every use is null-checked;
   * enabled after each data update and reset on each page view.
   */
  private BlockVisibilityHelper blockVisibilityHelper;
  /**
   * Same lifecycle as blockVisibilityHelper, but it reports visibility to the recommendation
   * feedback tracker instead of the impression tracker.
   */
  private BlockVisibilityHelper recommendationFeedbackTrackerHelper;
  /**
   * Comes from createVM(); subclasses may return another ContentListViewModel, but getAdZone and
   * the slideshow callbacks only work when it is a SectionListViewModel.
   */
  private ContentListViewModel vm;
  /**
   * Built by createParser() in onCreate and passed to vm.load on every load.
   */
  private ParserBase<?> blockParser;
  /**
   * Holds only the latest snackbar from the five-argument showSnackbar, so refresh() can dismiss
   * an error bar; bookmark snackbars are not kept here.
   */
  private Snackbar snackbar;

  /**
   * Stays null until the first block list arrives while resumed. After that it is never replaced;
   * refreshes only call invalidate on it.
   */
  private AdController adController;
  /**
   * One instance per fragment. Its page id goes into both the ad metadata and every
   * SectionPageViewEvent, which ties ads and page views to the same page.
   */
  private VmSpot vmSpot = new VmSpot();
  /**
   * True until the first onResume that runs updateToRefreshReadState, which uses it to skip a
   * redundant full rebind.
   */
  private boolean firstResume = true;

  @NonNull
  public static CoreSectionFragment newInstance(Section section) {
    // -1 is stored as the animation resource when the caller gives none.
    return newInstance(section, -1);
  }

  @NonNull
  public static CoreSectionFragment newInstance(Section section, @AnimRes int arg) {
    // The animation id and the section are passed in the arguments bundle, under the keys
    // "anim_res_id" and "arg_section_model".
    Bundle args = new Bundle();
    args.putInt("anim_res_id", arg);
    args.putParcelable("arg_section_model", section);
    CoreSectionFragment fragment = new CoreSectionFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection runs first so that fields such as vmFactory, metricsController and the trackers
    // are set before super.onCreate and the setup below use them.
    NuInjectHelper.getInjectComponent().inject(this);

    // createVM and createParser both read the inherited section field, so they are called only
    // after super.onCreate has run.
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);

    vm = createVM();
    blockParser = createParser();
    // The adapter uses the inherited blockTypeManager and blockClickHandler, so both must exist by
    // this point.
    adapter = new SimpleBlockRenderAdapter(blockTypeManager, blockClickHandler);
    // Emissions that arrive while the fragment is not resumed are dropped. onResume triggers a new
    // load, and onViewCreated copies the current value, so nothing is lost.
    vm.getList().observe(this, blocks -> {
      if (isResumed()) {
        // The render trace starts before setBlocks so that the trace covers the layout pass the
        // new list causes.
        startRenderTrace();

        adapter.setBlocks(blocks);
        // This ends the front-page timing started by startFrontpageMetric, either on warm boot or
        // on pull-to-refresh; onStop discards a timing that never finished.
        if (isFrontpage()) {
          metricsController.stopAndSubmitMetric(MetricType.TIME_TO_READ_FRONTPAGE);
        }

        // Initialize banner ads after we have received the section blocks
        if (adController == null) {
          // The controller created here lives for the whole fragment, so later lists reuse it.
          initBannerAds();
        }

        // Stops the refresh spinner, stamps the indicator with the current time and re-enables
        // both visibility helpers.
        onDataUpdated();
      }
    });

    // Null throwables are ignored. A real error still runs onDataUpdated, so the spinner stops,
    // and then shows the indefinite retry snackbar.
    vm.getThrowable().observe(this, throwable -> {
      if (throwable != null) {
        onDataUpdated();
        Timber.e(throwable);
        showSnackbarError();
      }
    });

    // getBinding returns null when no view exists, for example before onViewCreated or after the
    // view is destroyed, so the update is skipped then; onViewCreated restores the state from the
    // LiveData value.
    vm.getRefreshing().observe(this, isRefreshing -> {
      final FragmentCoreSectionBinding binding = DataBindingUtil.getBinding(getView());
      if (binding != null) {
        binding.swipeRefresh.setRefreshing(isRefreshing);
      }
    });
  }

  /**
   * Builds the ad provider and controller and hands the controller to the adapter. The on-loaded
   * callback casts the block at the reported adapter position to BannerAdBlock and attaches
   * display tracking that uses its index among ad blocks.
   */
  private void initBannerAds() {
    final AppNexusAdProvider adProvider = new AppNexusAdProvider(
        getContext(),
        createAdMetaData(),
        // Placement depends on if it's frontpage or not
        isFrontpage() ? AdController.Placement.FRONTPAGE : AdController.Placement.SECTION,
        (currentPosition, trackingId) -> {
          // Example: blocks [content, ad, content, ad] with currentPosition 3 give ad positions
          // [1, 3] and columnPosition 1, which is logged as "id-2". A position that holds no ad
          // block gives -1, and no tracking is attached.
          final int columnPosition = calculatePlacementPosition(currentPosition);
          if (trackingId != null && columnPosition != -1) {
            Timber.d("Measure advertisement: %s-%d", trackingId, columnPosition + 1);
            ((BannerAdBlock) adapter.getBlocks().get(currentPosition)).trackingInfo(
                TrackingViewBlockFactory.createDisplayBannerTrackingViewBlock(trackingId, columnPosition));
          }
        }, // On loaded listener for analytics
        url -> { UrlHandler.handleOpenArticle(getContext(), url); return true; }, // Block click handler for url events
        LegacyNunlDependencyProvider.INSTANCE.getDependencies().getConsentDataPrivacyGateProvider().get()
    );

    // The same controller is stored in the field, so later refreshes and onResume can invalidate
    // it, and is also given to the adapter, which places ads through it.
    final ContentListAdController contentListAdController = new ContentListAdController(adProvider);
    adController = contentListAdController;
    adapter.setAdController(contentListAdController);
  }

  /**
   * Returns the zero-based rank of listPosition among the ad blocks in the adapter's list. It
   * returns -1 when there is no adapter, the list is null or empty, or that position is not an ad
   * block.
   */
  private int calculatePlacementPosition(int listPosition) {
    if (adapter == null || adapter.getBlocks() == null || adapter.getBlocks().isEmpty()) {
      return -1;
    }

    List<Integer> adPositions = new ArrayList<>();
    // The ad positions are collected fresh on every call, so the rank follows the current list
    // even after a refresh changes the order.
    for (int i = 0; i < adapter.getBlocks().size(); i++) {
      Block block = (Block) adapter.getBlocks().get(i);
      if (block.type().equals("appnexus-block")) {
        adPositions.add(i);
      }
    }

    // indexOf yields -1 when listPosition is not one of the collected ad positions.
    return adPositions.indexOf(listPosition);
  }

  /**
   * Builds the ad metadata from the view model's current ad zone. A null configuration, sentiment
   * or topic list is replaced by an empty map, an empty string or an empty list.
   */
  @NonNull private AdMetaData createAdMetaData() {
    final AdZone adZone = getAdZone();

    final HashMap<String, String> configuration = adZone.configuration() == null ? new HashMap<>() : adZone.configuration();
    final String sentiment = adZone.sentiment() == null ? "" : adZone.sentiment();
    // The renderer id is read from the app config as a double and truncated by the int cast, so
    // 3.0 becomes 3 and 3.9 would also become 3.
    final List<String> topicIds = adZone.topicIds() == null ? new ArrayList<>() : adZone.topicIds();

    // AppNexus renderer ID.
    return new AdMetaData(adZone.placement(), configuration, sentiment, topicIds,
        vmSpot, new ArrayList<>(), (int) appConfig.asDouble("native_banner_renderer_id"));
  }

  /**
   * This parser is used to parse the list of blocks.
   */
  protected ParserBase<?> createParser() {
    // Each key is the server-side block type name and maps to the transformer that turns that
    // block into models. Subclasses override this method to change the set.
    final TransformManager transformManager = new TransformManager();
    transformManager.register("link", new LinkBlockTransformer());
    // The video and content list transformers receive the context and the section, so this method
    // must run while the fragment is attached, as it does from onCreate.
    transformManager.register("video_list", new VideoBlockTransformer(getContext(), section));
    transformManager.register("content_list", new CompositeContentListTransformer(getContext(), section));
    transformManager.register("banner", new BannerTransformer());
    transformManager.register("slideshow", new SlideShowTransformer(getContext()));
    // The weather transformer keys pair with the weather block types added in registerBlockTypes,
    // so a new weather block needs an entry in both places.
    transformManager.register("weather_v2_header", new WeatherHeaderBlockTransformer());
    transformManager.register("weather_v2_forecast", new WeatherForecastBlockTransformer());
    transformManager.register("weather_v2_daily", new WeatherDailyBlockTransformer());
    transformManager.register("weather_v2_today", new WeatherTodayBlockTransformer());
    transformManager.register("weather_v2_activities", new WeatherActivitiesBlockTransformer());
    transformManager.register("weather_v2_graphs", new WeatherRainWindGraphBlockTransformer());
    transformManager.register("weather_v2_map_rain", new WeatherMapRainBlockTransformer());
    transformManager.register("weather_v2_map_forecast", new WeatherMapForecastBlockTransformer());
    return new BlockParser(transformManager);
  }

  @NonNull
  protected ContentListViewModel createVM() {
    // The provider is scoped to this fragment and uses the injected factory, so a recreated
    // fragment gets the same view model back. The section is set again on every onCreate.
    SectionListViewModel vm = new ViewModelProvider(this, vmFactory).get(
        SectionListViewModel.class);
    vm.setSection(section);
    return vm;
  }

  @Override
  public void onStart() {
    super.onStart();
    // The listener is registered here and removed in onStop, which keeps permission callbacks tied
    // to the started state.
    permissionManager.setListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    permissionManager.removeListener();
    // Drops any unfinished front-page timing so that a later start begins clean.
    metricsController.remove(MetricType.TIME_TO_READ_FRONTPAGE);
  }

  @Override
  public void onResume() {
    super.onResume();
    // While the activity is applying a theme, the reload, the read-state rebind and the ad refresh
    // are all skipped, but the impression helper is still resumed below.
    if (!ThemeUtil.isApplyingTheme(getActivity())) {
      // An empty current list means the content is loading from scratch on this resume, which is
      // recorded as a warm-boot start of the front-page metric.
      if (vm.getList().getValue().size() == 0) {
        startFrontpageMetric(TriggerType.WARM_BOOT);
      }
      // Every resume reloads the section, unforced, which also records a new page view.
      refresh(false);
      updateToRefreshReadState();

      // Ads are invalidated on each resume, so banners are refreshed along with the content.
      if (adController != null) {
        adController.invalidate();
      }
    }

    if (blockVisibilityHelper != null) {
      blockVisibilityHelper.onResume();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (blockVisibilityHelper != null) {
      blockVisibilityHelper.onPause();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Both helpers hold the RecyclerView of the destroyed view, so they are dropped here and
    // rebuilt in onViewCreated.
    blockVisibilityHelper = null;
    recommendationFeedbackTrackerHelper = null;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The toolbar is themed and titled only when a section model is present; without one the
    // toolbar is left as it was.
    if (section != null) {
      setToolbarTheme();
      setToolbarTitle();
      setToolbarSubTitle();
    }
  }

  @Override
  public void onViewCreated(View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The binding is the one attached to the root view; a null result skips all list and refresh
    // setup.
    final FragmentCoreSectionBinding binding = DataBindingUtil.getBinding(getView());
    if (binding != null) {

      // The observer ignores lists while the fragment is not resumed, so the current value is
      // copied into the adapter directly when a view is created.
      adapter.setBlocks(vm.getList().getValue());
      binding.recyclerView.setNestedScrollingEnabled(false);
      binding.recyclerView.setAdapter(adapter);
      // Two helpers watch the same RecyclerView, one feeding impression tracking and one feeding
      // recommendation feedback.
      blockVisibilityHelper = new BlockVisibilityHelper(binding.recyclerView, impressionTracker);
      recommendationFeedbackTrackerHelper = new BlockVisibilityHelper(binding.recyclerView, recommendationFeedbackTracker);
      // The last argument is true only on a fresh creation, when there is no saved state.
      onRecyclerViewCreated(adapter, binding.recyclerView, savedInstanceState == null);

      binding.swipeRefresh.setProgressBackgroundColorSchemeResource(
          NUColorUtil.getColorResFromAttr(view.getContext(),
              R.attr.refreshIndicatorBackgroundColor));
      binding.swipeRefresh.setColorSchemeResources(
          NUColorUtil.getColorResFromAttr(view.getContext(), R.attr.refreshIndicatorColor));

      // Pull-to-refresh starts the front-page metric, forces a reload, refreshes the ads and
      // records the gesture with the navigation tracker.
      binding.swipeRefresh.setOnRefreshListener(() -> {
        startFrontpageMetric(TriggerType.PULL_TO_REFRESH);
        refresh(true);

        if (adController != null) {
          adController.invalidate();
        }

        navigationTracker.pullToRefresh();
      });

      // Brings the spinner in line with the view model's refreshing state at the time the view is
      // created.
      binding.swipeRefresh.setRefreshing(vm.getRefreshing().getValue());

      binding.swipeRefresh.setIndicatorView(new TextIndicatorView(view.getContext()));
    }
  }

  /**
   * Only the front page is timed; other sections call this method without effect.
   */
  private void startFrontpageMetric(TriggerType triggerType) {
    if (isFrontpage()) {
      metricsController.startMetric(MetricType.TIME_TO_READ_FRONTPAGE, triggerType, "frontpage-api2");
    }
  }

  @Override
  protected void onDataUpdated() {
    super.onDataUpdated();

    final FragmentCoreSectionBinding binding = DataBindingUtil.getBinding(getView());
    if (binding != null) {
      // The spinner follows the view model rather than being switched off outright, so it keeps
      // spinning if another load is still running.
      binding.swipeRefresh.setRefreshing(isRefreshing());
      View indicatorView = binding.swipeRefresh.getIndicatorView();
      // The text indicator shows when the data was last updated, using the time of this call.
      if (indicatorView instanceof TextIndicatorView) {
        ((TextIndicatorView) indicatorView).setDate(new Date());
      }
    }

    if (blockVisibilityHelper != null) {
      // Helpers are reset in trackPage before a load and enabled here once data arrives, so
      // impressions are counted against the new page view.
      blockVisibilityHelper.enable();
    }

    if (recommendationFeedbackTrackerHelper != null) {
      recommendationFeedbackTrackerHelper.enable();
    }
  }

  /**
   * Dismisses the error snackbar when the view model has an error, stops when the fragment has no
   * context, records a page view and then reloads when a section is set.
   */
  protected void refresh(boolean isForcedRefresh) {
    if (vm.hasError()) {
      dismissSnackbar();
    }

    if (getContext() == null) {
      return;
    }

    trackPage();

    // Cleared before every load, including loads that are skipped because there is no section.
    receivedLayout = false;
    if (getSection() != null) {
      loadApi2();
    }
  }

  /**
   * The load itself is delegated to the view model with this fragment's parser; subclasses
   * override this to load differently.
   */
  protected void loadApi2() {
    vm.load(blockParser);
  }

  /**
   * Shown when unpinning a section or disabling the personalised list fails.
   */
  private void showSnackbarFail() {
    if (getView() == null) {
      return;
    }

    showSnackbar(getString(R.string.pin_section_fail), Snackbar.LENGTH_LONG,
        getString(R.string.acc_pin_section_unpin_snackbar_fail));
  }

  /**
   * The error bar stays until dismissed. Its retry action calls refresh(true), and the next
   * refresh dismisses it when the view model still has an error.
   */
  private void showSnackbarError() {
    if (getView() == null) {
      return;
    }

    // The error text is also used as the accessibility text.
    showSnackbar(getString(R.string.content_update_error), Snackbar.LENGTH_INDEFINITE,
        getString(R.string.content_update_error), getString(R.string.try_again), view -> refresh(true));
  }

  /**
   * Success message for a pinned-block removal, with the removed title formatted into the string.
   */
  private void showSnackbar(String title) {
    if (getView() == null) {
      return;
    }

    showSnackbar(getString(R.string.pin_section_snackbar_remove_success, title),
        Snackbar.LENGTH_LONG, getString(R.string.acc_pin_section_unpin_snackbar_success));
  }

  /**
   * Shows a bar without an action.
   */
  private void showSnackbar(String snackbarText, int duration, String acc) {
    if (getView() == null) {
      return;
    }

    showSnackbar(snackbarText, duration, acc, null, null);
  }

  /**
   * Every snackbar in the chain ends here. It dismisses the previous bar, so only one is shown at
   * a time, colours the bar, limits it to two lines and adds the action only when both the text
   * and the listener are given.
   */
  private void showSnackbar(String snackbarText, int duration, String acc, String actionText,
                            View.OnClickListener actionListener) {
    View rootView = getView();
    if (rootView == null) {
      return;
    }

    dismissSnackbar();
    Snackbar snackbar = Snackbar.make(rootView, snackbarText, duration);
    SnackbarExtKt.colorize(snackbar, R.color.white, R.color.general_text_color);
    SnackbarExtKt.maxLines(snackbar, 2);
    if (!TextUtils.isEmpty(actionText) && actionListener != null) {
      snackbar.setAction(actionText, actionListener);
    }
    snackbar.show();

    // The reference is kept so that dismissSnackbar and the next call can remove this bar.
    this.snackbar = snackbar;
  }

  /**
   * Safe to call repeatedly; the field is cleared after each dismissal.
   */
  private void dismissSnackbar() {
    if (snackbar != null) {
      snackbar.dismiss();
      snackbar = null;
    }
  }

  /**
   * Inside a ThemeActivity the style comes from the theme attribute sectionStyle; any other host
   * gets the default NU theme.
   */
  @Override
  public int getStyleRes() {
    FragmentActivity activity = getActivity();
    if (activity instanceof ThemeActivity) {
      return BaseUtil.attrToStyle(activity, R.attr.sectionStyle);
    } else {
      return R.style.Theme_NU;
    }
  }

  @NonNull
  @Override
  protected CustomGridLayoutManager createGridLayoutManager(View rootView) {
    CustomGridLayoutManager gridLayoutManager = super.createGridLayoutManager(rootView);
    // Preloads half a screen height beyond the visible area; on a display 2000 pixels high that is
    // 1000 pixels.
    gridLayoutManager.setPreloadPixelOffset(getResources().getDisplayMetrics().heightPixels / 2);
    return gridLayoutManager;
  }

  @Override
  public boolean shouldStyleToolbar() {
    return shouldStyleToolbar;
  }

  @Override
  public void setToolbarTitle() {
    FragmentActivity activity = getActivity();
    if (activity instanceof NUToolbarActivity) {
      ((NUToolbarActivity) activity).setToolbarTitle(getToolbarTitle());
    }
  }

  @NonNull
  protected String getToolbarTitle() {
    // Falls back to an empty string when there is no section or it has no name, which keeps the
    // @NonNull contract.
    String title = (section != null) ? section.name() : null;
    return (title != null) ? title : "";
  }

  @Override
  public void setToolbarSubTitle() {
    FragmentActivity activity = getActivity();
    if (activity instanceof NUToolbarActivity) {
      // Only show the sub title for media partners.
      if (section != null && section.isMediaPartner()) {
        ((NUToolbarActivity) activity).setToolbarSubtitleWithStyle(getActionBarSubTitle());
      } else {
        ((NUToolbarActivity) activity).setToolbarSubtitleWithStyle(null);
      }
    }
  }

  @NonNull
  public String getActionBarSubTitle() {
    // An empty string stands in for a missing section or label.
    if (section != null && section.label() != null) {
      return section.label();
    } else {
      return "";
    }
  }

  @Override
  public void setToolbarTheme() {
    FragmentActivity activity = getActivity();
    // Media partner sections tint the toolbar with their article head colour string. Other
    // sections use the theme of their style when they have one, and otherwise the theme looked up
    // by section id.
    if (activity instanceof NUToolbarActivity && section != null) {
      if (section.isMediaPartner()) {
        ((NUToolbarActivity) activity).themeToolbar(Color.parseColor(section.articleHeadColor()), 0, true);
      } else {
        NUTheme currentTheme = section.style() != null ?
            NUStyle.getStyle(section.style().theme()).getTheme() : NUTheme.getTheme(section.id());
        ((NUToolbarActivity) activity).themeToolbar(currentTheme, true);
      }
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    // Clearing the menu first keeps items from being added twice when the menu is rebuilt, and the
    // basic menu is inflated before the superclass adds its own items.
    menu.clear();
    menuInflater.inflate(R.menu.basic, menu);

    super.onCreateOptionsMenu(menu, menuInflater);
    // The dark theme switch is applied after all items exist, and the toolbar is retinted last so
    // the new icons get the toolbar colour.
    new DarkThemeMenuHelper(new DarkThemeManager(requireContext())).handleMenuWithThemeSwitch(menu);

    final FragmentActivity activity = getActivity();
    if (activity instanceof NUToolbarActivity) {
      ((NUToolbarActivity) activity).retintToolbar();
    }
  }

  /**
   * @return The strategy to choose if horizontal padding should be added or not.
   */
  @NonNull
  @Override
  protected PaddingStrategy createHorizontalPaddingStrategy() {
    // Ad blocks never get horizontal padding; every other block type follows
    // SimplePaddingStrategy.
    return new HorizontalBlockMarginItemDecoration.SimplePaddingStrategy() {
      @Override
      public boolean shouldAddPadding(@NonNull final String blockType) {
        return !"appnexus-block".equals(blockType) && super.shouldAddPadding(blockType);
      }
    };
  }

  protected AdZone getAdZone() {
    // Returns null when the view model is not a SectionListViewModel. createAdMetaData relies on
    // this value.
    return vm instanceof SectionListViewModel ? ((SectionListViewModel) vm).getAdZone().getValue() : null;
  }

  @Override
  public void createBlockTypeManager() {
    // Starts from the default NU block types; registerBlockTypes then adds the link and weather
    // types.
    blockTypeManager = NUBlockTypeManager.createDefaultBlockTypeManager();
  }

  @Override
  protected void registerBlockTypes() {
    // Each weather block type registered here renders models from one of the weather transformers
    // in createParser.
    super.registerBlockTypes();
    blockTypeManager.registerBlockType(NUBlockTypeManager.getLinkBlockType());
    blockTypeManager.registerBlockType(WeatherBlockTypeFactory.getCurrentBlock());
    blockTypeManager.registerBlockType(WeatherBlockTypeFactory.getForecastBlock());
    blockTypeManager.registerBlockType(WeatherBlockTypeFactory.getDailyBlock());
    blockTypeManager.registerBlockType(WeatherBlockTypeFactory.getTodayBlock());
    blockTypeManager.registerBlockType(WeatherBlockTypeFactory.getActivitiesBlock());
    blockTypeManager.registerBlockType(WeatherBlockTypeFactory.getGraphBlock());
    blockTypeManager.registerBlockType(WeatherBlockTypeFactory.getMapRainBlock());
    blockTypeManager.registerBlockType(WeatherBlockTypeFactory.getMapForecastBlock());
  }

  @Override
  public BlockBaseClickHandler createBlockClickHandler() {
    // Routes every block interaction to navigation, playback, tagging, bookmarking or tracking,
    // using the view model's lookup maps keyed by model id.
    return new NUBlockClickHandler(this) {
      @Override
      public void onContentItemClicked(View view, ContentItemViewModel data) {
        FragmentActivity activity = CoreSectionFragment.this.getActivity();

        LiveData<ItemMap> itemMapLiveData = vm.getItemMap();
        // The item map is built before the null checks. ArticleActivity receives it together with
        // the item index, so it can page through the section's items.
        ItemMap articleIdPositionMap = new ItemMap(itemMapLiveData.getValue());

        if (data != null && activity != null) {
          // Nothing happens when the data or the activity is null, including tracking.
          switch (data.modelType()) {
            case TIMELINE:
            case ARTICLE:
              // Timelines and articles share this branch: the article source is marked as a
              // section, articles are preloaded through articleRepo and timelines through
              // itemRepo, and then the article screen opens.
              traceManager.setArticleSource(data.modelId(), TraceManager.Source.SECTION);
              if (data.modelType() == ItemType.ARTICLE) {
                articleRepo.preloadArticleAndSection(data.modelId());
              } else {
                itemRepo.preloadItemAndSection(data.modelId());
              }
              ArticleActivity.startActivity(activity, articleIdPositionMap, data.index());
              break;
            case VIDEO:
              // A video opens only when its model is found in the view model's video map under the
              // clicked id; a missing entry opens nothing.
              VideoModel model = null;
              Map<String, VideoModel> videoModels = vm.getVideoModels().getValue();
              if (videoModels != null) {
                model = videoModels.get(data.modelId());
              }
              if (model != null) {
                VideoHandler.handleClick(activity, model, section);
              }
              break;
            case EXTERNAL:
              // An external item opens in a web activity, and the link is tracked, only when a
              // block with a non-null url exists for the id.
              ContentExternalBlock externalBlock = null;
              Map<String, ContentExternalBlock> externals = vm.getExternals().getValue();
              if (externals != null ) {
                externalBlock = externals.get(data.modelId());
              }
              if (externalBlock != null && externalBlock.url() != null) {
                UrlHandler.startWebActivity(activity, externalBlock.url(), externalBlock.openInNewWindow(),
                    new HTML5GigyaWebViewActivity.IntentWrapper());
                navigationTracker.openLinkToUrl(externalBlock.url());
              }
              break;
            case AUDIO:
              // Audio plays only when the host activity can play audio, that is, when it
              // implements AudioPlayerContainer.
              AudioItem audioItem = null;
              Map<String, AudioItem> audioItems = vm.getAudioItems().getValue();
              if (audioItems != null) {
                audioItem = audioItems.get(data.modelId());
              }
              if (audioItem != null && activity instanceof AudioPlayerContainer) {
                ((AudioPlayerContainer) activity).playFromAudioItem(audioItem);
              }
              break;
            default:
              break;
          }
          // Runs for every model type, including the default case and lookups that found nothing,
          // so an open is tracked even when no screen opened.
          trackOpenContent(data);
        }
      }

      @Override
      public void onLinkClicked(View view, LinkBlock linkBlock) {
        // The page type tells the link handler whether the click came from the front page or from
        // a section.
        linkHandler.handleLinkClick(CoreSectionFragment.this.getActivity(), linkBlock, null,
                isFrontpage() ? PageType.FRONT_PAGE : PageType.SECTION, null, null);
      }

      @Override
      public void onLinkClicked(View view, LinkBlock linkBlock, ItemResponse itemResponse) {
        linkHandler.handleLinkClick(CoreSectionFragment.this.getActivity(), linkBlock, null,
                isFrontpage() ? PageType.FRONT_PAGE : PageType.SECTION, null, itemResponse);
      }

      @Override
      public void onReadMoreBlockClicked(View view, ReadMoreBlock readMoreBlock) {
        // A slug that is a valid overflow item, inside a BottomBarActivity, swaps the main section
        // in place; any other slug starts a new SectionActivity. The press is tracked in both
        // cases.
        String slug = readMoreBlock.slug();
        if (OverflowMenuItem.isValidOverflowItem(slug)
            && CoreSectionFragment.this.getActivity() instanceof BottomBarActivity) {
          ((BottomBarActivity) CoreSectionFragment.this.getActivity()).loadMainSectionFragment(slug, true);
        } else {
          SectionActivity.start(CoreSectionFragment.this.getActivity(), slug);
        }
        navigationTracker.showMoreButtonPressed(slug);
      }

      @Override
      public void onMoreBlockClicked(View view, MoreBlock moreBlock) {
        // Does nothing when the fragment is detached or the block has an empty url.
        FragmentActivity activity = CoreSectionFragment.this.getActivity();
        if (activity == null) {
          return;
        }

        String url = moreBlock.url();
        if (!TextUtils.isEmpty(url)) {
          UrlHandler.handleUrl(activity, url, false, new HTML5GigyaWebViewActivity.IntentWrapper());
        }
      }

      // Records the content id, the active section id and the title of the opened item.
      protected void trackOpenContent(ContentItemViewModel data) {
        navigationTracker.openLinkToContent(data.modelId(), data.activeSectionId(), data.title());
      }

      @Override
      public void onRemovePinnedBlockClicked(View view, final PinnedBlockModel model) {
        // Both menu choices close the popup, remove also unpins, and the listener returns true so
        // every item click counts as handled.
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view, Gravity.RIGHT);
        popupMenu.getMenuInflater()
            .inflate(R.menu.pinned_section_remove_options, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {

          int itemId = item.getItemId();
          if (itemId == R.id.remove) {
            removePinnedBlock(model);
            popupMenu.dismiss();
          } else if (itemId == R.id.cancel) {
            popupMenu.dismiss();
          }

          return true;
        });
        popupMenu.show();
      }

      @Override
      public void onTagClicked(View view, Tag tag, TagsEventType type, TagsEventCategory category) {
        // The view stays disabled until the toggle callback runs. The callback re-applies pending
        // bindings so the tag state is redrawn, then enables the view again.
        Timber.i("Clicked on tag %s", tag.getName());
        view.setEnabled(false);
        tagsManager.toggle(CoreSectionFragment.this.getActivity(), tag, type, category,
            updatedTag -> {
              Timber.i("Done for tag %s -- %s", updatedTag.getName(), updatedTag.getId());

              ViewDataBinding binding = DataBindingUtil.getBinding(view);
              if (binding != null) {
                binding.executePendingBindings();
              }

              view.setEnabled(true);
            });
      }

      @Override
      public void onPromotedTagClicked(View view, Tag tag, TagsEventCategory category) {
        // Same disable, toggle and re-enable flow as onTagClicked, for promoted tags, which have
        // no event type.
        Timber.i("Clicked on tag %s", tag.getName());
        view.setEnabled(false);
        tagsManager.togglePromoted(CoreSectionFragment.this.getActivity(), tag, category,
            updatedTag -> {
              Timber.i("Done for tag %s -- %s", updatedTag.getName(), updatedTag.getId());

              ViewDataBinding binding = DataBindingUtil.getBinding(view);
              if (binding != null) {
                binding.executePendingBindings();
              }

              view.setEnabled(true);
            });
      }

      @Override
      public void onBookmarkClicked(View view, String articleId, boolean isBookmarked) {
        // isBookmarked is the state before the click, so bookmarkToggled removes the bookmark when
        // it is true and adds one when it is false. findBinding also searches the parent views for
        // a binding.
        bookmarkToggled(articleId, isBookmarked);

        ViewDataBinding binding = DataBindingUtil.findBinding(view);
        if (binding != null) {
          // "isBookmarked" is the state before our toggle. Invert it for correct state.
          binding.setVariable(BR.bookmarked, !isBookmarked);
          binding.executePendingBindings();
        }
      }

      @Override
      public void onCarouselItemClicked(View view, CarouselItem carouselItem) {
        // Only carousel items of the SECTION type navigate and get tracked; all other types are
        // ignored.
        switch (carouselItem.modelType()) {
          case SECTION:
            SectionActivity.start(CoreSectionFragment.this.getActivity(), carouselItem.modelId());
            navigationTracker.openCarouselItem(carouselItem.modelId());
            break;
          default:
            break;
        }
      }

      @Override
      public void onSlideShowClicked(View view, SlideshowImageBlock image, String source) {
        // The slideshow opens at the tapped image's position, and the tapped view is passed along
        // with it.
        SlideShowActivity.startActivity(view.getContext(), image.slideshowId(), image.position(), view);
      }

      // These three slideshow callbacks cast vm to SectionListViewModel, so they require that view
      // model type. Taps report "tap" and swipes report "swipe".
      @Override
      public void onSlideshowNextClicked(SlideshowBlock block, String photoId, int index) {
        ((SectionListViewModel) vm).trackSlideChange(block, photoId, "tap");
      }

      @Override
      public void onSlideshowPrevClicked(SlideshowBlock block, String photoId, int index) {
        ((SectionListViewModel) vm).trackSlideChange(block, photoId, "tap");
      }

      @Override
      public void onSlideshowSwiped(SlideshowBlock block, String photoId) {
        ((SectionListViewModel) vm).trackSlideChange(block, photoId, "swipe");
      }

      @Override
      public void onRequireLocationPermissionClicked(View view, String trackingName) {
        // Without runtime permissions, GPS is allowed at once and nothing reloads. With the
        // permission already granted, GPS is allowed and the section reloads. Otherwise a request
        // with code 11 is made, which onRequestPermissionResult handles. The weather tracker
        // records the request in all three cases.
        if (permissionManager.doesOSSupportPermissions()) {
          if (permissionManager.hasPermissions(CoreSectionFragment.this.getContext(), 12)) {
            locationUtil.setGpsLocationAllowed(true);
            refresh(true);
          } else {
            permissionManager.requestPermission(CoreSectionFragment.this, 11);
          }
        } else {
          locationUtil.setGpsLocationAllowed(true);
        }
        if (weatherEventTracker != null) {
          weatherEventTracker.requestPermission(trackingName);
        }
      }

      @Override
      public void onExitLinkClicked(View view, String linkText, String url) {
        // After the superclass handling, a non-empty url opens internally and is tracked as a
        // weather exit link; an empty url or a missing activity does nothing more.
        super.onExitLinkClicked(view, linkText, url);

        FragmentActivity activity = CoreSectionFragment.this.getActivity();
        if (activity != null && !TextUtils.isEmpty(url)) {
          UrlHandler.openUrlInternal(activity, url);
          if (weatherEventTracker != null) {
            weatherEventTracker.exitLink(linkText, url);
          }
        }
      }

      @Override
      public void onForecastMoreLinkClicked(View view, String url) {
        // Same flow as onExitLinkClicked, tracked as a forecast "more" link.
        super.onForecastMoreLinkClicked(view, url);

        FragmentActivity activity = CoreSectionFragment.this.getActivity();
        if (activity != null && !TextUtils.isEmpty(url)) {
          UrlHandler.openUrlInternal(activity, url);
          if (weatherEventTracker != null) {
            weatherEventTracker.forecastMoreLink(url);
          }
        }
      }
    };
  }

  /**
   * Records a page view only when the fragment is attached and the section has a non-empty id. It
   * then resets both visibility helpers so impressions are counted again for this view.
   */
  public void trackPage() {
    if (getActivity() == null) {
      return;
    }

    if (section == null || TextUtils.isEmpty(section.id())) {
      return;
    }

    pageTracker.pageView(new SectionPageViewEvent(section, this.vmSpot.getPageId()));

    if (blockVisibilityHelper != null) {
      blockVisibilityHelper.reset();
    }

    if (recommendationFeedbackTrackerHelper != null) {
      recommendationFeedbackTrackerHelper.reset();
    }
  }

  private void startRenderTrace() {
    // The trace is tied to the section slug and the current RecyclerView, and it is skipped when
    // there is no view binding.
    final FragmentCoreSectionBinding binding = DataBindingUtil.getBinding(getView());
    if (binding != null) {
      traceManager.startSectionRenderTrace(getSlug(), binding.recyclerView);
    }
  }

  /**
   * isBookmarked is the state before the toggle. The repository call is subscribed with no
   * callbacks, and the confirmation bar shows the new state but is not stored, so dismissSnackbar
   * leaves it alone.
   */
  protected void bookmarkToggled(String articleId, boolean isBookmarked) {
    if (isBookmarked) {
      RxExtensionsKt.dropBreadcrumb(bookmarkManager.removeBookmark(articleId), new Exception()).subscribe();
    } else {
      RxExtensionsKt.dropBreadcrumb(bookmarkManager.articleBookmarked(articleId), new Exception()).subscribe();
    }

    View view = getView();
    if (view == null) {
      return;
    }

    Snackbar bar = Snackbar.make(view,
        getString(isBookmarked ? R.string.item_bookmark_removed : R.string.item_bookmarked),
        Snackbar.LENGTH_LONG);

    SnackbarExtKt.colorize(bar, R.color.white, R.color.general_text_color);
    bar.show();
  }

  protected boolean isFrontpage() {
    // True only for the section whose id equals SLUG_FRONTPAGE.
    return section != null && SLUG_FRONTPAGE.equals(section.id());
  }

  public boolean isRefreshing() {
    // Unboxes the view model's refreshing value.
    return vm.getRefreshing().getValue();
  }

  /**
   * The first resume skips the rebind because the adapter has only just received its data. Every
   * later resume rebinds all rows so they show their current state.
   */
  private void updateToRefreshReadState() {
    if (!firstResume) {
      adapter.notifyDataSetChanged();
    }
    firstResume = false;
  }

  private void removePinnedBlock(@NonNull PinnedBlockModel model) {
    // Recommended blocks disable the personalised list, section blocks unpin the section, and any
    // other type does nothing.
    switch (model.getType()) {
      case Recommended:
        removePersonalizedArticlesBlock(model.getTitle());
        break;
      case Section:
        removePinnedSections(model.getTitle(), model.getSlug());
        break;
    }
  }

  /**
   * A pinned section without a slug cannot be removed, so the call is ignored.
   */
  private void removePinnedSections(String title, String sectionSlug) {
    if (TextUtils.isEmpty(sectionSlug)) {
      return;
    }

    preferencesManager
        .removePinnedSection(title, sectionSlug, CoreSectionFragment.this::onRemovePinnedSectionSuccess, CoreSectionFragment.this::onRemoveShowError);
  }

  /**
   * Returns Unit because it is passed where a Kotlin function type is expected. On success it
   * shows the removal bar and forces a reload so the block disappears.
   */
  private Unit onRemovePinnedSectionSuccess(@NonNull String result) {
    showSnackbar(result);
    refresh(true);
    return Unit.INSTANCE;
  }

  /**
   * Shared failure callback for both removal paths.
   */
  private Unit onRemoveShowError() {
    showSnackbarFail();
    return Unit.INSTANCE;
  }

  private void removePersonalizedArticlesBlock(String title) {
    // Removing the personalised block turns the my-news setting off rather than unpinning a
    // section.
    preferencesManager.updateMyNewsEnabled(
        title, false, CoreSectionFragment.this::onRemovePersonalisedListSuccess, CoreSectionFragment.this::onRemoveShowError);
  }

  /**
   * Same success handling as for section removal; the title names the removed list.
   */
  private Unit onRemovePersonalisedListSuccess(@NonNull String title, @NonNull Boolean myNewsEnabled) {
    showSnackbar(title);
    refresh(true);
    return Unit.INSTANCE;
  }

  @Override
  public void onRequestPermissionResult(final int requestCode, boolean[] grantResults, boolean allGranted) {
    // 11 is the request code used in onRequestLocationPermissionClicked. Without full approval,
    // Android Q and newer accept any single granted result: grants [false, true] count as allowed
    // there but not below Q. GPS is turned on or off to match, and the section reloads only when
    // permission was granted.
    if (requestCode == 11) {
      boolean foundCoarseLocationPermissionGranted = allGranted;
      // From Q on, any single granted location permission is enough.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !foundCoarseLocationPermissionGranted) {
        for (boolean grantResult : grantResults) {
          foundCoarseLocationPermissionGranted |= grantResult;
        }
      }
      locationUtil.setGpsLocationAllowed(foundCoarseLocationPermissionGranted);
      if (foundCoarseLocationPermissionGranted) {
        refresh(true);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                         @NonNull final int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The framework result is handed to permissionManager, whose listener is this fragment while
    // it is started.
    permissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
  }
}
