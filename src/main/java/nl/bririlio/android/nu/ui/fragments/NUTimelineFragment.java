package nl.bririlio.android.nu.ui.fragments;

import android.graphics.Color;
import androidx.core.content.ContextCompat;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import nl.bririlio.android.bannerads.controllers.AdMetaData;
import nl.bririlio.android.livetimeline.adapters.TimelineRecyclerAdapter;
import nl.bririlio.android.livetimeline.data.BlockDataSource;
import nl.bririlio.android.livetimeline.data.BlockType;
import nl.bririlio.android.livetimeline.fragments.FirebaseCommandTimelineFragment;
import nl.bririlio.android.livetimeline.managers.BlockTypeManager;
import nl.bririlio.android.livetimeline.models.blocks.BlockImage;
import nl.bririlio.android.livetimeline.models.blocks.BlockLink;
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo;
import nl.bririlio.android.livetimeline.models.blocks.components.Image;
import nl.bririlio.android.livetimeline.models.blocks.components.Video;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.activity.abstracts.NUViewPagerToolbarActivity;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.manager.NUArticleManager;
import nl.bririlio.android.nu.manager.NUBannerManager;
import nl.bririlio.android.nu.manager.NUFirebaseSettingsManager;
import nl.bririlio.android.nu.manager.NUSectionManager;
import nl.bririlio.android.nu.manager.ReviewFlowManager;
import nl.bririlio.android.nu.manager.banners.NUBannerPlacements;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.config.data.FirebaseShards;
import nl.bririlio.android.nu.timeline.block.NUBlockCorrupt;
import nl.bririlio.android.nu.timeline.block.NUBlockFallback;
import nl.bririlio.android.nu.timeline.block.NUBlockHeader;
import nl.bririlio.android.nu.timeline.layoutmanager.TimelineItemDecorator;
import nl.bririlio.android.nu.timeline.layoutmanager.TimelineLayoutManager;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockCorruptViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockHeaderViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockImageViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockLinkViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockVideoViewHolder;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentBannerInterface;
import nl.bririlio.android.nu.ui.interfaces.NUFragmentThemeInterface;
import nl.bririlio.android.nu.ui.phone.NUArticleDetailFragment;
import nl.bririlio.android.nu.ui.views.NUBannerView;
import nl.bririlio.android.nu.util.NUImageUtil;
import nl.bririlio.android.nu.util.NUTheme;
import nl.bririlio.android.nu.util.NUUtil;

import timber.log.Timber;

/**
 * Live timeline for one article, or for the front page when no timeline id is given. It reads
 * blocks from a Firebase endpoint, puts a header block built from the article on top, slides in a
 * top banner once, and redraws the list every minute while it is visible.
 */
public class NUTimelineFragment extends FirebaseCommandTimelineFragment implements NUFragmentThemeInterface,
        NUBannerView.BannerLoadedListener,
        NUFragmentBannerInterface {

    public static final String ARG_ARTICLE = "article";
    public static final String ARG_IS_BREAKING = "arg_is_breaking";
    public static final String BLOCK_TYPE_HEADER = "header";
    /**
     * Static, so one shard is picked per process and shared by every instance. The "secondary"
     * FirebaseApp is set up only on the call that first fills this field.
     */
    private static FirebaseShards shard;
    private final BlockTypeManager blockTypeManager;
    private boolean isBreaking;
    private boolean shouldStyleToolbar = false;
    private boolean pageTracked = false;
    private boolean headerAdded = false;
    private boolean imageAnimationNeeded = true;
    private boolean shouldRequestBanners = false;
    private boolean canRequestBanners = false;
    private NUArticleModel article;
    private NUSectionModel section;
    private BlockDataSource blockDataSource;
    private NUBannerView topBanner;
    private int visitingCount = 0;
    private boolean counterIncreased;
    private RecyclerView recyclerView;
    private Timer timer;
    private TimerTask timerTask;
    private final Handler handler = new Handler();

    public NUTimelineFragment() {
        blockTypeManager = BlockTypeManager.createDefaultBlockTypeManager(null);
        // Blocks with this type string are ignored; the spelling is the exact type string.
        blockTypeManager.ignoreBlockType("date-seperator");
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockFallbackViewHolder.class,
                R.layout.timeline_row_block_nu_fallback,
                "fallback",
                NUBlockFallback.class));
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockCorruptViewHolder.class,
                R.layout.timeline_row_block_nu_corrupt,
                "corrupt",
                NUBlockCorrupt.class));
        // Image, web and video each have a plain and a "-v2" type string. Both use the same view
        // holder and model and differ only in layout.
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockImageViewHolder.class,
                R.layout.timeline_row_block_image,
                "image",
                BlockImage.class));
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockImageViewHolder.class,
                R.layout.timeline_row_block_image_v2,
                "image-v2",
                BlockImage.class));
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockLinkViewHolder.class,
                R.layout.timeline_row_block_link,
                "web",
                BlockLink.class));
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockLinkViewHolder.class,
                R.layout.timeline_row_block_link_v2,
                "web-v2",
                BlockLink.class));
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockHeaderViewHolder.class,
                R.layout.timeline_row_block_header_image,
                "header",
                NUBlockHeader.class));
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockVideoViewHolder.class,
                R.layout.timeline_row_block_video,
                "video",
                BlockVideo.class));
        blockTypeManager.registerBlockType(new BlockType(NUTimelineBlockVideoViewHolder.class,
                R.layout.timeline_row_block_video_v2,
                "video-v2",
                BlockVideo.class));
        Video.addVideoType("zie", 2);
        Video.addVideoType("youtube", 3);
    }

    /**
     * A timelineId above -1 picks the article live path formatted with that id; -1 or lower picks
     * the front page path. For example, 42 gives the shard URL plus the article path for 42.
     */
    public static NUTimelineFragment newInstance(NUArticleModel article, int timelineId, boolean isFromPush) {
        Context context = NUApplication.getAppContext();
        NUTimelineFragment f = new NUTimelineFragment();
        Bundle args = new Bundle();

        String shardName = "secondary";
        // If getRandomShard returns null, shard stays null and the next call tries again. Until
        // then the resource base URL is used and no shard name is passed.
        if (shard == null) {
            FirebaseShards randomShard = NUFirebaseSettingsManager.getRandomShard(context);
            if (randomShard != null) {
                shard = randomShard;
                FirebaseOptions options = new FirebaseOptions.Builder()
                        .setApplicationId(context.getString(R.string.firebase_app_id))
                        .setApiKey(shard.getApiKey())
                        .setDatabaseUrl(shard.getDatabaseUrl())
                        .build();
                FirebaseApp.initializeApp(context, options, shardName);
            }
        }

        String endpoint;
        String baseEndpoint;
        if (shard != null) {
            Timber.d("Firebase shard url: %s", shard.getDatabaseUrl());
            baseEndpoint = shard.getDatabaseUrl();
            // Must be the same name that was given to initializeApp.
            args.putString("ARG_DATABASE_SHARD", shardName);
        } else {
            // fallback to the base url from the string resources.
            baseEndpoint = context.getString(R.string.firebase_path_base);
        }

        if (timelineId > -1) {
            endpoint = baseEndpoint + context.getString(R.string.firebase_path_article_live, timelineId);
        } else {
            endpoint = baseEndpoint + context.getString(R.string.firebase_path_frontpage_live);
        }

        args.putString("ARG_FIREBASE_ENDPOINT", endpoint);
        args.putParcelable(ARG_ARTICLE, article);
        args.putBoolean(ARG_IS_BREAKING, isFromPush);

        f.setArguments(args);
        return f;
    }

    @Override
    public BlockTypeManager getBlockTypeManager() {
        return blockTypeManager;
    }

    /**
     * The live path that newInstance put in the arguments.
     */
    @Override
    protected String getFirebaseUrl() {
        Bundle args = getArguments();
        return args != null ? args.getString("ARG_FIREBASE_ENDPOINT") : null;
    }

    /**
     * The Firebase app of the shard that newInstance initialised, else the default app.
     */
    @Override
    protected String getFirebaseName() {
        Bundle args = getArguments();
        String shardName = args != null ? args.getString("ARG_DATABASE_SHARD") : null;
        return shardName != null ? shardName : FirebaseApp.getInstance().getName();
    }

    /**
     * The banners of this page come from NUBannerManager (enqueueBanners), not from the timeline's
     * ad controller.
     */
    @Override
    public AdMetaData createAdMetaData() {
        return null;
    }

    @Override
    protected TimelineRecyclerAdapter createAdapter() {
        return new TimelineRecyclerAdapter(getBlockTypeManager(), getUserVisibleHint());
    }

    /**
     * Tracks which article has been opened.
     */
    public void trackPage() {
        // Tracks at most once per visible period; pageTracked is reset when the fragment is
        // hidden. Nothing is tracked without an article.
        if (!pageTracked && article != null) {
            NUAnalyticsManager
                    .getInstance()
                    .getPageNameTracker()
                    .displayArticle(getActivity(), section, article);

            ReviewFlowManager.track(getActivity());

            pageTracked = true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {

            if (args.containsKey(ARG_IS_BREAKING)) {
                isBreaking = args.getBoolean(ARG_IS_BREAKING, isBreaking);
            }

            if (args.containsKey(ARG_ARTICLE)) {

                NUArticleModel articleModel = args.getParcelable(ARG_ARTICLE);
                if (articleModel != null) {
                    article = articleModel;
                    section = article.getActiveSection();

                    // Opened from a push, so the toolbar is styled at once instead of waiting to
                    // become visible.
                    if (isBreaking) {
                        setToolbarTheme();
                        setToolbarTitle();
                        setToolbarSubTitle();
                    }
                }
            }
        }
        blockDataSource = new BlockDataSource();

        // Only on a fresh creation. After a restore this is left to setUserVisibleHint and
        // onResume.
        if (savedInstanceState == null) {
            if (getUserVisibleHint()) {
                onStartCommandHandler();

                if (article != null) {
                    markArticleRead();
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        if (v != null) {
            getRecyclerView().addItemDecoration(new TimelineItemDecorator(v.getContext(),
                    !v.getContext().getResources().getBoolean(R.bool.isTablet)));
        }
        topBanner = (NUBannerView) v.findViewById(R.id.banner_view_top);
        if (topBanner != null) {
            topBanner.setBannerLoadedListener(this);
        }
        recyclerView = (RecyclerView) v.findViewById(R.id.fragment_timeline_recyclerview);
        return v;
    }

    /**
     * Runs on every onResume; headerAdded keeps it to a single header block. It reads the title
     * and image, so article must already be set.
     */
    private void addHeader() {
        if (!headerAdded) {
            headerAdded = true;
            NUBlockHeader header = new NUBlockHeader();
            header.setText(article.getTitle());

            Image image = new Image();
            image.setAspectRatio(0.55f);
            image.addFormat(-1, article.getImageUrl(NUImageUtil.getClosestMediaFormatStd(getContext(),
                    NUImageUtil.NUImageSize.EXTRA_LARGE)));
            header.setImage(image);
            header.setTypeText(BLOCK_TYPE_HEADER);
            // Resolves to the "header" type registered in the constructor.
            header.setBlockType(blockTypeManager.getBlockType(BLOCK_TYPE_HEADER));
            blockDataSource.getBlockStream().addBlock(header, null);
        }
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
    public RecyclerView.LayoutManager getRecyclerViewLayoutManager() {
        TimelineLayoutManager layoutManager = new TimelineLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    public BlockDataSource getPinnedBlockDataSource() {
        return blockDataSource;
    }

    @Override
    public boolean shouldStyleToolbar() {
        return shouldStyleToolbar;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies styling that setToolbarTheme put off because no activity was attached yet.
        if (shouldStyleToolbar()) {
            setToolbarTheme();
            setToolbarTitle();
            setToolbarSubTitle();
        }

        if (section != null && section.shouldDisplayAds()) {
            // Set by enqueueBanners when it ran before an activity or article was there. The
            // deferred enqueue and request happen here, and topBanner must exist by now.
            if (shouldRequestBanners) {
                topBanner.setVisibility(View.VISIBLE);
                enqueueBanners();
                requestBanner();
            }
        } else {
            topBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Without an activity this only sets the flag, and onActivityCreated styles the toolbar later.
     * With a section, the theme is applied only while the flag is set and the flag is then
     * cleared, so later calls leave the toolbar alone until the next show sets it again. Without a
     * section the white theme is applied every time.
     */
    @Override
    public void setToolbarTheme() {
        Activity activity = getActivity();
        if (activity == null) {
            shouldStyleToolbar = true;
        } else if (activity instanceof NUToolbarActivity) {
            String sectionSlug;

            if (section == null) {
                ((NUToolbarActivity) activity).themeToolbar(ContextCompat.getColor(activity, R.color.white), NUTheme.FRONTPAGE.getIconId(), true);
            } else {
                NUSectionModel contentSection = NUSectionManager.getInstance().findSectionBySlug(section.getSlug());

                if (contentSection != null) {
                    // Media partner sections use their own head colour with white text and skip
                    // the slug-based theme.
                    if (contentSection.isMediaPartner()) {
                        if (shouldStyleToolbar) {
                            ((NUToolbarActivity) activity).themeToolbar(
                                    Color.parseColor(contentSection.getArticleHeadColor()), 0, true);
                            shouldStyleToolbar = false;
                        }
                        return;
                    } else if (contentSection.getParentSlug() != null) {
                        sectionSlug = contentSection.getParentSlug();
                    } else {
                        sectionSlug = contentSection.getSlug();
                    }
                } else {
                    // An unknown section falls back to its own slug.
                    sectionSlug = section.getSlug();
                }

                if (shouldStyleToolbar) {
                    ((NUToolbarActivity) activity).themeToolbar(NUTheme.getTheme(sectionSlug), true);
                    shouldStyleToolbar = false;
                }
            }
        }

    }

    @Override
    public void setToolbarTitle() {
        Activity activity = getActivity();
        if (activity instanceof NUToolbarActivity) {
            if (section != null) {
                ((NUToolbarActivity) activity)
                        .setToolbarTitle(section.getName());
            } else {
                ((NUToolbarActivity) activity).setToolbarTitle(getResources().getString(R.string.actionbar_timeline));
            }
        }
    }

    @Override
    public void setToolbarSubTitle() {
        Activity activity = getActivity();
        if (activity instanceof NUToolbarActivity) {
            ((NUToolbarActivity) activity).setToolbarSubtitleWithStyle(null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Deliberately saves no state.
    }

    /**
     * Becoming visible forces a restyle, marks the article read, starts the command handler and
     * counts a visit. Tracking needs an attached activity. Hiding lets the next show count and
     * track again. While resumed, showing starts the periodic refresh and hiding stops it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (getActivity() != null) {
                trackPage();
            }
            shouldStyleToolbar = true;
            setToolbarTitle();
            setToolbarTheme();
            setToolbarSubTitle();

            if (article != null) {
                markArticleRead();
            }
            onStartCommandHandler();
            increaseVisitingCount();
            if (isResumed()) {
                startTimer();
            }
        } else {
            counterIncreased = false;
            onStopCommandHandler();
            stopTimerTask();

        }
        if (!isVisibleToUser) {
            pageTracked = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so the next onResume counts a new visit.
        counterIncreased = false;
        // Depth is sent and the timer stopped only when visible, which mirrors onResume starting
        // the timer only when visible.
        if (getUserVisibleHint()) {
            //track onpause (scroll depth)
            trackScrollDepth();
            //stop the periodic refresh
            stopTimerTask();

        }
    }

    /**
     * Marks the article as read.
     */
    protected void markArticleRead() {
        // The article field is replaced by whatever the manager returns.
        article = NUArticleManager.getInstance().addItem(article);
    }


    @Override
    public void onResume() {
        super.onResume();
        onResumeCommandHandler();
        // Runs before the visibility check, so hidden pages in a pager also get their header.
        addHeader();
        if (getUserVisibleHint()) {
            //count the visit and start the periodic refresh
            increaseVisitingCount();
            startTimer();
        }
    }

    @Override
    public void onBannerAvailable(NUBannerView bannerView) {
        // Only the top banner, and only until the first slide-down has finished. The work waits
        // for a layout pass so the view has been measured, and the listener removes itself so it
        // runs once per availability.
        if (topBanner != null && bannerView.equals(topBanner) && imageAnimationNeeded) {
            topBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    topBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    setupBannerAnimation(getView());
                }
            });
        }
    }

    private void setupBannerAnimation(final View v) {
        // Phones only, and only when the banner size is known.
        if (!NUUtil.isTabletDevice(v.getContext()) && topBanner.getInfo() != null && topBanner.getInfo().getSize() != null) {
            LinearLayout container = (LinearLayout) v.findViewById(R.id.banner_container);
            if (container != null) {
                // Starts the container one banner height above its place and moves it to 0 over
                // 800 ms. For example, a 50 px banner slides from -50 to 0.
                ObjectAnimator slideDown = ObjectAnimator.ofFloat(container, View.TRANSLATION_Y,
                        topBanner.getInfo().getSize().getHeight(true) * -1, 0);
                slideDown.setDuration(800);
                slideDown.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        //when the banner slides down, start the title color change animation
                        animateTitleChange(v);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Set only on end, so a cancelled slide lets the next available banner
                        // animate again.
                        imageAnimationNeeded = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                slideDown.start();
            }
        }
    }

    /**
     * Over 500 ms the title background fades from transparent to the blurred colour while the text
     * turns white. Both run together, the background accelerating and the text decelerating.
     */
    private void animateTitleChange(View v) {
        TextView aTitle = (TextView) v.findViewById(R.id.article_top_title);
        ObjectAnimator colorFade = ObjectAnimator.ofObject(aTitle, "backgroundColor",
                new ArgbEvaluator(), getResources().getColor(android.R.color.transparent),
                getResources().getColor(R.color.article_title_blurred_background));
        colorFade.setDuration(500);
        colorFade.setInterpolator(new AccelerateInterpolator(1.5f));


        ObjectAnimator titleColorFade = ObjectAnimator.ofObject(aTitle, "textColor",
                new ArgbEvaluator(), aTitle.getCurrentTextColor(),
                getResources().getColor(R.color.white));
        titleColorFade.setDuration(500);
        titleColorFade.setInterpolator(new DecelerateInterpolator(1.5f));

        AnimatorSet anim = new AnimatorSet();
        anim.playTogether(colorFade, titleColorFade);
        anim.start();
    }

    @Override
    public void onBannerUnavailable(NUBannerView bannerView) {
    }

    @Override
    public void onDestroyView() {
        // The listener is dropped and the banner stopped before the view goes, so no banner
        // callback reaches a destroyed view.
        if (topBanner != null) {
            topBanner.setBannerLoadedListener(null);
            topBanner.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void enqueueBanners() {
        if (section != null && section.shouldDisplayAds()) {
            final Activity activity = getActivity();
            Timber.i("Enqueue banners - Article %s", article != null ? article.getTitle() : "(null)");
            // Without an activity or article this only flags the work; onActivityCreated retries
            // it.
            if (activity == null || article == null) {
                Timber.i("Not attached to activity yet; enqueue banners at a later time");
                this.shouldRequestBanners = true;
                return;
            }

            NUBannerManager bannerManager = NUBannerManager.getInstance();
            // Earlier placements are released before the new ones for this section are set.
            bannerManager.releaseBanners();
            NUBannerPlacements bannerPlacement = NUBannerPlacements.create(activity,
                    new String[]{NUArticleDetailFragment.getAdZoneTop(getActivity(), section)},
                    new String[]{NUArticleDetailFragment.getAdZoneFallbackTop(getActivity(), section)}, 30);
            bannerManager.setBannerPlacement(activity, bannerPlacement);

            bannerManager.setNumberOfFixedBannerPositions(2);
            // Allows one requestBanner call to go through.
            canRequestBanners = true;
        }
    }

    @Override
    public void requestBanner() {
        // Works only after enqueueBanners. If the activity or article is gone, it goes back to the
        // deferred state so onActivityCreated enqueues again.
        if (!canRequestBanners) {
            Timber.i("Request banners - Article -- Can't request banners yet, nothing queued.");
            return;
        } else if (getActivity() == null || article == null) {
            Timber.i("Not attached to activity yet; enqueue banners at a later time");
            this.canRequestBanners = false;
            shouldRequestBanners = true;
        } else {

            // Keywords go first. The section parameter is added only when a parent ad slug is
            // found.
            HashMap<String, String> parameters = new LinkedHashMap<String, String>();
            parameters.put("param_keywords", article.getTagsCombined());

            String section_value = null;
            if (section != null) {
                section_value = NUSectionManager.getInstance().findParentAdSlug(section.getSlug(), true);
            }

            if (section_value != null) {
                parameters.put("param_section", section_value);
            }

            Timber.i("Request banners - Article %s", article.getTitle());
            NUBannerManager.getInstance()
                    .setRequestable(true)
                    .setParameters(parameters)
                    .setView(getView())
                    .preload();
            // Both flags are cleared, so each enqueue produces one preload.
            canRequestBanners = false;
            shouldRequestBanners = false;
        }
    }

    /**
     * Called from both setUserVisibleHint and onResume; the flag keeps it to one count per visible
     * period.
     */
    public void increaseVisitingCount() {
        if (!counterIncreased) {
            visitingCount++;
            counterIncreased = true;
        }
    }

    public void resetVisitingCount() {
        visitingCount = 0;
        counterIncreased = false;
    }

    public void trackScrollDepth() {
        if (recyclerView != null
                && getActivity() != null
                && getActivity() instanceof NUViewPagerToolbarActivity) {
            // The visiting count goes with the screen depth event.
            NUAnalyticsManager.getInstance().sendScreenDepthPercentageToSAC(section, article, -1, -1, visitingCount);
        }
    }

    public void startTimer() {
        // A timer still running is cancelled first, so only one ever redraws.
        stopTimerTask();
        timer = new Timer();
        initializeTimerTask();
        // The first redraw comes 60 s after start, then every 60 s.
        timer.schedule(timerTask, 60000, 60000);
    }

    public void stopTimerTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void initializeTimerTask() {
        // The task runs on the Timer thread. The Handler was created on the thread that built the
        // fragment, so the adapter is touched on that thread.
        timerTask = new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        getRecyclerView().getAdapter().notifyDataSetChanged();
                    }
                });
            }
        };
    }

}
