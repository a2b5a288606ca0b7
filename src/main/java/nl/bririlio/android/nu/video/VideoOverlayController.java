/*
 * Plays videos from a RecyclerView of video items through one shared JW Player view, and dims the
 * rows while a video plays. A playback request tears down the current player, builds a new config
 * for the chosen model and hands the view to that row's holder. When a stream completes, the list
 * scrolls to the next item. A wrapped window callback and a main-thread handler dim the rows two
 * seconds after a touch is lifted during playback, and any new touch undims them. The current
 * model and the dimmed and finger-down flags live in the shared VideoOverlayState, and onDestroy
 * cancels the autostart and resets the window callback.
 */
package nl.bririlio.android.nu.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jwplayer.pub.api.JWPlayerCompat;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AdErrorEvent;
import com.jwplayer.pub.api.fullscreen.FullscreenHandler;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.view.JWPlayerView;

import kotlin.Unit;

import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.nu.android.utility.audio.AudioFocusHelper;
import nl.nu.android.utility.extensions.ContextExtKt;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.analytics.ActionPlace;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;
import nl.bririlio.android.nu.article.util.NUjijHelper;
import nl.bririlio.android.nu.models.video.VideoOverlayState;
import nl.bririlio.android.nu.util.DelayedRunnable;
import nl.bririlio.android.nu.util.NotificationBarController;
import nl.bririlio.android.nu.util.ShareUtil;
import nl.bririlio.android.nu.util.TouchDetectorWindowCallback;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity;
import nl.bririlio.android.nu.video.handler.KeepScreenOnHandler;
import nl.bririlio.android.nu.video.util.JWTrackHelper;
import nl.bririlio.android.nu.video.util.PlayerConfigFactoryImpl;
import nl.bririlio.android.nu.video.util.VideoUtil;

import timber.log.Timber;

public class VideoOverlayController implements OverlayPlayerHolder.HolderCallback, VideoControl {
    /**
     * Ad error message that logAdException logs at debug level instead of error level; the match
     * ignores case.
     */
    private static final String LOG_MESSAGE_NO_ADS = "No ads";
    private static final int TRANSITION_ANIM_DURATION = 250;
    /**
     * Milliseconds from postFadeOut until FadingRunnable dims the rows.
     */
    private static final int FADE_OUT_DELAY = 2000;

    private final ViewGroup fullScreenHolder;
    private final RecyclerView recyclerView;
    private final VideoOverlayRecyclerAdapter adapter;
    private final VideoOverlayActivity activity;
    private final KeepScreenOnHandler keepScreenOnHandler;
    private final VideoOverlayState overlayState;
    private final VideoTracker videoTracker;
    private final LorroviaTracker lorroviaTracker;
    private final NUjijHelper nuJijHelper;
    private final PlayerConfigFactoryImpl playerConfigFactory;
    /**
     * Main-looper handler that runs the fade-out and the delayed scroll in moveCurrentToTop;
     * removeFadeOutCallbacks cancels only the fade-out.
     */
    private final Handler handler;
    private final Runnable fadeOutRunnable;

    private final NotificationBarController notificationBarController;
    @Nullable
    private JWPlayerView jwPlayerView;
    @Nullable
    private OverlayPlayerHolder holder;
    @Nullable
    private ViewGroup videoHolder;
    @Nullable
    private TouchDetectorWindowCallback touchDetector;
    private final DelayedRunnable autostart;
    private final JWTrackHelper jwTrackHelper;
    private final AudioFocusHelper audioFocusHelper;
    @Nullable
    private JWPlayerView listenerView;

    public VideoOverlayController(ViewGroup fullScreenHolder,
                                  RecyclerView recyclerView,
                                  VideoOverlayRecyclerAdapter adapter,
                                  VideoOverlayActivity activity,
                                  VideoOverlayState overlayState,
                                  VideoTracker videoTracker,
                                  LorroviaTracker lorroviaTracker,
                                  NUjijHelper nuJijHelper,
                                  PlayerConfigFactoryImpl playerConfigFactory) {
        this.fullScreenHolder = fullScreenHolder;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.activity = activity;
        this.lorroviaTracker = lorroviaTracker;
        this.nuJijHelper = nuJijHelper;

        this.keepScreenOnHandler = new KeepScreenOnHandler(activity, activity.getWindow());
        this.playerConfigFactory = playerConfigFactory;

        this.overlayState = overlayState;
        this.videoTracker = videoTracker;
        // Registers this controller with the adapter before anything else runs.
        adapter.setController(this);

        handler = new Handler(Looper.getMainLooper());
        fadeOutRunnable = new FadingRunnable();

        notificationBarController = createVideoNotificationBarController(activity);

        jwTrackHelper = new JWTrackHelper(overlayState, videoTracker);

        // Audio focus callbacks: when focus is regained the shared player resumes, and when it is
        // lost the player pauses only if the helper passes true.
        audioFocusHelper = new AudioFocusHelper(activity, () -> {
            if (jwPlayerView != null) {
                jwPlayerView.getPlayer(activity).play();
            }
            return Unit.INSTANCE;
        }, (shouldPause) -> {
            if (jwPlayerView != null && shouldPause) {
                jwPlayerView.getPlayer(activity).pause();
            }
            return Unit.INSTANCE;
        });

        // Wrap the window callback to detect touches for dimming the overlay
        Window window = activity.getWindow();
        Window.Callback callback = window.getCallback();
        // The touch wrapper is only installed when the window already has a callback to delegate
        // to; otherwise a Crashlytics breadcrumb is logged.
        if (callback != null) {
            touchDetector = new TouchDetectorWindowCallback(callback);
            window.setCallback(touchDetector);
            touchDetector.setTouchListener(new TouchDetectorWindowCallback.TouchListener() {
                @Override
                public void onDown() {
                    VideoOverlayController.this.overlayState.setFingerDown(true);
                    // A touch cancels any pending fade-out so the rows never dim while a finger is
                    // down; undimming is posted to the handler rather than run inside the touch
                    // dispatch.
                    removeFadeOutCallbacks();
                    if (overlayState.isDimmed()) {
                        VideoOverlayController.this.handler.post(() -> changeDimming(false, true));
                    }
                }

                @Override
                public void onUp() {
                    VideoOverlayController.this.overlayState.setFingerDown(false);
                    // Dimming is scheduled on lift only while the player is playing or buffering,
                    // so a paused video stays undimmed.
                    if (jwPlayerView != null && isPlaying(jwPlayerView)) {
                        VideoOverlayController.this.postFadeOut();
                    }
                }
            });
        } else {
            FirebaseCrashlytics.getInstance().log("touchDetector not created since window.getCallback() is null");
        }

        // 350 ms after construction, startPlayback plays the first adapter item unless a model has
        // already been chosen by then.
        autostart = new DelayedRunnable(this::startPlayback, getAutoStartDelayTime());

        autostart.schedule();
    }

    @Override
    public void pauseVideo() {
        if (jwPlayerView != null) {
            jwPlayerView.getPlayer(activity).pause();
        }
    }

    /**
     * Builds a new compat wrapper around the player on every call; it is used for listener
     * registration and for the track helper.
     */
    private JWPlayerCompat getCompat(JWPlayerView jwPlayerView) {
        return new JWPlayerCompat(jwPlayerView.getPlayer(activity));
    }

    @Override
    public void playBackRequested(VideoModel videoModel) {
        // The play event is sent before the lookup, so it is sent even when the row turns out not
        // to be bound and nothing plays.
        lorroviaTracker.sendEvent("lorrovia_video-play");

        // The current playback is torn down first so only one row ever holds the shared view.
        destroyPlayer();

        holder = getOverlayPlayerHolder(videoModel);

        if (holder == null) {
            return;
        }

        // The model must be stored before initPlayer, which reads it from overlayState to build
        // the playlist item and config.
        overlayState.setVideoModel(videoModel);

        if (jwPlayerView == null) {
            jwPlayerView = new JWPlayerView(recyclerView.getContext());
        }

        initPlayer(jwPlayerView);

        jwTrackHelper.setJw(getCompat(jwPlayerView));
        keepScreenOnHandler.setView(jwPlayerView);

        // The holder places the view in its layout; the returned container is where the fullscreen
        // handler puts the view back on exit.
        videoHolder = holder.startPlaying(jwPlayerView, overlayState);

        jwPlayerView.getPlayer(activity).setFullscreenHandler(new ListViewFullscreenHandler(videoHolder, jwPlayerView));

        // Starts the dimming countdown unless the rows are already dim or a finger is down,
        // because onUp schedules it in that case.
        if (!overlayState.isDimmed() && !overlayState.isFingerDown()) {
            postFadeOut();
        }

        // Only the first adapter item counts as autostarted, so videoStarted gets false for item 0
        // and true for any other item.
        boolean isAutoStartPlayback = videoModel.equals(adapter.getItem(0));
        videoTracker.videoStarted(videoModel, !isAutoStartPlayback);
    }

    @Override
    public void setFullscreen(JWPlayerView player, boolean fullscreen) {
        // Acts on the shared view rather than the passed player, and always undims synchronously.
        if (jwPlayerView != null) {
            jwPlayerView.getPlayer(activity).setFullscreen(fullscreen, true);
        }
        changeDimming(false, false);
    }

    @Override
    public void stopRequested(VideoModel videoModel) {
        destroyPlayer();
    }

    @Override
    public void detachRequested(JWPlayerView player, VideoModel videoModel) {
        // If the detached row shows the current model with the shared view, playback stops unless
        // it is fullscreen, where it keeps running. If the row shows a different view, the current
        // model is cleared and that view is stopped and removed from its parent.
        if (videoModel.equals(overlayState.getVideoModel())) {
            if (jwPlayerView != null && jwPlayerView == player) {
                if (!jwPlayerView.getPlayer(activity).getFullscreen()) {
                    stopRequested(videoModel);
                }
                return;
            }
            overlayState.clearVideoModel();
        }
        destroyPlayer(player);
    }

    @Override
    public void shareVideo(VideoModel videoModel, View scrollParent) {
        Context context = scrollParent.getContext();
        // Returns without sharing or tracking when either the context or the model is missing.
        if (context == null || videoModel == null) return;

        videoTracker.shareVideo(videoModel);

        // The subject is built from the app name, and the message from the video title and share
        // URL.
        String subject = context.getString(
                R.string.share_string_subject,
                context.getString(R.string.app_name));
        String message = context.getString(
                R.string.share_string_text,
                videoModel.getTitle(),
                videoModel.getShareUrl());

        ShareUtil.createAndOpenShareIntent(context, subject, message, context.getString(R.string.video_share));
    }

    @Override
    public void openNuJijComments(@Nullable VideoModel videoModel, View scrollParent) {
        // Missing comments data falls back to a count of 0, an empty URL and an empty title; the
        // comment page is opened regardless.
        int totalCount = 0;
        String componentsUrl = "";
        if (videoModel != null && videoModel.getComments() != null) {
            if (videoModel.getComments().getTotalCount() != null) {
                totalCount = videoModel.getComments().getTotalCount();
            }
            if (videoModel.getComments().getComponentsUrl() != null) {
                componentsUrl = videoModel.getComments().getComponentsUrl();
            }
        } else {
            Timber.w("Comments are null for videModel: %s", videoModel);
        }

        String title = "";
        if (videoModel != null && videoModel.getTitle() != null) {
            title = videoModel.getTitle();
        }

        nuJijHelper.updateComments(
                totalCount,
                componentsUrl,
                title);
        nuJijHelper.openNUjijCommentPage(activity, ActionPlace.VIEWALLREACTIONS);

    }

    @NonNull
    protected NotificationBarController createVideoNotificationBarController(@NonNull VideoOverlayActivity activity) {
        return new NotificationBarController(activity);
    }

    public void forceFullScreen(boolean wantsFullScreen){
        if (jwPlayerView != null){
            try {
                // Any exception from rebinding or hiding the row player, including when holder is
                // null, is logged and the fullscreen switch and play still happen.
                holder.onBind(overlayState.getVideoModel(), true);
                holder.hidePlayer();
            } catch (Exception e) {
                Timber.e("try to assign visibility to a holder forceFullScreen %s", e.getMessage());
            }

            setFullscreen(jwPlayerView, wantsFullScreen);
            jwPlayerView.getPlayer(activity).play();
        }
    }

    public void onDestroy() {
        // Cancels the pending autostart and pending fade-out so neither fires after teardown.
        if (autostart != null) {
            autostart.cancel();
        }

        if (keepScreenOnHandler != null) {
            keepScreenOnHandler.onDestroy();
        }

        jwTrackHelper.setJw(null);

        removeFadeOutCallbacks();

        if (touchDetector != null) {
            // Sets the window callback to the value returned by the detector's asCallback.
            activity.getWindow().setCallback(touchDetector.asCallback());
        }

        this.jwPlayerView = null;
        this.holder = null;
        this.videoHolder = null;
    }

    public boolean onBackPressed() {
        // Back first leaves fullscreen and consumes the event; otherwise it tears down playback
        // and returns false so the activity handles it.
        if (jwPlayerView != null && jwPlayerView.getPlayer(activity).getFullscreen()) {
            jwPlayerView.getPlayer(activity).setFullscreen(false, true);
            return true;
        }

        if (overlayState.hasVideoModel()) {
            prepareForExit();
        }
        return false;
    }

    public void priorConfigChanges(Configuration config) {
        // Only on tablets with a current model, the playing item is scrolled to the top before the
        // configuration change.
        if (ContextExtKt.isTablet(activity) && overlayState.hasVideoModel()) {
            moveCurrentToTop();
        }
    }

    public VideoOverlayState getOverlayState() {
        return overlayState;
    }

    public void onPause() {
        if(jwPlayerView != null){
            jwPlayerView.getPlayer(activity).pause();
        }
    }

    /**
     * Called on stream completion. Example: current at position 2 of 5 items scrolls to 3, while
     * at position 4 the next position 5 is not below 5, so nothing changes. This method only
     * scrolls and does not request playback itself.
     */
    private void startNextItem() {
        if (!overlayState.hasVideoModel()) {
            return;
        }
        VideoModel videoModel = overlayState.getVideoModel();
        int position = adapter.getPosition(videoModel);
        int nextPosition = position + 1;
        if (nextPosition < adapter.getItemCount()) {
            // Undims before destroying, since FadingRunnable and onUp no longer run once the view
            // is gone.
            if (overlayState.isDimmed()) {
                changeDimming(false, true);
            }

            destroyPlayer();
            recyclerView.post(() -> recyclerView.smoothScrollToPosition(nextPosition));
        }
    }

    private void removeFadeOutCallbacks(){
        handler.removeCallbacks(fadeOutRunnable);
    }

    private void postFadeOut(){
        handler.postDelayed(fadeOutRunnable, FADE_OUT_DELAY);
    }

    private void destroyPlayer() {
        // Cancels the fade-out even when no view exists; the model is cleared only when there was
        // a view to destroy.
        removeFadeOutCallbacks();
        if (jwPlayerView != null) {
            destroyPlayer(jwPlayerView);
            if (holder != null) {
                holder.playerDestroyed(overlayState);
            }
            keepScreenOnHandler.setView(null);
            jwTrackHelper.setJw(null);
            overlayState.clearVideoModel();
        }
    }

    /**
     * Pauses and stops the player, records its parent in videoHolder and detaches it, so the view
     * can be added to another row.
     */
    private void destroyPlayer(JWPlayerView player) {
        if (player != null) {
            player.getPlayer(activity).pause();
            player.getPlayer(activity).stop();

            videoHolder = (ViewGroup) player.getParent();
            if (videoHolder != null) {
                videoHolder.removeView(player);
            }
        }
    }

    private void initPlayer(JWPlayerView textureView) {
        // Requires a current model in overlayState; its URL, media id, duration, ad flags,
        // livestream flag, JW JSON and ad section feed the config factory.
        VideoModel videoModel = overlayState.getVideoModel();

        PlaylistItem playlistItem = new PlaylistItem.Builder()
                .file(VideoUtil.Companion.getVideoUrl(activity, videoModel))
                .mediaId(videoModel.getMediaId())
                .build();

        PlayerConfig.Builder configBuilder = playerConfigFactory.createDefaultBuilder(
                textureView.getContext(),
                videoModel.getDuration(),
                playlistItem,
                videoModel.isAdsDisabled(),
                videoModel.getLivestream(),
                videoModel.getJwUrlJson(),
                videoModel.getAdSectionName());

        PlayerConfig config = configBuilder.build();
        textureView.getPlayer(activity).setup(config);

        // The listeners are added once per player view and read the current model when they fire.
        if (listenerView != textureView) {
            listenerView = textureView;
            // On completion, the current model's stream is reported and the list advances to the
            // next item.
            getCompat(textureView).addOnCompleteListener(event -> {
                VideoModel current = overlayState.getVideoModel();
                if (current != null) {
                    videoTracker.streamCompleted(current);
                    startNextItem();
                }
            });
            getCompat(textureView).addOnAdErrorListener(event -> {
                VideoModel current = overlayState.getVideoModel();
                if (current != null) {
                    logAdException(current, event);
                }
            });
            // Playback errors are logged and release audio focus.
            getCompat(textureView).addOnErrorListener(event -> {
                Timber.e(event.getException());
                audioFocusHelper.abandonAudioFocus();
            });
            getCompat(textureView).addOnSetupErrorListener(event -> Timber.e(event.getCode() + ": " + event.getMessage()));
            // Audio focus is requested when content or an ad starts playing and abandoned when
            // either pauses.
            getCompat(textureView).addOnAdPlayListener(event -> audioFocusHelper.requestAudioFocus());
            getCompat(textureView).addOnAdPauseListener(event -> audioFocusHelper.abandonAudioFocus());
            getCompat(textureView).addOnPlayListener(event -> audioFocusHelper.requestAudioFocus());
            getCompat(textureView).addOnPauseListener(event -> audioFocusHelper.abandonAudioFocus());
        }
    }

    private void logAdException(VideoModel videoModel, AdErrorEvent event) {
        // Example message: "Ad exception 12 - Title. Cause: " followed by the event code, the ad
        // error code and the message.
        String description = "Ad exception " + videoModel.getId() +
                " - " + videoModel.getTitle() +
                ". Cause: " + event.getCode() + " " + event.getAdErrorCode() + " " + event.getMessage();

        if (shouldLogAsError(event)) {
            Timber.e(description);
        } else {
            Timber.d(description);
        }
    }

    private boolean shouldLogAsError(AdErrorEvent event) {
        // Example: a message of "no ads" returns false, so it is logged at debug level.
        return !LOG_MESSAGE_NO_ADS.equalsIgnoreCase(event.getMessage());
    }

    @Nullable
    private OverlayPlayerHolder getOverlayPlayerHolder(VideoModel videoModel) {
        // Casts whatever holder sits at the model's adapter position; the result is null when that
        // position is not laid out.
        return (OverlayPlayerHolder) recyclerView
                .findViewHolderForAdapterPosition(adapter.getPosition(videoModel));
    }

    @Nullable
    private HeaderOverlayPlayerHolder getHeaderOverlayPlayerHolder() {
        // The header holder is only looked for at adapter position 1, and only a holder of that
        // type is returned.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(1);
        if (holder instanceof HeaderOverlayPlayerHolder) {
            return (HeaderOverlayPlayerHolder) holder;
        }
        return null;
    }

    private void changeDimming(boolean dimState, boolean async) {
        // The loop body does not use x; with an empty adapter no holder is updated but the dimmed
        // flag is still recorded.
        for (int x = 0; x < adapter.getItemCount(); x++) {
            OverlayPlayerHolder currentHolder = null;
            if (holder != null) {
                currentHolder = holder;
            }
            if (currentHolder != null) {
                currentHolder.setDimState(dimState, async);
            }
            HeaderOverlayPlayerHolder headerHolder = getHeaderOverlayPlayerHolder();
            if (headerHolder != null) {
                headerHolder.setDimState(dimState, async);
            }
        }
        overlayState.setDimmed(dimState);
    }

    private void prepareForExit() {
        // The autostart is cancelled so it cannot start playback after back was pressed; the rows
        // are undimmed synchronously.
        autostart.cancel();
        if (overlayState.isDimmed()) {
            changeDimming(false, false);
        }
        if (jwPlayerView != null) {
            destroyPlayer();
            if (holder != null) {
                holder.playerDestroyed(overlayState);
            }
            overlayState.clearVideoModel();
        }
    }

    private class FadingRunnable implements Runnable {

        @Override
        public void run() {
            // Dims only while a player view exists, so a fade-out still queued after onDestroy
            // does nothing.
            if (jwPlayerView != null) {
                changeDimming(true, true);
            }
        }
    }

    private void moveCurrentToTop() {
        final int currentPos = adapter.getPosition(overlayState.getVideoModel());
        // The last item's scroll is delayed 100 ms; for example, with 5 items and current at 4 the
        // scroll is posted, and otherwise it runs at once.
        if (currentPos == adapter.getItemCount() - 1) {
            handler.postDelayed(() -> ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .scrollToPositionWithOffset(currentPos, 0), 100L);
        } else {
            ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .scrollToPositionWithOffset(currentPos, 0);
        }
    }

    private void startPlayback() {
        // Plays the first item only when nothing is selected yet and the list is not empty.
        if (!overlayState.hasVideoModel() && adapter.getItemCount() > 0) {
            playBackRequested(adapter.getItem(0));
        }
    }

    @SuppressLint("NewApi")
    private boolean isPlaying(@NonNull JWPlayerView jwPlayerView) {
        PlayerState state = jwPlayerView.getPlayer(activity).getState();
        // Buffering counts as playing, both when scheduling dimming and when deciding whether to
        // resume after a fullscreen switch.
        return state == PlayerState.BUFFERING || state == PlayerState.PLAYING;
    }

    @SuppressWarnings("SameReturnValue")
    private int getAutoStartDelayTime() {
        return 350;
    }

    /**
     * Moves the shared view between the row's container and fullScreenHolder, resuming playback if
     * it was running before the move.
     */
    private class ListViewFullscreenHandler implements FullscreenHandler {

        private final ViewGroup listItemPlayerContainer;
        private final JWPlayerView playerView;

        public ListViewFullscreenHandler(ViewGroup listItemPlayerContainer, JWPlayerView playerView) {
            this.listItemPlayerContainer = listItemPlayerContainer;
            this.playerView = playerView;
        }

        @Override
        public void onFullscreenRequested() {
            // The playing state is captured before reparenting, because the resume inside the
            // posted block depends on it.
            final boolean playing = isPlaying(playerView);

            notificationBarController.gotoFullScreen();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

            listItemPlayerContainer.removeView(playerView);
            fullScreenHolder.post(() -> {
                // Any remaining parent is detached first because a view can have only one parent
                // and addView would otherwise throw.
                ViewParent parent = playerView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(playerView);
                }

                fullScreenHolder.addView(playerView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (playing) {
                    playerView.getPlayer(activity).play();
                }
            });
        }

        @Override
        public void onFullscreenExitRequested() {
            final boolean playing = isPlaying(playerView);

            notificationBarController.gotoNormalScreen();
            // The same full-sensor orientation is requested on entry and exit, so rotation stays
            // free in both modes.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

            fullScreenHolder.removeView(playerView);

            listItemPlayerContainer.post(() -> {
                ViewParent parent = playerView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(playerView);
                }

                listItemPlayerContainer.addView(playerView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                if (playing) {
                    playerView.getPlayer(activity).play();
                }
            });
        }

        /**
         * The remaining fullscreen callbacks are deliberately empty.
         */
        @Override
        public void updateLayoutParams(ViewGroup.LayoutParams layoutParams) { }

        @Override
        public void setUseFullscreenLayoutFlags(boolean flags) { }

        @Override
        public void onAllowRotationChanged(boolean allowRotation) { }

        @Override
        public void onAllowFullscreenPortraitChanged(boolean allowFullscreenPortrait) { }

    }
}
