package nl.zallevel.player.view;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import com.loopj.android.image.SmartImageView;
import java.util.ArrayList;
import java.util.List;

import nl.zallevel.player.KijkPlayer;
import nl.zallevel.player.R;
import nl.zallevel.player.metadata.PlaylistVideo;
import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.metadata.VideoDataRequest;
import nl.zallevel.player.plugin.ControlPlugin;
import nl.zallevel.player.plugin.Event;
import nl.zallevel.player.plugin.Plugin;
import nl.zallevel.player.utils.SimpleWakeLock;

/**
 * The KijkPlayerView is the actual player. It contains the video surfaces, as well as the views of
 * the plugins that have a UI.
 */
public class KijkPlayerView extends FrameLayout {
    private static final String TAG = KijkPlayerView.class.getName();

    public enum PresentationMode {
        NORMAL,
        FULLSCREEN
    }

    private enum ToastType {
        PLAY, PAUSE
    }

    private enum PositionUpdatesState {
        /**
         * Default state, every indicator of the player's position is updated regularly
         */
        ENABLED,
        /**
         * The time text shouldn't be updated at this point, only the seekBar indicator
         */
        ONLY_SEEKBAR,
        /**
         * The seekBar indicator shouldn't be updated at this point, only the time text
         */
        ONLY_TEXT,
        /**
         * Both the time text and the seekBar indicator shouldn't be updated at this point
         */
        DISABLED
    }

    /**
     * Possible states for the big play / pause / replay button to display in the middle of the
     * screen.
     */
    public enum PlayButtonStatus {
        PLAY,
        PAUSE,
        REPLAY
    }

    private enum OverlayState {
        FULL,
        MINIMALISTIC,
        NONE,
        LOCKED,
        SHARED
    }

    private VideoData _rootVideoData;
    private VideoData _currentVideoData;

    /**
     * The underlying player
     */
    private KijkPlayer _player;

    private String _fenravoUserId;
    private String _consumerId;

    /**
     * All plugins that this player makes use of
     */
    private List<Plugin> _plugins = new ArrayList<Plugin>();

    private boolean _isHeaderHidden = false;
    private AdSeekBar _seekBar;

    private ImageView _bigPlayButton;

    /** Indicates whether to update the progress time text or seekbar (or one of them or both of them) */
    private PositionUpdatesState _positionUpdatesStatus = PositionUpdatesState.ENABLED;

    private int _seekPosition, _startPosition;

    /**
     * Used to hide the playerView or display the playerView
     */
    private Handler _hideAndShowHandler;

    private ImageView _bigReplayButton;
    private ViewGroup _sneakPeek;
    private VideoSuggestionView _videoSuggestionOverlay;
    private SmartImageView _placeholder;
    private LinearLayout _pluginLayout;
    private PopupWindow _volumePopupWindow;

    private ImageView _settingsButton;
    private View _separator8;
    private int _separatorColor;
    private View _loadingAnimation;
    private String _currentSubtitle;

    /**
     * Holds one progress and duration snapshot in milliseconds. When run, it applies that snapshot
     * to the time text, the seekbar and the sneak peek.
     */
    protected class SeekProgressRunnable implements Runnable {
        protected long _progressMillis;
        protected long _durationMillis;

        public SeekProgressRunnable(long progressMillis, long durationMillis) {
            _progressMillis = progressMillis;
            _durationMillis = durationMillis;
        }

        @Override
        public void run() {
            // ONLY_SEEKBAR suppresses the text, ONLY_TEXT the seekbar, and DISABLED both.
            if (_positionUpdatesStatus != PositionUpdatesState.ONLY_SEEKBAR) {
                _setPlayerPositionText(_progressMillis / 1000, _durationMillis / 1000);
            }

            if (_positionUpdatesStatus != PositionUpdatesState.ONLY_TEXT) {
                // The max is set before the progress so the new progress is not clamped to an
                // older, smaller max.
                _seekBar.setMax((int) (_durationMillis / 1000));
                _seekBar.setProgress((int) (_progressMillis / 1000));
            }

            // Both values are truncated to whole seconds before subtracting. For example, 125400
            // ms duration and 120900 ms progress give 125 - 120 = 5.
            int secondsRemaining = (int) (_durationMillis / 1000 - _progressMillis / 1000);

            // The sneak peek window is a percentage of the duration, clamped to the configured
            // range. For example, 10 percent of a 600 s video gives 60 s. With a maximum of 30 and
            // a minimum of 5, that becomes 30, so the sneak peek appears in the last 30 seconds.
            if (getPlayerConfiguration() != null) {
                /**
                 * Set the minimum/maximum # of seconds remaining before the next buttons is shown.
                 */
                float minRemaining = getPlayerConfiguration().getSneakPeakMinRemaining();
                float maxRemaining = getPlayerConfiguration().getSneakPeakMaxRemaining();

                /**
                 * Seconds remaining before the next button is shown.
                 */
                int secondsToShowFrom = Math.round(
                        getPlayerConfiguration().getSneakPeakPercentage().floatValue() / 100 * (_durationMillis / 1000)
                );

                /**
                 * Check for smaller/higher values in combination with the above mentioned set minimum/maximum ratio.
                 */
                if (secondsToShowFrom > maxRemaining) {
                    secondsToShowFrom = (int) maxRemaining;
                } else if (secondsToShowFrom < minRemaining) {
                    secondsToShowFrom = (int) minRemaining;
                }

                if (secondsRemaining < secondsToShowFrom) {
                    // The sneak peek is only opened while hidden and only when a later playlist
                    // item exists. Its countdown is updated before it becomes visible.
                    if (_sneakPeek.getVisibility() == View.GONE) {
                        if (_rootVideoData.isPlaylist()) {
                            int currentIndex = _rootVideoData.getPlaylist().getCurrentIndex();
                            if (currentIndex < _rootVideoData.getPlaylist().size() - 1) {
                                _updateSneakPeek(secondsRemaining);
                                _showSneakPeek(_rootVideoData.getPlaylist().getNextItem());
                            }
                        }
                    } else {
                        _updateSneakPeek(secondsRemaining);
                    }
                } else if (_sneakPeek.isClickable()) {
                    _hideSneakPeek();
                }

                // In the final second the sneak peek is hidden regardless of the window.
                if (secondsRemaining <= 1) {
                    _hideSneakPeek();
                }
            }
        }
    }

    public ViewGroup getCompanionAdContainer() {
        return (ViewGroup) findViewById(R.id.adCompanionContainer);
    }

    public boolean isPlaying() {
        return _player.isPlaying();
    }

    public boolean isPaused() {
        return _player.isPaused();
    }

    public long getCurrentPosition() {
        return _player.getCurrentPosition();
    }

    public long getDuration() {
        // Returns 0 while there is no player.
        return _player == null ? 0L : _player.getDuration();
    }

    public SurfaceView getVideoSurface() {
        ViewGroup container = (ViewGroup) findViewById(R.id.videoHolder);
        return (SurfaceView) container.findViewById(R.id.videoSurface);
    }

    public SurfaceView getSecondarySurfaceView() {
        ViewGroup container = (ViewGroup) findViewById(R.id.videoHolder);
        return (SurfaceView) container.findViewById(R.id.secondarySurface);
    }

    /**
     * Adds a plugin; plugins with controls get to add their views to the plugin layout.
     */
    public void addPlugin(Plugin plugin) {
        // The plugin gets this view before it is registered. Control plugins add their views to
        // the plugin layout in the order they are added, and events reach plugins in that same
        // order.
        plugin.setPlayerView(this);
        _plugins.add(plugin);
        if (plugin instanceof ControlPlugin) {
            ((ControlPlugin) plugin).createControlView(_pluginLayout);
        }
    }

    /**
     * Creates a new vertical separator view for the control bar
     */
    public View getNewDivider() {
        int separatorWidth = getResources().getDimensionPixelSize(R.dimen.sp_separator_width);
        View view = new View(getContext());
        // The "separator" tag marks dividers created here.
        view.setTag("separator");
        view.setBackgroundColor(_separatorColor);
        view.setLayoutParams(new LinearLayout.LayoutParams(separatorWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    public boolean isRecreated() {
        return _player.isRecreated();
    }

    public void setInterceptAutoplay(boolean shouldIntercept) {
        _player.setInterceptAutoplay(shouldIntercept);
    }

    public boolean removePlugin(Plugin plugin) {
        // Returns false when the plugin was not registered. A removed plugin receives no further
        // events.
        return _plugins.remove(plugin);
    }

    /**
     * Sends the event to the plugins until it has been consumed often enough, then lets the view
     * react to it.
     */
    public void sendEventToPlugins(Event event) {
        // A max-consumes of 0 discards the event with only a warning. A value of -1 offers it to
        // every plugin. Any positive n stops dispatch as soon as n plugins have consumed it. In
        // every non-zero case the view's own reaction in the switch below still runs after the
        // plugins.
        if (event.getMaxConsumes() != 0) {
            int consumes = 0; // How often the event was consumed
            boolean everythingWasCompleted = false;

            for (Plugin plugin : _plugins) {
                if (plugin.onEvent(event)) {
                    consumes++;
                }

                // Stop sending data when only x, satisfied plugins are required and we have a
                // certain amount of consumes
                if (consumes >= event.getMaxConsumes() && event.getMaxConsumes() != -1) {
                    // Set only when a positive limit is reached, never for -1. Cases 22, 30, 41
                    // and 42 skip the view's default behaviour when it is true.
                    everythingWasCompleted = true;
                    break;
                }
            }

            switch (event.getType()) {
                case 0:
                    // If seeking position is set, seek to it. Unset it after first try.
                    if (_seekPosition > 0) {
                        seek(_seekPosition);
                        _seekPosition = 0;
                    }

                    if (!_player.isExternalDisplayEnabled()) {
                        _loadingAnimation.setVisibility(View.VISIBLE);
                        if (_loadingAnimation.getBackground() != null) {
                            ((AnimationDrawable) _loadingAnimation.getBackground()).start();
                        }
                    }

                    break;
                case 1:
                    _loadingAnimation.setVisibility(View.GONE);
                    if (_loadingAnimation.getBackground() != null) {
                        ((AnimationDrawable) _loadingAnimation.getBackground()).stop();
                    }

                    break;
                case 2:
                    // We've started the video, hide the pause / play button
                    if (_bigPlayButton.getTag() == null) {
                        _bigPlayButton.setClickable(false);
                        _bigPlayButton.setTag("play_button_hidden");
                        _bigPlayButton.animate()
                                .scaleX(0F)
                                .scaleY(0F)
                                .alpha(0F)
                                .setDuration(300)
                                .setInterpolator(new AccelerateInterpolator());
                    }

                    // Check rewind button
                    setRewindButtonEnabled(!_currentVideoData.getMetadata().getIsLive());

                    // Check playlist buttons
                    _showPlaylistButtons(_rootVideoData.isPlaylist());

                    // Check the settings button
                    _showSettingsButton(_player.hasSubtitles());

                    // Show the header again if it was hidden
                    if (_isHeaderHidden) {
                        setHeaderOverlayHidden(false, true);
                    }
                    setVideoTouchEnabled(true);

                    // Minify the overlay after a while
                    _startMinifyOverlay();
                    _doRelayout();

                    /** Keep the device awake during playback */
                    SimpleWakeLock.acquire((Activity) getContext());

                    break;
                case 3:
                    SimpleWakeLock.acquire((Activity) getContext());
                    break;
                case 4:
                    _loadingAnimation.setVisibility(View.GONE);
                    if (_loadingAnimation.getBackground() != null) {
                        ((AnimationDrawable) _loadingAnimation.getBackground()).stop();
                    }

                    /** Make sure that the device can go into standby */
                    SimpleWakeLock.release((Activity) getContext());

                    break;
                case 9:
                    // Position updates stay off until case 23 starts the next video, so the
                    // seekbar and time text stay frozen at the end.
                    _positionUpdatesStatus = PositionUpdatesState.DISABLED;

                    /**
                     * Fire a try-complete event that only a single plugin may consume.
                     */
                    Event tryCompleteEvent = new Event("KijkPlayer", 22);
                    // With a limit of 1, the first plugin that consumes the try-complete event
                    // ends dispatch. This recursive call then reaches case 22 with
                    // everythingWasCompleted true, so the complete event (23) is not fired. If no
                    // plugin consumes it, case 22 fires it.
                    tryCompleteEvent.setMaxConsumes(1);
                    sendEventToPlugins(tryCompleteEvent);

                    break;
                case 10:
                    if (_player.hasSubtitles()) {
                        String[] availableSubs = _player.getAvailableSubtitles();
                        // A subtitle is selected automatically only when exactly one is available.
                        // With none or several, nothing is selected here.
                        if (availableSubs != null && availableSubs.length == 1) {
                            _player.setSubtitle(availableSubs[0]);
                        }
                    }

                    break;
                case 20:
                    if (_player != null) {
                        /** Reload the data of the current video */
                        if (_currentVideoData != null) {
                            // On success the player resumes with the freshly loaded data. On
                            // failure the loading animation is stopped and the video-not-found
                            // dialog is shown.
                            VideoDataRequest.requestVideoData(getContext().getApplicationContext(), _currentVideoData.getVpaKey(), null, _consumerId, _fenravoUserId, getEnvironment(), new VideoDataRequest.VideoDataCallback() {
                                @Override
                                public void onSuccess(VideoData videoData) {
                                    _player.onResume(videoData);
                                }

                                @Override
                                public void onError(String error) {
                                    /** The video data could not be loaded */
                                    _loadingAnimation.setVisibility(View.GONE);
                                    if (_loadingAnimation.getBackground() != null) {
                                        ((AnimationDrawable) _loadingAnimation.getBackground()).stop();
                                    }

                                    displayErrorDialog(nl.zallevel.player.log.Error.VIDEO_NOT_FOUND);
                                }
                            });
                        }
                    }
                    break;
                case 22:
                    // Reached only when no plugin consumed the try-complete event. The view then
                    // falls back to the normal completion flow in case 23.
                    if (!everythingWasCompleted) {
                        // for example repeat or next
                        Event everythingCompletedEvent = new Event("KijkPlayer", 23);
                        sendEventToPlugins(everythingCompletedEvent);
                    }

                    break;
                case 23:
                    /**
                     * Remove the video from the view
                     */
                    View videoHolder = findViewById(R.id.videoHolder);
                    View videoSurface = videoHolder.findViewById(R.id.videoSurface);
                    videoSurface.setVisibility(View.GONE);

                    /**
                     * Reset the seekbar
                     */
                    getSeekbar().setProgress(0);

                    if (isShareOverlayVisible()) {
                        hideShareOverlay();
                    }

                    _doRelayout();
                    /**
                     * Allow the device to go to standby
                     */
                    SimpleWakeLock.release((Activity) getContext());

                    // A null result means nothing follows. The end screen then depends on
                    // getEndScreen(): "replay", "related" or "social". Any other value leaves only
                    // the placeholder and the REPLAY button status.
                    _nextVideo(new VideoDataRequest.VideoDataCallback() {
                        @Override
                        public void onSuccess(VideoData videoData) {
                            if (videoData != null) {
                                // start the next video
                                _setCurrentVideo(videoData);
                                _positionUpdatesStatus = PositionUpdatesState.ENABLED;
                            } else {
                                /**
                                 * Remove callbacks and messages from the hideShowHandler (avoids overlays being shown
                                 * again).
                                 */
                                _hideAndShowHandler.removeCallbacksAndMessages(null);

                                setPlayButtonStatus(PlayButtonStatus.REPLAY, false);

                                if (_player.isExternalDisplayEnabled()) {
                                    // Leave the end screen to the plugins
                                    Event themeSwitchEvent = new Event("KijkPlayer", 5);
                                    sendEventToPlugins(themeSwitchEvent);
                                } else {
                                    /**
                                     * Show the stretched out placeholder.
                                     */
                                    _placeholder.setVisibility(View.VISIBLE);

                                    /**
                                     * Hide the header overlay, video overlay and remove the play listener
                                     */
                                    setHeaderOverlayHidden(true, true);
                                    setVideoTouchEnabled(false);

                                    if ("replay".equals(getPlayerConfiguration().getEndScreen())) {
                                        /**
                                         * Show the big replay button
                                         */
                                        _bigReplayButton.setVisibility(View.VISIBLE);
                                    } else if ("related".equals(getPlayerConfiguration().getEndScreen())) {
                                        /**
                                         * Show the related video overlay.
                                         */
                                        showOverlay();
                                        _showVideoSuggestionOverlay();
                                    } else if ("social".equals(getPlayerConfiguration().getEndScreen())) {
                                        _showShareOverlay();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(String error) {
                            displayErrorDialog(nl.zallevel.player.log.Error.VIDEO_NOT_FOUND);
                        }
                    });

                    break;
                case 30:
                    if (!everythingWasCompleted) {
                        _player.play();
                    } else {
                        _showSettingsButton(false);

                        if (_bigPlayButton.getTag() == null) {
                            _bigPlayButton.setClickable(false);
                            _bigPlayButton.setTag("play_button_hidden");
                            _bigPlayButton.animate()
                                    .scaleX(0F)
                                    .scaleY(0F)
                                    .alpha(0F)
                                    .setDuration(300)
                                    .setInterpolator(new AccelerateInterpolator());
                        }
                    }
                    break;
                case 41:
                    if (!everythingWasCompleted) {
                        _bigReplayButton.setVisibility(View.GONE);
                        play();
                        _playToast(ToastType.PLAY);
                    }
                    break;
                case 42:
                    if (!everythingWasCompleted) {
                        pause();
                        _playToast(ToastType.PAUSE);
                    }
                    break;
                case 43:
                    // Posted to the view's message queue, so it runs after the current event
                    // handling has finished. The volume popup is dismissed and shown again rather
                    // than updated in place.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (_player.getVideoSize() != null) {
                                onVideoSizeReady(_player.getVideoSize()[0], _player.getVideoSize()[1]);
                            }

                            if (_volumePopupWindow != null) {
                                _volumePopupWindow.dismiss();
                                _showVolumePopup();
                            }

                            if (_videoSuggestionOverlay != null) {
                                _showVideoSuggestionOverlay();
                            }
                        }
                    });

                    break;
            }
        } else {
            getLogger().w(TAG, "The following event was discarded, because max. consumes was set to 0: " + event);
        }
    }

    /**
     * Hides and shows the settings button and separator
     */
    private void _showSettingsButton(boolean show) {
        if (show) {
            _separator8.setVisibility(View.VISIBLE);
            _settingsButton.setVisibility(View.VISIBLE);
            _settingsButton.setEnabled(true);
        } else {
            _separator8.setVisibility(View.GONE);
            _settingsButton.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the playlist-related buttons or removes them depending of value
     *
     * @param show
     */
    private void _showPlaylistButtons(boolean show) {
        setPlaylistButtonEnabled(show);
        setNextButtonEnabled(show);
    }

    /**
     * For a playlist, the playlist is asked for its next item; null from it ends playback. Without
     * a playlist, the root is returned only while no current video is set, so a single video plays
     * once. Without a root the result is always null. Failures are passed through to onError.
     */
    private void _nextVideo(final VideoDataRequest.VideoDataCallback callback) {
        if (_rootVideoData != null) {
            if (_rootVideoData.isPlaylist()) {
                PlaylistVideo playlistVideo = _rootVideoData.getPlaylist().nextItem();
                if (playlistVideo != null) {
                    VideoDataRequest.requestVideoData(getContext().getApplicationContext(), playlistVideo.getVpaKey(), null, _consumerId, _fenravoUserId, getEnvironment(), new VideoDataRequest.VideoDataCallback() {
                        @Override
                        public void onSuccess(VideoData videoData) {
                            // The loaded video gets the root as its parent before it is handed to
                            // the callback.
                            videoData.setParent(_rootVideoData);
                            callback.onSuccess(videoData);
                        }

                        @Override
                        public void onError(String error) {
                            callback.onError(error);
                        }
                    });
                } else {
                    callback.onSuccess(null);
                }
            } else {
                callback.onSuccess(_currentVideoData == null ? _rootVideoData : null);
            }
        } else {
            callback.onSuccess(null);
        }
    }

    /**
     * Get the seekbar indicator
     *
     * @return The seekbar
     */
    public SeekBar getSeekbar() {
        return _seekBar;
    }

    public void setStartPosition(int startPosition) {
        _startPosition = startPosition;
    }

    public void disableSubtitle() {
        // The current subtitle is remembered on every call, even when it is empty. A later
        // enableSubtitle then restores nothing.
        _currentSubtitle = _player.getCurrentSubtitle();
        if (!TextUtils.isEmpty(_currentSubtitle)) {
            _player.setSubtitle(null);
        }
    }

    public void enableSubtitle() {
        // Restores only a non-empty remembered subtitle. Before any disableSubtitle call nothing
        // is restored.
        if (!TextUtils.isEmpty(_currentSubtitle)) {
            _player.setSubtitle(_currentSubtitle);
        }
    }
}
