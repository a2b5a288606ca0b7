package nl.zallevel.player.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import com.loopj.android.image.SmartImageView;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nl.zallevel.player.KijkPlayer;
import nl.zallevel.player.KijkPlayerLifecycleManager;
import nl.zallevel.player.R;
import nl.zallevel.player.configuration.PlayerConfiguration;
import nl.zallevel.player.drawable.AnimatableInsetDrawable;
import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.plugin.Event;
import nl.zallevel.player.plugin.Plugin;
import nl.zallevel.player.utils.FullscreenCallback;
import nl.zallevel.player.utils.OnSeekBarChangeAdapter;
import nl.zallevel.player.utils.SoundController;

/**
 *
 * @see KijkPlayer
 */

public class KijkPlayerView extends FrameLayout {

    private static final long FOOTER_ANIMATION_DURATION = 500; /*ms*/
    private static final long HEADER_ANIMATION_DURATION = 500; /*ms*/
    /**
     * The fully hidden state follows 10 s after the overlay is minified.
     */
    private static final long HIDE_OVERLAY_DELAY = 10000; /*ms*/
    /**
     * In milliseconds: 15000 ms is 15 seconds.
     */
    private static final long REWIND_15 = 15000;

    private static final String TAG_FULLSCREEN_BUTTON_GO_TO_FULL = "fullscreen_go_to_full";
    private static final String TAG_FULLSCREEN_BUTTON_GO_TO_SMALL = "fullscreen_go_to_small";
    private static final String TAG_PLAY_BUTTON_HIDDEN = "play_button_hidden";
    private static final String TAG_PLAY_BUTTON_SHOWS_PAUSED = "play_button_shows_paused";
    private static final String TAG_PLAY_BUTTON_SHOWS_PLAY = "play_button_shows_play";
    private static final String TAG_PLAY_BUTTON_SHOWS_REPLAY = "play_button_shows_replay";
    private static final String TAG_SEPARATOR = "separator";
    private static final String TAG_VOLUME_ICON_33_PT = "volume_icon_33_pt";
    private static final String TAG_VOLUME_ICON_66_PT = "volume_icon_66_pt";
    private static final String TAG_VOLUME_ICON_FULL = "volume_icon_full";
    private static final String TAG_VOLUME_ICON_MUTED = "volume_icon_muted";

    private static final String TAG = KijkPlayerView.class.getName();

    private int _widgetColor;
    private int _primaryColor;
    private int _separatorColor;
    private int _progressBackgroundColor;
    private int _textColor;
    private int _highlightedTextColor;
    private int _backgroundColor;
    private int _disabledWidgetColor;

    private View _loadingAnimation;
    private VideoSuggestionView _videoSuggestionOverlay;
    private KijkPlayer.Environment _environmentToSet;

    private ImageView _playButton;
    private ImageView _bigReplayButton;
    private ImageView _bigPlayButton;
    private ImageView _rewindButton;
    private ImageView _bigExternalDisplayButton;
    private ImageView _nextButton;
    private ImageView _settingsButton;
    private ImageView _volumeButton;
    private ImageView _shareButton;
    private ImageView _logoButton;
    private ImageView _fullscreenButton;
    private ImageView _playlistButton;
    private TextView _liveIndicator;
    private TextView _playerPosition;
    private TextView _videoDuration;
    private View _liveSeparator;
    private AdSeekBar _seekBar;
    private GradientDrawable _defaultStateThumb;
    private OnSeekBarChangeAdapter _seekBarListener;
    private View _separatorTop1;
    private View _separator1;
    private View _separator2;
    private View _separator3;
    private View _separator4;
    private View _separator5;
    private View _separator6;
    private View _separator7;
    private View _separator8;
    private View _separator9;
    private View _toast;
    private PopupWindow _volumePopupWindow;
    private PopupWindow _settingsPopupWindow;

    private View _touchDetector;

    private static final int MIN_INSET_TRIANGLE = 32;
    private static final int MIN_OFFSET_FROM_SIDES = 8;
    private AnimatableInsetDrawable _thumbDrawable;

    private SmartImageView _placeholder;
    public enum PresentationMode{NORMAL, FULLSCREEN}

    private ViewGroup _adContainer;
    private FullscreenCallback _fullscreenCallback;
    private GradientDrawable _disabledStateThumb;
    private GradientDrawable _pressedStateThumb;
    private ViewGroup _playerHeader;
    private ViewGroup _playerFooter;
    private TextView _videoTitle;
    private RatingBar _ratingBar;
    private SmartImageView _thumbnail;
    private ViewGroup _sneakPeek;


    private List<Plugin> _plugins = new ArrayList<>();
    private ViewGroup _controlBar;
    private ViewGroup _nicam;
    private LinearLayout _pluginLayout;
    private AdSeekBar _seekBarShare;

    private NumberFormat _twoDigitFormat;
    private String _retryPlaylistKeys;
    private String _retryKey;
    private boolean _isHeaderHidden = false;
    private VideoData _currentVideoData;
    private VideoData _rootVideoData;
    private int _seekPosition;
    private int _startPosition;

    final int _minHeightShare = 320;
    private boolean _isInDelay = false;

    /**
     * FrameLayout has the four-argument constructor only from API 21 on.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public KijkPlayerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
        _init();
        _applyTheme(context, attrs, null, null);
    }
    public KijkPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        _init();
        _applyTheme(context, attrs, null, null);
    }
    public KijkPlayerView(Context context, AttributeSet attrs) {

        super(context, attrs);

        _init();
        _applyTheme(context, attrs, null, null);
    }

    public KijkPlayerView(Context context) {
        super(context);
        _init();
        _applyTheme(context, null, null, null);
    }

    /** Common initialization used by all constructors */
    private void _init() {
        String operatingSystem;
        // CPU_ABI is deprecated from API 21 on. SUPPORTED_ABIS lists ABIs in order of preference,
        // so index 0 is the primary one. The value is only logged.
        if (Build.VERSION.SDK_INT < 21) {
            operatingSystem = Build.CPU_ABI;
        } else {
            operatingSystem = Build.SUPPORTED_ABIS[0];
        }
        getLogger().d(TAG, "_init for os: "+operatingSystem);
        // Handlers created here bind to the looper of the constructing thread, so the posted
        // runnables run there.
        _hideAndShowHandler = new Handler();
        _seekProgressHandler = new Handler();

        _initViews();


        // This must run after _initViews, because it measures the header and footer views.
        _preHideOverlays();

        SoundController.getInstance().init(getContext());
    }


    public PlayerConfiguration getPlayerConfiguration() {
        // Returns null until a player is attached to this view.
        return _player == null ? null : _player.getConfiguration();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows window attachment, so the lifecycle manager holds only views that
        // are in a window.
        KijkPlayerLifecycleManager.getInstance().registerPlayerView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in onAttachedToWindow. Skipping it would leave detached
        // views registered.
        KijkPlayerLifecycleManager.getInstance().unregisterPlayerView(this);
    }

    /** Moves header and footer out of sight and hides them */
    private void _preHideOverlays() {
        // UNSPECIFIED specs give the header and footer their natural height before any layout pass
        // has run.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        _playerHeader.measure(widthMeasureSpec, heightMeasureSpec);
        _playerFooter.measure(widthMeasureSpec, heightMeasureSpec);
        int headerHeight = _playerHeader.getMeasuredHeight();
        int footerHeight = _playerFooter.getMeasuredHeight();
        ((ViewGroup.MarginLayoutParams) _playerHeader.getLayoutParams()).topMargin = -headerHeight;
        ((ViewGroup.MarginLayoutParams) _playerFooter.getLayoutParams()).bottomMargin = -footerHeight;
        // GONE keeps the parked bars from drawing and from taking touches until an overlay is
        // shown.
        _playerHeader.setVisibility(View.GONE);
        _playerFooter.setVisibility(View.GONE);
    }

    /** Current subtitle file */
    private String _currentSubtitle;

    private KijkPlayer _player;
    private Date _seekbarUpdatesDisabledUntil = null;

    private enum PositionUpdatesState{
        /** The time and the seekbar will be updated **/
        ENABLED,

        /** Only the SeekBar will be updated **/
        ONLY_SEEKBAR,

        /** Only the time will be updated **/
        ONLY_TEXT,

        /** None of them will be updated **/
        DISABLED
    }
    /**
     * Both the time text and the seekbar follow playback until a state change restricts them.
     */
    private PositionUpdatesState _positionUpdatesStatus = PositionUpdatesState.ENABLED;
    private String _consumerId;
    private String _fenravoUserId;
    private Boolean _autoMute;


    private enum OverlayState{FULL, MINIMALISTIC, NONE, LOCKED, SHARED}
    private Handler _hideAndShowHandler;
    private Handler _seekProgressHandler;
    /**
     * Starts as NONE to match the header and footer that are hidden by _preHideOverlays.
     */
    private OverlayState _overlayState = OverlayState.NONE;
    private boolean _useMaxBandwidthOnCellular = false;
    private PresentationMode _presentationMode = PresentationMode.NORMAL;
    private View _playlistOverlay;
    private View _shareOverlay;
    private boolean _isDestroyed = false;


    private SoundController.OnVolumeChangeListener _onVolumeChangeListener = new SoundController.OnVolumeChangeListener() {
        @Override
        public void onVolumeChanged(int currentVolume) {
            // UI should display new volume
            int maxVolume = SoundController.getInstance().getMaxVolume();
            _setVolumeIcon(_getVolumeButtonTagForVolume(currentVolume, maxVolume));

            // Only a showing popup with content is updated. When the popup is closed, only the
            // icon follows the volume.
            if (_volumePopupWindow != null && _volumePopupWindow.isShowing() && _volumePopupWindow.getContentView() != null) {
                VerticalSeekBar volumeBar = (VerticalSeekBar) _volumePopupWindow.getContentView().findViewById(R.id.volumeBar);
                SeekBar.OnSeekBarChangeListener listener = volumeBar.getOnSeekBarChangeListener();
                // Detach the listener while the bar is resynced, so setting max and progress from
                // code is not reported back as a user drag. The listener is restored afterwards.
                volumeBar.setOnSeekBarChangeListener(null);
                volumeBar.setMax(maxVolume);
                volumeBar.setProgress(currentVolume);
                volumeBar.updateThumbAndTrackPosition();
                volumeBar.setOnSeekBarChangeListener(listener);
            }

            getLogger().d(TAG, "Volume changed by user to: " + currentVolume);
            Event volumeChangedEvent = new Event("KijkPlayer", 26);
            // Plugins get the raw level together with the maximum, so they can derive a fraction,
            // for example 5 of 15.
            volumeChangedEvent.getMetadata().put("metadata_video_sound_volume", currentVolume);
            volumeChangedEvent.getMetadata().put("metadata_video_sound_max",    maxVolume    );
            sendEventToPlugins(volumeChangedEvent);
        }
    };
    private View.OnClickListener _videoTouchDetector = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // A tap on the video area toggles the overlay.
            showHideOverlay();
        }
    };

    private Runnable _minifyOverlayRunnable = new Runnable(){
        @Override
        public void run() {
             _isInDelay = false;
            minifyOverlay();
            // The hide step is a new anonymous Runnable. removeCallbacks(_minifyOverlayRunnable)
            // does not cancel it; only clearing this handler's callbacks does.
            _hideAndShowHandler.postDelayed(new Runnable(){
                @Override
                public void run() {
                    hideOverlay();
                }
            }, HIDE_OVERLAY_DELAY);

        }

    };

}
