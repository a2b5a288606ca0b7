/*
 * Shows a live timeline of blocks for one article, or for the front page when no id is given, and
 * supplies the superclass with the Firebase database URL to read from. onCreate reads the
 * arguments and builds the item model, either from a parcelled TimelineInfo or by loading the item
 * and its section from the local database. In both cases it then calls initializeTimeline, which
 * sets ad metadata, inserts a header and loading placeholders, sets the comment state and tracks
 * the page. The placeholders go once the first data change arrives, with headerAdded and
 * timelineHasData handling either order of arrival. While the page is visible and resumed, a
 * 60-second Timer rebinds the list, and scroll transitions post toolbar events and drive the
 * toolbar theme and menu.
 */
package nl.bririlio.android.nu.timeline;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenravo.android.core.extensions.RxExtensionsKt;
import com.fenravo.android.core.util.BaseUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.configurations.firebase.RemoteConfigData;
import nl.nu.android.configurations.firebase.RemoteConfigValue;
import nl.nu.android.tracking.engine.sdks.firebase.LegacyScreenViewTrackerWrapper;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.bririlio.android.bannerads.controllers.AdMetaData;
import nl.bririlio.android.bannerads.tracking.VmSpot;
import nl.bririlio.android.core.Core;
import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.TrackingObject;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.config.CoreConfiguration;
import nl.bririlio.android.core.enums.ScrolledState;
import nl.bririlio.android.core.fragment.ScrollStateAwareInterface;
import nl.bririlio.android.livetimeline.adapters.TimelineRecyclerAdapter;
import nl.bririlio.android.livetimeline.commands.AbstractCommand;
import nl.bririlio.android.livetimeline.commands.CommandHandler;
import nl.bririlio.android.livetimeline.data.BlockChange;
import nl.bririlio.android.livetimeline.data.BlockDataSource;
import nl.bririlio.android.livetimeline.data.BlockType;
import nl.bririlio.android.livetimeline.managers.BlockTypeManager;
import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.livetimeline.models.blocks.BlockImage;
import nl.bririlio.android.livetimeline.models.blocks.BlockInstagram;
import nl.bririlio.android.livetimeline.models.blocks.BlockLink;
import nl.bririlio.android.livetimeline.models.blocks.BlockTweet;
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.livetimeline.models.blocks.components.Video;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.CollapsableToolbarActivity;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.analytics.ActionPlace;
import nl.bririlio.android.nu.analytics.event.ContentPageViewEvent;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.UserProfileSdkLogger;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.article.util.NUjijHelper;
import nl.bririlio.android.nu.darktheme.DarkThemeMenuHelper;
import nl.bririlio.android.nu.persistence.db.dao.ItemDao;
import nl.bririlio.android.nu.persistence.db.entities.ItemEntity;
import nl.bririlio.android.nu.section.SectionRepository;
import nl.bririlio.android.nu.timeline.block.BlockFollowTag;
import nl.bririlio.android.nu.timeline.block.NUBlockCorrupt;
import nl.bririlio.android.nu.timeline.block.NUBlockFallback;
import nl.bririlio.android.nu.timeline.block.NUBlockHeader;
import nl.bririlio.android.nu.timeline.command.VideoJWCommand;
import nl.bririlio.android.nu.timeline.layoutmanager.TimelineItemDecorator;
import nl.bririlio.android.nu.timeline.viewholder.NURowTimelineBlockInstagramViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NURowTimelineBlockTweetViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockCorruptViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockHeaderViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockImageViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockLinkViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockLoadingViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockVideoViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.RowTimelineBlockFollowTagViewHolder;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface;
import nl.bririlio.android.nu.ui.interfaces.SwipeTrackingInterface;
import nl.bririlio.android.nu.util.NUColorUtil;
import nl.bririlio.android.nu.util.NUImageUtil;
import nl.bririlio.android.nu.util.NUUtil;
import nl.bririlio.android.nu.util.ShareUtil;
import nl.nu.android.utility.url.UrlHandler;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Main class representing a Live Timeline
 */
public class TimelineFragment extends Hilt_TimelineFragment
        implements NUFragmentThemeInterface, SwipeTrackingInterface, ScrollStateAwareInterface {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String ARG_IS_BREAKING = "arg_is_breaking";
    public static final String ARG_TIMELINE_ID = "TIME_LINE_ID";

    /**
     * Type strings that are registered in the instance initializer and also used to look up the
     * header and placeholder block types.
     */
    public static final String BLOCK_TYPE_HEADER = "header";
    public static final String BLOCK_LOADING_BIG = "loading-block1";
    public static final String BLOCK_LOADING_SMALL = "loading-block2";
    public static final int MAX_NUM_FIREBASE_ITEM = 200;

    private static final String ARG_TIMELINE = "ARG_TIMELINE";
    /**
     * Holds an optional parcelled TimelineInfo. When it is present, the item model is built from
     * it and the database is not queried.
     */
    private static final String ARG_TIMELINE_DATA_BFF = "ARG_TIMELINE_DATA_BFF";
    /**
     * Aspect ratio given to the header image in getHeader.
     */
    private final double ASPECT_RATIO = 0.55f;

    @Inject
    UrlHandler urlHandler;

    @Inject
    SectionRepository sectionRepository;

    @Inject
    UserRepository userRepository;

    @Inject
    PageTracker pageTracker;

    @Inject
    DarkThemeMenuHelper darkThemeMenuHelper;

    @Inject
    LorroviaTracker lorroviaTracker;

    @Inject
    ItemDao itemDao;

    @Inject
    LegacyPipTokensFetcher legacyPipTokensFetcher;

    /**
     * The qualifier selects which of the bound EventLogger instances gets injected here.
     */
    @Inject
    @Named("CXENSE_EVENT_LOGGER")
    EventLogger logger;

    @Inject
    RemoteConfigData remoteConfig;

    @Inject
    ArticleEventTracker articleEventTracker;

    @Inject
    NUjijHelper nujijHelper;

    /**
     * Built with the no-argument constructor, so it is tied to the looper of the thread that
     * creates the fragment. Timer tasks post through it to run their work on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Replaced on every startTimer call and set to null by stopTimerTask. A cancelled Timer cannot
     * be scheduled again.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * The timeline id, passed as an argument
     */
    private String timelineId = null;
    /**
     * The timeline model to be used
     */
    private ItemEntity timelineModel;

    /**
     * Created in onCreate. The header and placeholder blocks are added to its block stream, and
     * the superclass receives it as the pinned data source.
     */
    private BlockDataSource blockDataSource;

    /**
     * The subscription to the database load. It is disposed in onDestroy.
     */
    private Disposable disposable;
    /**
     * Limits trackPage to one page view per visible period. It is reset when the page is hidden,
     * or paused while visible.
     */
    private boolean pageTracked = false;

    /**
     * Makes addHeaderAndPlaceHolders run once, and tells removePlaceHolders whether anything was
     * inserted.
     */
    private boolean headerAdded = false;

    /**
     * Helper class that tracks screen views
     */
    private LegacyScreenViewTrackerWrapper screenViewTracker = new LegacyScreenViewTrackerWrapper();

    /**
     * Comes from the database row or from sectionRepository, and stays null when neither gives
     * one. Screen tracking and toolbar theming return early while it is null.
     */
    private Section section;

    /**
     * Whether the screen is scrolled down or not
     */
    private ScrolledState scrolledState = ScrolledState.SCROLLED_UP;

    private boolean isBreaking;

    /**
     * determines if we have comments
     */
    private boolean commentsEnabled = false;
    /**
     * Only non-zero when commentsEnabled is true.
     */
    private int commentsCount = 0;

    private String commentsUrl = "";

    /**
     * The same instance is passed into every AdMetaData that createAdMetaData builds.
     */
    private VmSpot vmSpot = new VmSpot();

    /**
     * Built in onCreate. Set to null after the placeholders are removed, so a second removal does
     * nothing.
     */
    private ArrayList<Block> loadingBlocks;

    /**
     * Set by the first data source change. It stops placeholders being inserted when the data is
     * already there.
     */
    private boolean timelineHasData = false;

    /**
     * The model built from the parcelled TimelineInfo, or null when that argument is missing.
     */
    private ItemEntity bffItemEntity;

    /**
     * Field initializers and instance blocks run in textual order, so this manager exists before
     * the initializer below registers types on it.
     */
    private final BlockTypeManager blockTypeManager = BlockTypeManager.createDefaultBlockTypeManager(scoreboardBlockTypeManager);

    // region constructor
    {
        // Blocks of this type string are ignored by the manager.
        blockTypeManager.ignoreBlockType("date-seperator");

        // Each registration maps a type string to a view holder class, a layout and a model class.
        // The v2 and v3 variants reuse the holder of their base type and differ only in layout.
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockFallbackViewHolder.class, R.layout.timeline_row_block_nu_fallback, "fallback", NUBlockFallback.class));
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockCorruptViewHolder.class, R.layout.timeline_row_block_nu_corrupt, "corrupt", NUBlockCorrupt.class));
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockImageViewHolder.class, R.layout.timeline_row_block_nu_image, "image", BlockImage.class));
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockImageViewHolder.class, R.layout.timeline_row_block_nu_image_v2, "image-v2", BlockImage.class));
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockLinkViewHolder.class, R.layout.timeline_row_block_nu_link, "web", BlockLink.class));
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockLinkViewHolder.class, R.layout.timeline_row_block_nu_link_v2, "web-v2", BlockLink.class));
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockHeaderViewHolder.class, R.layout.timeline_row_block_nu_header_image, BLOCK_TYPE_HEADER, NUBlockHeader.class));
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockVideoViewHolder.class, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_video, "video", BlockVideo.class));
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockVideoViewHolder.class, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_video_v2, "video-v2", BlockVideo.class));
        blockTypeManager.registerBlockType(new BlockType(NURowTimelineBlockTweetViewHolder.class, R.layout.timeline_row_block_nu_tweet, "twitter", BlockTweet.class));
        blockTypeManager.registerBlockType(new BlockType(NURowTimelineBlockTweetViewHolder.class, R.layout.timeline_row_block_nu_tweet_v2, "twitter-v2", BlockTweet.class));
        blockTypeManager.registerBlockType(new BlockType(NURowTimelineBlockTweetViewHolder.class, R.layout.timeline_row_block_nu_tweet_v2, "twitter-v3", BlockTweet.class));
        // The loading placeholders use the plain Block model, because they carry nothing but a
        // type and a key.
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockLoadingViewHolder.class, R.layout.timeline_row_block_loading_1, BLOCK_LOADING_BIG, Block.class));
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockLoadingViewHolder.class, R.layout.timeline_row_block_loading_2, BLOCK_LOADING_SMALL, Block.class));
        blockTypeManager.registerBlockType(new BlockType(NURowTimelineBlockInstagramViewHolder.class, R.layout.timeline_row_block_nu_instagram, "instagram", BlockInstagram.class));
        blockTypeManager.registerBlockType(new BlockType(RowTimelineBlockFollowTagViewHolder.class, R.layout.timeline_row_block_follow_tag, "followtag", BlockFollowTag.class));

        // Register special firebase follow tag parser
        blockTypeManager.registerParser(new FirebaseFollowTagParser());

        // Register the YouTube video type
        Video.addVideoType("youtube", 3);
    }
    // endregion

    // region New instance and setup
    public static TimelineFragment newInstance(String timelineId, boolean isBreaking, TimelineInfo timelineInfoBff) {
        // Only the id and the breaking flag are always stored. Without TimelineInfo, onCreate
        // falls back to loading the item from the database.
        Bundle arguments = new Bundle();
        arguments.putString(ARG_TIMELINE_ID, timelineId);
        arguments.putBoolean(ARG_IS_BREAKING, isBreaking);
        if (timelineInfoBff != null) {
            arguments.putParcelable(ARG_TIMELINE_DATA_BFF, timelineInfoBff);
        }

        TimelineFragment fragment = new TimelineFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Fills the configured media tool URL template, passing mediaId and then the format as the
     * format arguments. Locale.ROOT keeps the result independent of the device locale. It returns
     * an empty string when mediaId is null or when Core or its configuration is missing, and logs
     * those last two cases.
     */
    public static String getImageUrl(String mediaId, String mediaToolImageFormat) {
        if (mediaId != null) {
            Core core = Core.getInstance();
            if (core != null) {
                CoreConfiguration config = core.getConfig();
                if (config != null) {
                    return String.format(Locale.ROOT, config.getMediaToolUrl(),
                            mediaId, mediaToolImageFormat);
                } else {
                    Timber.e(new IllegalStateException("Core.getInstance().config = null"));
                }
            } else {
                Timber.e(new IllegalStateException("Core.getInstance() = null"));

            }
        }

        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // timelineId must be set before parseTimelineDataBff runs, because that method copies
            // it into the model id.
            this.timelineId = arguments.getString(ARG_TIMELINE_ID, null);
            isBreaking = arguments.getBoolean(ARG_IS_BREAKING, false);
            if (arguments.containsKey(ARG_TIMELINE_DATA_BFF)) {
                TimelineInfo timelineInfoBFF = arguments.getParcelable(ARG_TIMELINE_DATA_BFF);
                if (timelineInfoBFF != null) {
                    this.bffItemEntity = parseTimelineDataBff(timelineInfoBFF);
                }
            }
        }

        // Passes the timeline id, which may be null, to the superclass.
        setTimelineIdForCommand(timelineId);
        setHasOptionsMenu(true);

        // Load the loading blocks
        loadingBlocks = getLoadingBlocks();
        blockDataSource = new BlockDataSource();

        // The callback that opens URLs through urlHandler is only installed when a context is
        // available at this point.
        Context context = getContext();
        if (context != null) {
            setSmarticleCallback(s -> urlHandler.handleOpenUrl(context, s));
        }

        // Database path. cache() shares the single result, subscribeOn moves the query to the IO
        // scheduler, and observeOn brings the callback back to the main thread, where
        // initializeTimeline touches views and the menu.
        if (bffItemEntity == null) {
            disposable = RxExtensionsKt.dropBreadcrumb(itemDao.getItemAndSection(timelineId), new Exception())
                    .cache()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            itemAndSection -> {
                                ItemEntity item = itemAndSection.getItem();
                                // The section is stored before initializeTimeline so that screen
                                // tracking and the toolbar can use it.
                                if (itemAndSection.getSection() != null) {
                                    section = itemAndSection.getSection().toSection();
                                }
                                Timber.i("Done loading timeline item from db: %s", item.title());
                                initializeTimeline(item);
                            },
                            throwable -> Timber.e(throwable)
                    );
        } else {
            // Parcel path. The section is fetched by name, and on both success and failure
            // initializeTimeline is posted to the main looper, so it runs on the main thread
            // whatever thread the callback uses.
            String sectionName = bffItemEntity.section();
            if (!TextUtils.isEmpty(sectionName)) {
                sectionRepository.fetchSection(sectionName,
                        section -> {
                            TimelineFragment.this.section = section;
                            new Handler(Looper.getMainLooper()).post(() -> {
                                initializeTimeline(bffItemEntity);
                            });
                            // The callbacks are Kotlin function types, so they must return Unit.
                            return Unit.INSTANCE;
                        },
                        error -> {
                            Timber.e(error);
                            new Handler(Looper.getMainLooper())
                                    .post(() -> {
                                        initializeTimeline(bffItemEntity);
                                    });
                            return Unit.INSTANCE;
                        });
            } else {
                // With no section name, initialization happens at once and section stays null.
                initializeTimeline(bffItemEntity);
            }
        }
    }

    private void initializeTimeline(ItemEntity item) {
        // Assigned first, because createAdMetaData and getHeader (through
        // addHeaderAndPlaceHolders) both read timelineModel.
        timelineModel = item;
        AdMetaData adMetaData = createAdMetaData();
        setAdController(adMetaData);
        addHeaderAndPlaceHolders();
        // Enabled only when the count is non-null and the URL is non-empty. For example, a count
        // of 12 with an empty URL leaves comments disabled and commentsCount at 0.
        commentsEnabled = item.getCommentsCount() != null
                && !TextUtils.isEmpty(item.getCommentsUrl()) ? true : false;
        // Unboxing the count is guarded by commentsEnabled, which already checked it for null.
        commentsCount = commentsEnabled ? item.getCommentsCount() : 0;
        commentsUrl = item.getCommentsUrl();
        nujijHelper.updateComments(commentsCount, commentsUrl, timelineModel.title());
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Rebuilds the menu, so onCreateOptionsMenu picks the comments menu and
            // onPrepareOptionsMenu shows the share button for the loaded model.
            activity.invalidateOptionsMenu();
        }
        // The page view is only tracked when visible. Otherwise setUserVisibleHint or onResume
        // track it later, and the trackPage guard stops double counting.
        if (getUserVisibleHint()) {
            trackPage();
        }
        trackScreenViewEvent(item);
    }

    private void trackScreenViewEvent(ItemEntity item) {
        // Nothing is tracked without a section, because the screen path and category come from it.
        if (section == null) {
            return;
        }
        Map<String, String> keyValueItems = new HashMap<>();
        keyValueItems.put("content_id", item.modelId());
        keyValueItems.put("content_type", "regular article");

        // With a parent, the category is the parent name and the subcategory is the section's own
        // name. Without one, the category is the section name and there is no subcategory. For
        // example, parent "Sport" and section "Football" give category "sport", subcategory
        // "football" and path "football/<modelId>/<trackingId>".
        String parentSection = section.parentName();
        if (parentSection != null) {
            keyValueItems.put("page_subcategory", section.name().toLowerCase());
        }
        Activity activity = getActivity();
        if (activity != null) {
            screenViewTracker.trackScreenView(
                    "article",
                    (section.name() + "/" + item.modelId() + "/" + item.trackingId()).toLowerCase(),
                    activity.getResources().getBoolean(nl.nu.android.bff.R.bool.isTablet),
                    legacyPipTokensFetcher.getUserId(),
                    (parentSection == null ? section.name() : parentSection).toLowerCase(),
                    keyValueItems);
        }
    }

    /**
     * Builds a database-style ItemEntity from the parcel so that the rest of the fragment handles
     * both paths the same way. The model id is the timelineId argument, while the tracking id
     * comes from the parcel's own model id.
     */
    private ItemEntity parseTimelineDataBff(TimelineInfo timelineInfoBff) {
        ItemEntity item = new ItemEntity();

        // The ad zone configuration holds the section and keywords under these two keys.
        // createAdMetaData later passes them on as key-values.
        HashMap<String, String> queryParamsMap = new HashMap<>();
        queryParamsMap.put("section", timelineInfoBff.getAdZoneConfigurationSection());
        queryParamsMap.put("keywords", timelineInfoBff.getAdZoneConfigurationKeywords());

        item.setCommentsCount(timelineInfoBff.getCommentsCount());
        item.setCommentsUrl(timelineInfoBff.getCommentsUrl());
        item.setLabel(timelineInfoBff.getLabel());
        item.setMediaId(timelineInfoBff.getMediaId());
        item.setModelId(timelineId);
        item.setSection(timelineInfoBff.getCanonicalSection());
        item.setTitle(timelineInfoBff.getTitle());
        item.setType("timeline");

        AdZone.Builder adZoneBuilder = AdZone.builder();
        adZoneBuilder
                .placement(timelineInfoBff.getAdZonePlacement())
                .sentiment(timelineInfoBff.getAdZoneSentiment())
                .topicIds(timelineInfoBff.getAdZoneTopicIds())
                .configuration(queryParamsMap);
        item.setAdZone(adZoneBuilder.build());

        TrackingObject.Builder trackingObjectBuilder = TrackingObject.builder();
        trackingObjectBuilder
                .id(timelineInfoBff.getModelId())
                .type("timeline")
                .name(timelineInfoBff.getTrackingName());
        item.setTrackingObject(trackingObjectBuilder.build());

        // The parcel has no timestamps, so all three are set to the current time.
        item.setLastUpdatedTimestamp(System.currentTimeMillis());
        item.setUpdatedAt(new Date());
        item.setPublishedAt(new Date());

        return item;
    }
    // endregion

    // region Override Lifecycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The decorator is only added when the superclass produced a view. Its flag is true on
        // phones and false on tablets.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view != null) {
            RecyclerView recyclerView = getRecyclerView();
            recyclerView.addItemDecoration(new TimelineItemDecorator(view.getContext(), !BaseUtil.isTabletDevice(view.getContext())));
        }

        return view;
    }

    @Override
    protected ContextThemeWrapper getContextThemeWrapper(LayoutInflater inflater) {
        // Overlays the Core_Article style on the superclass theme, so the article attributes take
        // precedence.
        final ContextThemeWrapper cx = super.getContextThemeWrapper(inflater);
        return new ContextThemeWrapper(cx, R.style.Core_Article);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a recycler view, no scroll listener is attached and scrolledState stays
        // SCROLLED_UP.
        if (getRecyclerView() == null) {
            return;
        }

        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The state is computed against the image row id.
                ScrolledState newScrolledState = NUUtil.calculateScrolledState(getContext(),
                        getRecyclerView(), R.id.row_timeline_block_image);
                // An event is posted only when the scroll direction agrees with the new state and
                // the state actually changes. Repeated downward scrolls therefore post DOWN once,
                // and dy > 0 with a state that is still UP posts nothing.
                if (dy > 0 && newScrolledState == ScrolledState.SCROLLED_DOWN) {
                    if (scrolledState != ScrolledState.SCROLLED_DOWN) {
                        EventBus.getDefault().post(
                                new CollapsableToolbarActivity.PageScrolledEvent(CollapsableToolbarActivity.PageScrolledEvent.Direction.DOWN));
                    }
                } else if (dy < 0 && newScrolledState == ScrolledState.SCROLLED_UP) {
                    if (scrolledState != ScrolledState.SCROLLED_UP) {
                        EventBus.getDefault().post(
                                new CollapsableToolbarActivity.PageScrolledEvent(CollapsableToolbarActivity.PageScrolledEvent.Direction.UP));
                    }
                }
                // Always stored, even when no event was posted, so the next call compares against
                // the latest state.
                scrolledState = newScrolledState;
            }
        });
    }

    @Override
    public AdMetaData createAdMetaData() {
        // Returns null until a model with an ad zone exists. Missing configuration, sentiment or
        // topic ids become empty values.
        if (timelineModel != null && timelineModel.getAdZone() != null) {
            AdZone adZone = timelineModel.getAdZone();
            String sentiment;
            List<String> topicIds;
            HashMap<String, String> keyValueItems;
            keyValueItems = adZone.configuration() == null ? new HashMap<>() : adZone.configuration();
            sentiment = adZone.sentiment() == null ? "" : adZone.sentiment();
            topicIds = adZone.topicIds() == null ? new ArrayList<>() : adZone.topicIds();
            ArrayList<String> userSegments = new ArrayList<>();
            // No event logger holds the user segments any more, so the list stays empty, as on the
            // section and article pages.
            // The remote-config double is truncated to an int, so 2.9 becomes 2.
            int articleStyle = (int) remoteConfig.asDouble(RemoteConfigValue.NATIVE_BANNER_RENDER_ID);
            return new AdMetaData(adZone.placement(), keyValueItems, sentiment, topicIds, vmSpot, userSegments, articleStyle);
        }

        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_timeline;
    }

    @Override
    public int getRecyclerId() {
        return R.id.fragment_timeline_recyclerview;
    }

    @Override
    public BlockDataSource getPinnedBlockDataSource() {
        // The same instance that holds the header and placeholders.
        return blockDataSource;
    }

    @Override
    public BlockTypeManager getBlockTypeManager() {
        return blockTypeManager;
    }

    @Override
    protected String getFirebaseUrl() {
        // The path is appended to the default app's database URL. A null or empty timelineId
        // selects the front page path, and any other id is formatted into the article path.
        // getContext must be non-null, so this only works while the fragment is attached.
        String databaseUrl = FirebaseApp.getInstance().getOptions().getDatabaseUrl();
        if (TextUtils.isEmpty(timelineId)) {
            return databaseUrl + getContext().getString(R.string.firebase_path_frontpage_live);
        } else {
            return databaseUrl + getContext().getString(R.string.firebase_path_article_live, timelineId);
        }
    }

    @Override
    protected String getFirebaseName() {
        return FirebaseApp.getInstance().getName();
    }

    /**
     * Gets the state of scrolling.
     *
     * @return The current state.
     */
    @Override
    public ScrolledState getScrolledState() {
        return scrolledState;
    }

    @Override
    public void setToolbarTheme() {
        // Only the visible page styles the shared toolbar.
        if (!getUserVisibleHint()) {
            return;
        }
        FragmentActivity activity = getActivity();

        // White toolbar when scrolled down, transparent otherwise
        if (activity instanceof CollapsableToolbarActivity) {
            if (scrolledState == ScrolledState.SCROLLED_DOWN) {
                // When scrolled down, the white toolbar needs the section colour. Without a
                // section, the toolbar is left unchanged.
                if (section == null) return;
                ((CollapsableToolbarActivity) activity).themeWhiteToolbar(
                        NUColorUtil.getSectionColor(getContext(), section, section.style().theme()), 0);
            } else {
                ((CollapsableToolbarActivity) activity).themeTransparentToolbar();
            }
        }
    }

    @Override
    public void setToolbarTitle() {
        FragmentActivity activity = getActivity();
        if (activity instanceof NUToolbarActivity) {
            // Falls back to the generic timeline title when no section is known.
            if (section != null) {
                ((NUToolbarActivity) activity).setToolbarTitle(section.name());
            } else {
                ((NUToolbarActivity) activity).setToolbarTitle(getResources().getString(R.string.actionbar_timeline));
            }
        }
    }

    @Override
    public void setToolbarSubTitle() {
        FragmentActivity activity = getActivity();
        if (activity instanceof NUToolbarActivity) {
            ((NUToolbarActivity) activity).setToolbarSubtitleWithStyle(null);
        }
    }

    /**
     * Visibility changes are ignored until the fragment is resumed, because onResume handles the
     * visible case itself. While resumed, showing the page starts the timer and hiding it stops it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isResumed()) {
            return;
        }
        // The Lorrovia event is sent on every show, while trackPage counts at most one page view
        // per visible period.
        if (isVisibleToUser) {
            if (getActivity() != null) {
                trackPage();
                sendLorroviaEvent();
            }
            onStartCommandHandler();
            startTimer();
        } else {
            onStopCommandHandler();
            stopTimerTask();
        }

        // Clearing the flag lets the next show record a fresh page view.
        if (!isVisibleToUser) {
            pageTracked = false;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem itemToControl = menu.findItem(R.id.button_share);
        if (itemToControl != null) {
            // The share button shows only once a model with a non-empty share URL is loaded. The
            // invalidation in initializeTimeline re-runs this check.
            if (timelineModel == null || TextUtils.isEmpty(timelineModel.getShareUrl())) {
                itemToControl.setVisible(false);
            } else {
                itemToControl.setVisible(true);
            }
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first means an invisible page adds no items. The visible page inflates one of
        // two menus depending on commentsEnabled.
        menu.clear();

        if (!getUserVisibleHint()) {
            return;
        } else {
            int idMenu = commentsEnabled ? R.menu.timeline_comments_enabled
                    : R.menu.timeline_comments_disabled;
            inflater.inflate(idMenu, menu);
            darkThemeMenuHelper.handleMenuWithThemeSwitch(menu);

            switch (scrolledState) {
                // When scrolled down, the title and subtitle are refreshed from the section.
                case SCROLLED_DOWN:
                    // Update main info
                    setToolbarTitle();
                    setToolbarSubTitle();
                    break;
                case SCROLLED_UP:
                default:
                    break;
            }

            if (nujijHelper != null) {
                nujijHelper.setupMenu(requireActivity(), menu);
            }
            // The toolbar theme and animation follow the current scroll state each time the menu
            // is built.
            setToolbarTheme();
            FragmentActivity activity = getActivity();
            if (activity instanceof CollapsableToolbarActivity) {
                ((CollapsableToolbarActivity) activity).animateToolbar(scrolledState);
            }

            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Handled and consumed here, so the superclass never sees this item.
        if (id == R.id.button_nujij_comment) {
            if (nujijHelper != null) {
                nujijHelper.openNUjijCommentPage(requireActivity(), ActionPlace.TOPBAR);
            }
            return true;
        } else if (id == R.id.button_share) {
            // The share intent needs both the model and the activity, but the share event below is
            // tracked in every case.
            if (timelineModel != null && getActivity() != null) {
                ShareUtil.createAndOpenShareIntent(getActivity(),
                        getString(R.string.share_string_subject, getString(R.string.app_name)),
                        getString(R.string.share_string_text, timelineModel.title(), timelineModel.getShareUrl()),
                        null);
            }
            articleEventTracker.share(ActionPlace.TOPBAR);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The command handler always stops. The timer and the page flag are only reset for the
        // visible page, because setUserVisibleHint already reset them when a page was hidden.
        onStopCommandHandler();
        if (getUserVisibleHint()) {
            stopTimerTask();
        }
        if (getUserVisibleHint()) {
            pageTracked = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer and tracking restart only for the visible page, which mirrors onPause.
        onResumeCommandHandler();

        if (getUserVisibleHint()) {
            startTimer();
            trackPage();
            sendLorroviaEvent();
        }
    }
    // endregion

    // region Timer
    public void startTimer() {
        // The first refresh fires after 60 seconds and then repeats every 60 seconds. A new Timer
        // is created on every call, after the one before is cancelled.
        stopTimerTask();
        timer = new Timer();
        initializeTimerTask();
        // Timer runs the task on its own background thread, which is why the task posts to
        // handler.
        timer.schedule(timerTask, 60000, 60000);
    }

    public void stopTimerTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void initializeTimerTask() {
        // The task only posts work. notifyDataSetChanged rebinds every row without changing the
        // data, and the null checks cover a view that is gone by the time the post runs.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Refresh the list on the main thread
                handler.post(() -> {
                    RecyclerView recyclerView = getRecyclerView();
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
    }

    private void setViewState() {
        if (!getUserVisibleHint()) {
            return;
        }

        switch (scrolledState) {
            case SCROLLED_DOWN:
                EventBus.getDefault().post(
                        new CollapsableToolbarActivity.PageScrolledEvent(CollapsableToolbarActivity.PageScrolledEvent.Direction.DOWN));
                break;
            case SCROLLED_UP:
                EventBus.getDefault().post(
                        new CollapsableToolbarActivity.PageScrolledEvent(CollapsableToolbarActivity.PageScrolledEvent.Direction.UP));
                break;
            default:
                break;
        }
    }

    @Override
    public void onTimelineDataSourceChanged(ArrayList<Block> changedDataSource, ArrayList<BlockChange> changes) {
        // If the header is not in yet, removal happens later: addHeaderAndPlaceHolders then sees
        // timelineHasData and skips the placeholders.
        super.onTimelineDataSourceChanged(changedDataSource, changes);
        timelineHasData = true;
        removePlaceHolders();
    }

    private void removePlaceHolders() {
        if (!headerAdded) {
            return; // Nothing added so nothing to remove
        }

        // Only the first removal does any work, because the list is set to null afterwards.
        if (loadingBlocks != null) {
            FirebaseCrashlytics.getInstance().log("Removing timeline placeholders");
            for (Block block : loadingBlocks) {
                blockDataSource.getBlockStream().removedBlock(
                        block
                );
            }
            loadingBlocks = null;
        }
    }

    private void addHeaderAndPlaceHolders() {
        // Initialization can reach here more than once, but the header is inserted only once.
        if (headerAdded) {
            return;
        }

        Block header = getHeader();
        // The header goes in with no preceding key. Its key "key_header_1" is the anchor for the
        // first placeholder.
        blockDataSource.getBlockStream().addBlock(header, null);

        // Only add loading blocks if there is no data
        if (loadingBlocks != null && !timelineHasData) {
            FirebaseCrashlytics.getInstance().log("Adding timeline placeholders");
            // Each placeholder is inserted after the previous block, which gives the order header,
            // one big block, then four small ones.
            for (Block block : loadingBlocks) {
                blockDataSource.getBlockStream().addBlock(
                        block,
                        header.getKey()
                );
                header = block;
            }
        }

        // Set before the removal below, because removePlaceHolders returns early while it is
        // false.
        headerAdded = true;

        // Data already arrived, so remove the placeholders right away.
        if (timelineHasData) {
            FirebaseCrashlytics.getInstance().log("Removing timeline placeholders right away");
            removePlaceHolders();
        }
    }
    // endregion

    // region AD
    @Override
    protected TimelineRecyclerAdapter createAdapter() {
        // The adapter receives the visibility state at the moment it is created.
        return new NuTimelineRecyclerAdapter(getBlockTypeManager(), getUserVisibleHint());
    }
    // endregion

    // region Command

    /**
     * Creates and returns a new {@link CommandHandler} instance that passes the article id and
     * slug on to video commands.
     *
     * @return A new {@link CommandHandler} instance.
     */
    @Override
    protected CommandHandler createCommandHelper() {
        return new CommandHandler() {
            @Override
            protected void runInternal(AbstractCommand command, Activity activity) {
                // Video commands get the model id and section just before default handling, read
                // from timelineModel at run time.
                if (command instanceof VideoJWCommand) {
                    ((VideoJWCommand) command).setArticleId(TimelineFragment.this.timelineModel.modelId());
                    ((VideoJWCommand) command).setSlug(TimelineFragment.this.timelineModel.section());
                }
                super.runInternal(command, activity);
            }
        };
    }

    /**
     * Builds a {@link NUBlockHeader} with data from the model
     *
     * @return The header
     */
    private NUBlockHeader getHeader() {
        NUBlockHeader header = new NUBlockHeader();

        Context context = getContext();
        // Without a model or a context, the header has only its type and key.
        if (timelineModel != null && context != null) {
            header.setText(timelineModel.title());

            Image headerImage = new Image();
            headerImage.setAspectRatio(ASPECT_RATIO);
            // The image is stored under format key -1, with the URL for the media format closest
            // to extra-large on this device.
            headerImage.addFormat(-1, getImageUrl(timelineModel.mediaId(), NUImageUtil.getClosestMediaFormatStd(context, NUImageUtil.NUImageSize.EXTRA_LARGE)));
            header.setImage(headerImage);

            header.setLabel(timelineModel.label());
        }

        header.setTypeText(BLOCK_TYPE_HEADER);
        header.setBlockType(blockTypeManager.getBlockType(BLOCK_TYPE_HEADER));
        header.setKey("key_header_1");

        return header;
    }

    /**
     * Prepares an array of loading blocks
     *
     * @return The list of loading blocks
     */
    private ArrayList<Block> getLoadingBlocks() {
        // Five placeholders with distinct keys: one big, then four small.
        ArrayList<Block> blocks = new ArrayList<>();
        blocks.add(createBlock(blockTypeManager.getBlockType(BLOCK_LOADING_BIG), "key_block_1"));
        blocks.add(createBlock(blockTypeManager.getBlockType(BLOCK_LOADING_SMALL), "key_block_2"));
        blocks.add(createBlock(blockTypeManager.getBlockType(BLOCK_LOADING_SMALL), "key_block_3"));
        blocks.add(createBlock(blockTypeManager.getBlockType(BLOCK_LOADING_SMALL), "key_block_4"));
        blocks.add(createBlock(blockTypeManager.getBlockType(BLOCK_LOADING_SMALL), "key_block_5"));

        return blocks;
    }

    /**
     * Creates a default block with the given values.
     *
     * @param blockType The internal {@link BlockType}
     * @param key       The key that uniquely identifies the block
     * @return The block
     */
    private Block createBlock(BlockType blockType, String key) {
        // An empty anonymous subclass serves as a model that carries only a type and a key.
        Block block = new Block() { };
        block.setBlockType(blockType);
        block.setKey(key);
        return block;
    }
    // endregion

    private void trackPage() {
        // Does nothing before the model is loaded. initializeTimeline calls it again once the
        // model exists.
        if (!pageTracked && timelineModel != null) {
            pageTracker.pageView(new ContentPageViewEvent(timelineModel, null));
            pageTracked = true;
        }
    }

    @Override
    public void trackSwipe() {

    }

    private void sendLorroviaEvent() {
        lorroviaTracker.sendEvent("lorrovia_article-view");
    }

    @Override
    public void onDestroy() {
        // Disposing stops a late database result from running initializeTimeline on a destroyed
        // fragment.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        super.onDestroy();
    }

    @Override
    public boolean shouldStyleToolbar() {
        // Always true, so the toolbar is styled for this fragment.
        return true;
    }
}
