package nl.zallevel.player.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;
import com.loopj.android.image.SmartImageView;
import com.loopj.android.image.WebImageCache;
import java.util.ArrayList;
import java.util.List;

import nl.zallevel.player.KijkPlayer;
import nl.zallevel.player.R;
import nl.zallevel.player.configuration.PlayerConfiguration;
import nl.zallevel.player.drawable.MarkerDrawable;
import nl.zallevel.player.log.GlobalLogger;
import nl.zallevel.player.metadata.Metadata;
import nl.zallevel.player.metadata.PlaylistVideo;
import nl.zallevel.player.metadata.PrepareVideoDataRequest;
import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.metadata.VideoDataRequest;
import nl.zallevel.player.plugin.Event;
import nl.zallevel.player.plugin.Plugin;
import nl.zallevel.player.utils.SoundController;

/**
 * FrameLayout that lays out the player footer, overlay, error dialogs and plugin events around a
 * KijkPlayer, showing the video data it requests.
 */
public class KijkPlayerView extends FrameLayout {

    private enum PositionUpdatesState {
        ENABLED,
        ONLY_SEEKBAR,
        ONLY_TEXT,
        DISABLED
    }

    public enum PlayButtonStatus {
        PLAY, PAUSE, REPLAY
    }

    public enum PresentationMode {
        NORMAL,
        FULLSCREEN
    }

    private enum OverlayState {
        FULL, MINIMALISTIC, NONE, LOCKED, SHARED
    }

    private static final String TAG = KijkPlayerView.class.getName();

    private int _seekPosition;
    private VideoData _currentVideoData;
    private VideoData _rootVideoData;
    private PositionUpdatesState _positionUpdatesStatus = PositionUpdatesState.ENABLED;
    private OverlayState _overlayState = OverlayState.NONE;
    private PresentationMode _presentationMode = PresentationMode.NORMAL;

    private int _widgetColor;
    private int _backgroundColor;
    private int _textColor;
    private int _primaryColor;

    private String _consumerId;
    private String _fenravoUserId;

    /**
     * Set first thing in onDestroy so that video data arriving later is dropped instead of being
     * pushed into a torn-down view.
     */
    private boolean _isDestroyed = false;

    private TextView _videoTitle;
    private RatingBar _ratingBar;
    private TextView _videoDuration;
    private TextView _playerPosition;
    private ImageView _shareButton;
    private ViewGroup _nicam;
    private SmartImageView _placeholder;
    private SmartImageView _thumbnail;

    /* Player controls */
    private ImageView _rewindButton;
    private AdSeekBar _seekBar;
    private ImageView _nextButton;
    private ImageView _playlistButton;
    private ImageView _fullscreenButton;
    private View _separator2;

    /* Nextvideo */
    private View _separator6;

    /* Playlist button */
    private View _separator7;

    /* Fullscreen button */
    private View _separator9;

    /* Live footer objects */
    private TextView _liveIndicator;
    private View _liveSeparator;

    private int _startPosition;

    private ImageView _bigPlayButton;
    private View _loadingAnimation;

    private ViewGroup _playerFooter;

    /**
     * Filled only when the first video data request fails, holding the arguments of that
     * prepareToPlay call.
     */
    private String _retryKey;
    private String _retryPlaylistKeys;

    private PopupWindow _settingsPopupWindow;
    private PopupWindow _volumePopupWindow;

    private KijkPlayer _player;

    private List<Plugin> _plugins = new ArrayList<>();

    private Handler _hideAndShowHandler;
    private boolean _isInDelay;
    private Runnable _minifyOverlayRunnable;

    private Handler _seekProgressHandler;

    private SoundController.OnVolumeChangeListener _onVolumeChangeListener;

    /**
     * Fetches the root video data, then plays the playlist entry named by its own key, or the next
     * video when it isn't a playlist.
     */
    public void prepareToPlay(final String vpaKey, final String playListKeys) {
        GlobalLogger.get().d(TAG, "PrepareToPlay: " + vpaKey);
        PrepareVideoDataRequest.requestVideoData(
            getContext().getApplicationContext(),
            vpaKey,
            playListKeys,
            _consumerId,
            _fenravoUserId,
            _player.getEnvironment(),
            new PrepareVideoDataRequest.PrepareVideoDataCallback() {
                @Override
                public void onPrepared(VideoData videoData) {
                    // The request is asynchronous and may finish after onDestroy; touching views
                    // or the player then would act on a destroyed player.
                    if (_isDestroyed) {
                        getLogger().i(TAG, "VideoData loaded after player was destroyed.");
                        return;
                    }

                    if (videoData == null) {
                        onError();
                        return;
                    }

                    _rootVideoData = videoData;
                    if (videoData.isPlaylist()) {
                        _playNextVideo(videoData.getPlaylist().getVideo(videoData.getVpaKey()));
                    } else {
                        _playNextVideo();
                    }
                }

                @Override
                public void onError() {
                    displayErrorDialog(nl.zallevel.player.log.Error.VIDEO_NOT_FOUND);
                    _retryKey = vpaKey;
                    _retryPlaylistKeys = playListKeys;
                }
            }
        );
    }

    /**
     * A null entry or a failed request both fall through to _playNextVideo(), so one bad playlist
     * item does not stop playback.
     */
    private void _playNextVideo(PlaylistVideo playlistVideo) {
        if (playlistVideo != null) {
            VideoDataRequest.requestVideoData(
                getContext().getApplicationContext(),
                playlistVideo.getVpaKey(),
                null,
                _consumerId,
                _fenravoUserId,
                getEnvironment(),
                new VideoDataRequest.VideoDataCallback() {

                    @Override
                    public void onSuccess(VideoData videoData) {
                        // Markers belong to the previous item's timeline, so they are cleared
                        // before the new item becomes current.
                        videoData.setParent(_rootVideoData);
                        LayerDrawable progressDrawable = (LayerDrawable) _seekBar.getProgressDrawable();
                        MarkerDrawable markerDrawable = (MarkerDrawable) progressDrawable.findDrawableByLayerId(android.R.id.background);
                        markerDrawable.clearMarkers();
                        _rootVideoData.getPlaylist().setCurrentItem(playlistVideo);
                        _setCurrentVideo(videoData);
                    }

                    @Override
                    public void onError(String message) {
                        _playNextVideo();
                    }
                }
            );
        } else {
            _playNextVideo();
        }
    }

    /**
     * When the next-video lookup yields null, playback falls back to the root video; if that is
     * null too, nothing changes.
     */
    private void _playNextVideo() {
        _nextVideo(new VideoDataRequest.VideoDataCallback() {
            @Override
            public void onSuccess(VideoData videoData) {
                if (videoData != null) {
                    _setCurrentVideo(videoData);
                } else if (_rootVideoData != null) {
                    _setCurrentVideo(_rootVideoData);
                }
            }

            @Override
            public void onError(String message) {
                displayErrorDialog(nl.zallevel.player.log.Error.VIDEO_NOT_FOUND);
            }
        });
    }

    public void displayErrorDialog(nl.zallevel.player.log.Error error) {
        String errorText = getContext().getString(R.string.sp_template_error_text, error.getErrorCode(), error.getErrorText(getContext()));

        displayErrorDialog(errorText);
    }

    public void displayErrorDialog(int errorCode) {
        final String errorText = getContext().getString(R.string.sp_error_general, Integer.toString(errorCode));

        displayErrorDialog(errorText);
    }

    /**
     * The text is parsed as HTML and given a link movement method so links in error messages can
     * be tapped.
     */
    public void displayErrorDialog(String errorText) {
        final View errorDialogView = inflate(getContext(), R.layout.sp_dialog_error, null);
        final Dialog errorDialog = new Dialog(getContext(), R.style.spBorderlessDialog);
        errorDialog.setContentView(errorDialogView);

        /* Change the color of the close button */
        ImageView closeButton = (ImageView) errorDialogView.findViewById(R.id.closeButton);
        ((GradientDrawable) closeButton.getBackground()).setColor(_widgetColor);
        closeButton.setColorFilter(_backgroundColor, PorterDuff.Mode.SRC_IN);

        /* Set the error text and its colors */
        TextView errorTextView = (TextView) errorDialogView.findViewById(R.id.errorText);
        errorTextView.setText(Html.fromHtml(errorText));
        errorTextView.setMovementMethod(LinkMovementMethod.getInstance());
        errorTextView.setTextColor(_textColor);
        errorTextView.setLinkTextColor(_primaryColor);

        /* Change the background color of the dialog */
        GradientDrawable dialogBg = (GradientDrawable) errorDialogView.getBackground();
        dialogBg.setColor(_backgroundColor);

        final WindowManager.LayoutParams params = errorDialog.getWindow().getAttributes();
        params.width = getResources().getDimensionPixelSize(R.dimen.sp_error_dialog_width);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        errorDialog.getWindow().setAttributes(params);

        /* Define the listener */
        errorDialogView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
            }
        });

        errorDialog.setCancelable(true);
        errorDialog.setCanceledOnTouchOutside(true);

        // The view's context must be an Activity, or this cast throws. A dialog is not shown for a
        // finishing activity, since its window may already be going away.
        if (!((Activity) getContext()).isFinishing()) {
            errorDialog.show();
            getLogger().i(TAG, "Showing error dialog with text: " + errorTextView.getText().toString());
        } else {
            getLogger().i(TAG, "Error dialog was not shown because the activity is already finishing!");
        }
    }

    /**
     * Without a player configuration only the field is updated: plugins, player and view stay as
     * they were. Plugins see the new data before the player does.
     */
    private void _setCurrentVideo(VideoData videoData) {
        _currentVideoData = videoData;
        if (getPlayerConfiguration() != null) {
            for (Plugin plugin : _plugins) {
                plugin.onVideoDataLoaded(_currentVideoData);
            }
            _player.setVideoData(_currentVideoData);

            _positionUpdatesStatus = PositionUpdatesState.ENABLED;
            _resetPosition();
            _updateView();
        }
    }

    private void _resetPosition() {
        // With no known duration the position text keeps its previous value.
        if (_currentVideoData.getMetadata().getDuration() != null) {
            _setPlayerPositionText(0, _currentVideoData.getMetadata().getDuration().intValue());
        }
    }

    public PresentationMode getPresentationMode() {
        return _presentationMode;
    }

    /**
     * Fullscreen mode collapses the fullscreen button and its separator to zero width. The layout
     * params are changed in place, so the footer must be laid out again at the end.
     */
    public void setPresentationMode(PresentationMode presentationMode) {
        _presentationMode = presentationMode;
        if (_presentationMode == PresentationMode.FULLSCREEN) {
            _fullscreenButton.getLayoutParams().width = 0;
            _separator9.getLayoutParams().width = 0;
            if (!isFullscreen()) {
                _goFullscreen();
            }
        } else {
            _fullscreenButton.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.sp_footer_button_width);
            _separator9.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.sp_separator_width);
            if (isFullscreen()) {
                exitFullscreen();
            }
        }
        _playerFooter.requestLayout();
    }

    private void _updateView() {
        PlayerConfiguration playerConfiguration = getPlayerConfiguration();

        // Each new video starts from the configured start position, not from where the last one
        // stopped.
        _seekPosition = _startPosition;

        /* Layout the title */
        if (playerConfiguration.getShowTitle()) {
            _videoTitle.setText(_currentVideoData.getMetadata().getTitle());
            _videoTitle.setVisibility(View.VISIBLE);
            ((ViewGroup.MarginLayoutParams) _videoTitle.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            ((ViewGroup.MarginLayoutParams) _videoTitle.getLayoutParams()).height = 0;
            _videoTitle.setVisibility(View.INVISIBLE);
        }

        if (playerConfiguration.getShowRating()) {
            _ratingBar.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.sp_show_rating_width);
            ((ViewGroup.MarginLayoutParams) _ratingBar.getLayoutParams()).rightMargin = getResources().getDimensionPixelSize(R.dimen.sp_show_rating_margin_right);
            _ratingBar.setRating(_currentVideoData.getMetadata().getRating());
        } else {
            _ratingBar.getLayoutParams().width = 0;
            ((ViewGroup.MarginLayoutParams) _ratingBar.getLayoutParams()).rightMargin = 0;
        }

        if (playerConfiguration.getShowVideoDuration()) {
            // If the duration is unknown while duration display is on, the label keeps its
            // previous text and visibility.
            if (_currentVideoData.getMetadata().getDuration() != null) {
                _videoDuration.setText(_formatVideoDuration(_currentVideoData.getMetadata().getDuration().intValue()));
                _videoDuration.setVisibility(View.VISIBLE);
            }
        } else {
            _videoDuration.setVisibility(View.GONE);
        }

        /* Disable the seek bar for LIVE */
        _seekBar.setEnabled(!_currentVideoData.getMetadata().getIsLive());

        // TextUtils.isEmpty covers both null and "" links.
        if (TextUtils.isEmpty(_currentVideoData.getMetadata().getLinkUrl())) {
            _shareButton.setVisibility(View.GONE);
        } else {
            _shareButton.setVisibility(View.VISIBLE);
        }

        _placeholder.setImageUrl(_currentVideoData.getMetadata().getPosterUrl());

        if (playerConfiguration.getShowThumb()) {
            _thumbnail.setImageUrl(_currentVideoData.getMetadata().getThumbUrl());
            _thumbnail.setVisibility(View.VISIBLE);
        } else {
            _thumbnail.setVisibility(View.GONE);
        }

        // The playlist flag is read from the current video, but the index and size come from the
        // root's playlist. With 3 items, index 0 or 1 shows the next button and index 2 hides it.
        if (_currentVideoData.isPlaylist() && playerConfiguration.getShowPlaylist()) {
            int currentIndex = _rootVideoData.getPlaylist().getCurrentIndex();
            if (currentIndex < _rootVideoData.getPlaylist().size() - 1) {
                _separator6.setVisibility(View.VISIBLE);
                _nextButton.setVisibility(View.VISIBLE);
            } else {
                _separator6.setVisibility(View.GONE);
                _nextButton.setVisibility(View.GONE);
            }

            _separator7.setVisibility(View.VISIBLE);
            _playlistButton.setVisibility(View.VISIBLE);
        } else {
            _separator6.setVisibility(View.GONE);
            _nextButton.setVisibility(View.GONE);

            _separator7.setVisibility(View.GONE);
            _playlistButton.setVisibility(View.GONE);
        }

        // If the video is a live-stream hide all the other footer elements
        if (_currentVideoData.getMetadata().getIsLive()) {
            _rewindButton.setVisibility(View.GONE);
            _separator2.setVisibility(View.GONE);
            _playerPosition.setVisibility(View.GONE);
            _seekBar.setEnabled(false);
            _liveSeparator.setVisibility(View.VISIBLE);
            _liveIndicator.setVisibility(View.VISIBLE);
        } else {
            _rewindButton.setVisibility(View.VISIBLE);
            _separator2.setVisibility(View.VISIBLE);
            _playerPosition.setVisibility(View.VISIBLE);
            _seekBar.setEnabled(true);
            _liveSeparator.setVisibility(View.GONE);
            _liveIndicator.setVisibility(View.GONE);
        }

        // Icons are rebuilt for every video; without clearing, they would pile up across videos.
        _nicam.removeAllViews();
        if (!playerConfiguration.getShowNicam()) {
            _nicam.setVisibility(View.GONE);
        } else if (_currentVideoData.getMetadata().getNicam() != null) {
            _nicam.setVisibility(View.VISIBLE);
            for (Metadata.Nicam nicamItem : _currentVideoData.getMetadata().getNicam()) {
                Integer drawableId;
                switch (nicamItem) {
                case SEX:
                    drawableId = R.drawable.sp_nicam_sex;
                    break;
                case SWEARING:
                    drawableId = R.drawable.sp_nicam_swearing;
                    break;
                case FEAR:
                    drawableId = R.drawable.sp_nicam_fear;
                    break;
                case DISCRIMINATION:
                    drawableId = R.drawable.sp_nicam_discrimination;
                    break;
                case DRUGS:
                    drawableId = R.drawable.sp_nicam_drugs;
                    break;
                case VIOLENCE:
                    drawableId = R.drawable.sp_nicam_violence;
                    break;
                case AGE_6:
                    drawableId = R.drawable.sp_nicam_6;
                    break;
                case AGE_12:
                    drawableId = R.drawable.sp_nicam_12;
                    break;
                case AGE_16:
                    drawableId = R.drawable.sp_nicam_16;
                    break;
                case AGE_ALL:
                    drawableId = R.drawable.sp_nicam_al;
                    break;
                default:
                    drawableId = null;
                }

                // Unmapped items are logged and skipped, so one unknown rating doesn't hide the
                // rest.
                if (drawableId != null) {
                    ImageView nicamIcon = new ImageView(getContext());
                    nicamIcon.setAdjustViewBounds(true);
                    nicamIcon.setImageResource(drawableId);
                    _nicam.addView(nicamIcon, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    getLogger().e(TAG, "Could not map the following Nicam item: " + nicamItem.name());
                }
            }
        }

        // The state is forced to NONE so the overlay is shown afresh for the new video.
        _overlayState = OverlayState.NONE;
        _showOverlay(true);

        _hideAllPopups();

        // The marker drawable needs the duration in milliseconds to place markers on the seek bar.
        if (_currentVideoData.getMetadata().getDuration() != null) {
            LayerDrawable progress = (LayerDrawable) _seekBar.getProgressDrawable();
            ((MarkerDrawable) progress.findDrawableByLayerId(android.R.id.background)).setMillisecondsDuration(_currentVideoData.getMetadata().getDurationInMilliseconds());
        }

        _doRelayout();
    }

    private void _hideAllPopups() {
        if (_volumePopupWindow != null) {
            _volumePopupWindow.dismiss();
        }
        if (_settingsPopupWindow != null) {
            _settingsPopupWindow.dismiss();
        }
    }

    /**
     * Input is in seconds. 45 gives seconds only, 125 gives 2 minutes 5 seconds, and from 300 up
     * only whole minutes are shown, so 367 gives 6. Negative values take the seconds branch.
     */
    private String _formatVideoDuration(int duration) {
        String result;
        if (duration < 60) {
            result = getContext().getString(R.string.sp_seconds, duration);
        } else {
            int minutes = duration / 60;
            if (duration < 300) {
                int seconds = duration % 60;
                result = getContext().getString(R.string.sp_minutes_seconds, minutes, seconds);
            } else {
                result = getContext().getString(R.string.sp_minutes, minutes);
            }
        }
        return result;
    }

    public void onResume() {
        Event event = new Event("KijkPlayer", 20);
        event.setMaxConsumes(1);
        sendEventToPlugins(event);
    }

    /**
     * Plugins are told about the pause before the player itself pauses.
     */
    public void onPause() {
        Event event = new Event("KijkPlayer", 21);
        sendEventToPlugins(event);

        _player.onPause();
    }

    /**
     * Order matters: the flag goes first so late callbacks bail out, queued runnables are dropped
     * so none fire after teardown, and the player is destroyed last.
     */
    public void onDestroy() {
        _isDestroyed = true;
        hideOverlay();
        setVideoTouchEnabled(false);
        SoundController.getInstance().unregisterVolumeChangeListener(_onVolumeChangeListener);
        sendEventToPlugins(new Event("KijkPlayer", 24));
        // Clears the on-disk image cache that SmartImageView fills with poster and thumbnail
        // images.
        WebImageCache cache = new WebImageCache(getContext());
        cache.cleanCacheDir();

        _seekProgressHandler.removeCallbacksAndMessages(null);
        _hideAndShowHandler.removeCallbacksAndMessages(null);

        _player.onDestroy();

        getLogger().d(TAG, "The player has been destroyed.");
    }

    public void play() {
        _player.play();
    }

    public void pause() {
        _player.pause();
    }

    public void reset() {
        _player.reset();
        // The video surface is detached from its parent so that a later play can attach a new one.
        if (getVideoSurface() != null) {
            ((ViewGroup) getVideoSurface().getParent()).removeView(getVideoSurface());
        }
        _seekBar.setProgress(0);
        _resetPosition();
        _loadingAnimation.setVisibility(View.GONE);
        if (_loadingAnimation.getBackground() != null) {
            ((AnimationDrawable) _loadingAnimation.getBackground()).stop();
        }
        // With an external display active, the big play button stays as it is.
        if (!_player.isExternalDisplayEnabled()) {
            _bigPlayButton.setVisibility(View.VISIBLE);
            _bigPlayButton.setTag(null);
            _bigPlayButton.setClickable(true);
            _bigPlayButton.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(10)
                .setDuration(300)
                .setInterpolator(new AccelerateInterpolator())
                .start();
        }
        setPlayButtonStatus(PlayButtonStatus.PLAY, false);
        _placeholder.setVisibility(View.VISIBLE);
        // Pending overlay callbacks are dropped so a delayed minify cannot reopen or change the
        // overlay after the reset hides it.
        _hideAndShowHandler.removeCallbacksAndMessages(null);
        hideOverlay();
    }

    public void seek(long position) {
        _player.seek(position);
    }

    /**
     * Any pending minify is cancelled before the overlay is shown, so the countdown starts again
     * from this touch.
     */
    public void showHideOverlay() {
        _hideAndShowHandler.removeCallbacksAndMessages(null);
        if (_overlayState != OverlayState.FULL) {
            showOverlay();
        }

        _startMinifyOverlay();
    }

    /**
     * The first call schedules the minify after 10000 ms (10 s). While a delay is already marked
     * as running, the call drops pending callbacks and runs the minify on the next message-loop
     * pass instead of waiting again.
     */
    private void _startMinifyOverlay() {
        if (_isInDelay) {
            _hideAndShowHandler.removeCallbacksAndMessages(null);
            _hideAndShowHandler.post(_minifyOverlayRunnable);
        } else {
            _isInDelay = true;
            _hideAndShowHandler.postDelayed(_minifyOverlayRunnable, 10000);
        }
    }
}
