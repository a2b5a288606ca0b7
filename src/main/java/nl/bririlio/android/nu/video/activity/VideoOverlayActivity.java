/*
 * Shows a chosen video in a scrollable overlay, then appends related videos fetched from a
 * playlist service. onCreate checks the launch intent, sets up shared-element transitions and
 * tracking, and builds a RecyclerView whose adapter starts with the launched video. A
 * VideoOverlayController handles playback, back presses and configuration changes, and the
 * activity forwards its lifecycle calls to it. On phones only, a device-orientation listener
 * switches the controller into or out of full screen, through a main-looper Handler whose pending
 * posts are cleared on back and on destroy.
 */
package nl.bririlio.android.nu.video.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.CustomLinearLayoutManager;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.fenravo.android.core.extensions.RxExtensionsKt;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.tracking.engine.sdks.firebase.LegacyScreenViewTrackerWrapper;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.nu.android.utility.extensions.ContextExtKt;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.bririlio.android.core.block.api2.model.video.PlaylistResponse;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.core.block.models.VideoType;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.adapter.decoratoins.PaddingDecoration;
import nl.bririlio.android.nu.analytics.event.VideoOverlayPageViewEvent;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.article.util.NUjijHelper;
import nl.bririlio.android.nu.models.video.VideoOverlayState;
import nl.bririlio.android.nu.ui.views.FlingControllableRecyclerView;
import nl.bririlio.android.nu.util.NUUtil;
import nl.bririlio.android.nu.video.VideoOverlayController;
import nl.bririlio.android.nu.video.VideoOverlayRecyclerAdapter;
import nl.bririlio.android.nu.video.util.PlayerConfigFactoryImpl;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
@AndroidEntryPoint
public class VideoOverlayActivity extends Hilt_VideoOverlayActivity {
    /**
     * Intent extra key for the Parcelable VideoModel; onCreate finishes at once if the extra is
     * missing or not a supported type.
     */
    public static final String VIDEO_MODEL = "VideoModel";
    public static final String ARTICLE_ID = "articleId";
    public static final String SECTION_SLUG = "";

    /**
     * The injected fields are package-private so the injector in this package can assign them;
     * they must be set by the time onCreate calls orientationConfiguration.applyTo.
     */
    @Inject
    PageTracker pageTracker;

    @Inject
    VideoTracker videoTracker;

    @Inject
    VideoService videoService;

    @Inject
    UserRepository userRepository;

    @Inject
    OrientationConfiguration orientationConfiguration;

    @Inject
    LorroviaTracker lorroviaTracker;

    @Inject
    NUjijHelper nUjijHelper;

    @Inject
    LegacyPipTokensFetcher legacyPipTokensFetcher;

    @Inject
    PlayerConfigFactoryImpl playerConfigFactory;

    FlingControllableRecyclerView videosRecyclerView;
    private VideoOverlayRecyclerAdapter adapter;
    private VideoModel videoModel;

    /**
     * Upper bound sent to the playlist service; filtering can shorten the result, e.g. 20 returned
     * with the current video among them leaves at most 19 to add.
     */
    private static final int MAXIMUM_RELATED_VIDEOS = 20;

    /**
     * Related-video request still in flight; both result handlers reset it to null, so onDestroy
     * only disposes a request that has not finished.
     */
    private Disposable disposable;
    private VideoOverlayController videoOverlayController;

    private final LegacyScreenViewTrackerWrapper screenViewTracker = new LegacyScreenViewTrackerWrapper();

    /**
     * Both stay null on tablets, which is why every use of them is null-checked.
     */
    private InternalOrientationListener internalOrientationListener;
    private Handler orientationHandler;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orientationConfiguration.applyTo(this);

        // Orientation-driven full screen is only used on phones
        if (!ContextExtKt.isTablet(this)) {
            internalOrientationListener = new InternalOrientationListener(this);
            orientationHandler = new Handler(Looper.getMainLooper());
        }

        // requestFeature has to happen before setContentView, so window transitions are set up
        // ahead of the layout.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        Transition transition = TransitionInflater.from(this)
                .inflateTransition(R.transition.change_image_transform);
        getWindow().setSharedElementEnterTransition(transition);
        getWindow().setSharedElementExitTransition(transition);
        // Holds the shared-element enter transition until startPostponedEnterTransition is called;
        // this class never calls it itself.
        postponeEnterTransition();

        try {
            // A failure to install or update the security provider is only printed, and the
            // activity carries on.
            ProviderInstaller.installIfNeeded(getApplicationContext());
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }

        // An unusable intent ends the activity before any layout or tracking, so initUI never runs
        // with a null model.
        videoModel = getVideoModel(getIntent());
        if (videoModel == null) {
            finish();
            return;
        }

        // Counts a page view only on first creation, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            pageTracker.pageView(new VideoOverlayPageViewEvent(getArticleId(getIntent()),
                    getSectionSlug(getIntent()), videoModel));
        }

        setContentView(R.layout.activity_video_overlay);
        initUI();

        trackScreenViewEvent();
    }

    /**
     * The launched video is added to the adapter before any related ones are requested, so it is
     * always the first item and fetched videos are appended after it.
     */
    private void initUI() {
        //noinspection ConstantConditions
        videosRecyclerView = findViewById(R.id.recyclerView);
        adapter = new VideoOverlayRecyclerAdapter(this);
        adapter.setSmallestWidth(NUUtil.getSmallestRealWidth(getWindowManager().getDefaultDisplay()));

        videoOverlayController = new VideoOverlayController(
                (ViewGroup) findViewById(android.R.id.content),
                videosRecyclerView, adapter, this, new VideoOverlayState(
                ContextExtKt.isTablet(this)),
                videoTracker, lorroviaTracker, nUjijHelper, playerConfigFactory);
        adapter.setHolderCallback(videoOverlayController);
        adapter.addModel(videoModel);

        Resources resources = getResources();
        float topPadding = resources.getDimension(R.dimen.kijk_video_layer_top_padding);
        float bottomPadding = resources.getDimension(R.dimen.kijk_video_layer_bottom_padding);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        // The layout manager's scroll offset uses the same top padding as PaddingDecoration, so
        // scrolled items line up with the padded first item.
        layoutManager.setTopScrollingOffset((int) topPadding);
        videosRecyclerView.setLayoutManager(layoutManager);
        videosRecyclerView.setAdapter(adapter);
        videosRecyclerView.addItemDecoration(new PaddingDecoration(topPadding, bottomPadding));
        // Slows flings to 40% of their normal speed.
        videosRecyclerView.setFlingSpeedFactor(0.4F);

        requestRelatedVideos(videoModel);
    }

    /**
     * The screen view is sent only from onSuccess, after the user id arrives asynchronously;
     * isTablet is read beforehand so the callback can use it.
     */
    private void trackScreenViewEvent() {
        final boolean isTablet = ContextExtKt.isTablet(this);
        legacyPipTokensFetcher.getUserIdAsynchronous(new LegacyPipTokensFetcher.UserIdCallback() {
            @Override
            public void onSuccess(String userId) {
                HashMap<String, String> eventParams = new HashMap<>();
                eventParams.put("content_id", videoModel.getId());
                eventParams.put("content_type", "video article");
                screenViewTracker.trackScreenView(
                        "player",
                        "video articles",
                        isTablet,
                        userId,
                        videoModel.getAdSectionName(),
                        eventParams);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enabled only when the device can report orientation; on tablets the listener is null and
        // this is skipped.
        if (internalOrientationListener != null && internalOrientationListener.canDetectOrientation()) {
            internalOrientationListener.enable();
        }
    }

    @Override
    protected void onPause() {
        // The controller is paused and the listener disabled before super.onPause, so rotation
        // cannot toggle full screen while the activity is not in front.
        if (videoOverlayController != null) {
            videoOverlayController.onPause();
        }

        if (internalOrientationListener != null) {
            internalOrientationListener.disable();
        }

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pending full-screen posts are removed so none of them reaches the controller after it is
        // destroyed.
        if (videoOverlayController != null) {
            videoOverlayController.onDestroy();
        }

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        removeOrientationHandlerCallback();
        super.onDestroy();
    }

    /**
     * The intent that plays this video in the overlay; the article id and section slug go to its
     * page view.
     */
    public static Intent getIntent(Context context, VideoModel videoModel, String articleId, String sectionSlug) {
        final Intent intent = new Intent(context, VideoOverlayActivity.class);
        intent.putExtra(VIDEO_MODEL, (android.os.Parcelable) videoModel);
        intent.putExtra(ARTICLE_ID, articleId);
        intent.putExtra(SECTION_SLUG, sectionSlug);
        return intent;
    }

    /**
     * Returns null when the intent, its extras or the key is missing, or when the model is not a
     * supported type.
     */
    private VideoModel getVideoModel(Intent intent) {
        VideoModel videoModel = null;
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.containsKey(VIDEO_MODEL)) {
                VideoModel extraModel = (VideoModel) bundle.get(VIDEO_MODEL);
                if (isSupported(extraModel)) {
                    videoModel = extraModel;
                }
            }
        }
        return videoModel;
    }

    private boolean isSupported(VideoModel videoModel) {
        // Only JW videos are accepted, both for the launched video and for the related list.
        return videoModel != null && videoModel.getVideoType() == VideoType.JW;
    }

    /**
     * Yields null when the article id extra is absent.
     */
    private String getArticleId(Intent intent) {
        String articleId = null;
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.containsKey(ARTICLE_ID)) {
                articleId = bundle.getString(ARTICLE_ID);
            }
        }
        return articleId;
    }

    /**
     * Unlike getArticleId, every missing case yields an empty string rather than null.
     */
    private String getSectionSlug(Intent intent) {
        if (intent == null) {
            return "";
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return "";
        }
        return bundle.getString(SECTION_SLUG, "");
    }

    @Override
    public void onBackPressed() {
        // When the controller handles back, pending orientation posts are dropped and the listener
        // is turned off, so rotation stops toggling full screen until onResume enables it again.
        if (videoOverlayController.onBackPressed()) {
            removeOrientationHandlerCallback();
            if (internalOrientationListener != null) {
                internalOrientationListener.disable();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void removeOrientationHandlerCallback() {
        if (orientationHandler != null) {
            orientationHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        // The controller sees the new configuration before the framework handles it.
        videoOverlayController.priorConfigChanges(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * A null or empty related-playlist slug means no request is made and the overlay keeps only
     * the launched video.
     */
    public void requestRelatedVideos(final VideoModel videoModel) {
        String playlist = videoModel.getRelatedPlaylistSlug();
        if (TextUtils.isEmpty(playlist)) {
            // No playlist given, don't do anything
            return;
        }

        Single<PlaylistResponse> playlistResponse =
                videoService.getRelatedVideos(videoModel.getRelatedPlaylistSlug(), MAXIMUM_RELATED_VIDEOS);

        // The request runs on the io scheduler; mapping, flattening and filtering run on the main
        // thread after observeOn.
        Single<List<VideoModel>> videos = RxExtensionsKt.dropBreadcrumb(playlistResponse, new Exception())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(playlistResp -> playlistResp.getVideos())
                // Go from list of videos to observable stream of videos
                .flattenAsFlowable(videoList -> videoList)
                // Remove current video from list
                .filter(video -> !video.getId().equals(videoModel.getId()) && isSupported(video))
                // Collect back in list
                .toList();
        // Subscribing again replaces the stored disposable without disposing the previous one.
        disposable = videos.subscribe(this::onReceivedPlaylist, this::onServiceError);
    }

    /**
     * Appends the filtered list after the existing items; the adapter check covers a result that
     * arrives with no adapter set.
     */
    private void onReceivedPlaylist(List<VideoModel> list) {
        Timber.i("Received videos: %s", list);
        disposable = null;
        if (adapter != null) {
            adapter.addModels(list);
        }
    }

    /**
     * The error is logged only, with no retry, and the overlay keeps showing what it already has.
     */
    private void onServiceError(Throwable throwable) {
        Timber.e(new Exception("Playlist error: " + throwable));
        disposable = null;
    }

    /**
     * Maps raw device degrees to a Surface rotation and tells the controller to go full screen in
     * landscape.
     */
    private class InternalOrientationListener extends OrientationEventListener {

        /**
         * Starts at -1, so the first reading inside any band always triggers an update.
         */
        private int currentOrientation = -1;

        public InternalOrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            int newOrientation;
            // Each band spans 46 degrees around 0, 90, 180 or 270, and readings in the gaps map to
            // -1 and are ignored, e.g. 80 gives ROTATION_90 (full screen), 200 gives ROTATION_180
            // (not full screen), and 45 keeps the current state.
            if (orientation >= 337 || orientation < 23) {
                newOrientation = Surface.ROTATION_0;
            } else if (orientation >= 67 && orientation < 113) {
                newOrientation = Surface.ROTATION_90;
            } else if (orientation >= 157 && orientation < 203) {
                newOrientation = Surface.ROTATION_180;
            } else if (orientation >= 247 && orientation < 293) {
                newOrientation = Surface.ROTATION_270;
            } else {
                newOrientation = -1;
            }
            if (newOrientation >= 0 && currentOrientation != newOrientation) {
                currentOrientation = newOrientation;
                boolean fullScreen =
                        newOrientation == Surface.ROTATION_270 || newOrientation == Surface.ROTATION_90;
                // Clearing before posting means only the latest rotation change still waiting on
                // the main looper reaches the controller.
                orientationHandler.removeCallbacksAndMessages(null);
                orientationHandler.postDelayed(() ->
                        videoOverlayController.forceFullScreen(fullScreen), 0);
            }
        }
    }
}
