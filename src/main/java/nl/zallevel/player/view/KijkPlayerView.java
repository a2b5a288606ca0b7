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
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import java.text.DecimalFormat;
import java.util.Calendar;
import nl.zallevel.player.utils.ThumbnailHelper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import androidx.core.content.ContextCompat;
import android.util.StateSet;
import android.view.Gravity;
import com.hipmob.gifanimationdrawable.GifAnimationDrawable;
import nl.zallevel.player.drawable.MarkerDrawable;
import nl.zallevel.player.utils.ButtonHelper;
import nl.zallevel.player.utils.GifLoader;
import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.WindowManager;
import com.loopj.android.image.WebImageCache;
import nl.zallevel.player.log.GlobalLogger;
import nl.zallevel.player.metadata.Metadata;
import nl.zallevel.player.metadata.PlaylistVideo;
import nl.zallevel.player.metadata.PrepareVideoDataRequest;
import nl.zallevel.player.metadata.VideoDataRequest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;
import android.widget.Toast;
import nl.zallevel.player.utils.Clipboard;
import nl.zallevel.player.utils.Utilities;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.SurfaceView;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import nl.zallevel.player.metadata.RelatedVideoData;
import nl.zallevel.player.utils.ResizingInterface;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import nl.zallevel.player.drawable.FilterableStateListDrawable;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.ListView;
import nl.zallevel.player.log.Logger;
import nl.zallevel.player.log.LoggerLeveler;
import nl.zallevel.player.metadata.Folder;
import nl.zallevel.player.plugin.ControlPlugin;
import nl.zallevel.player.utils.SimpleWakeLock;

/**
 * The KijkPlayerView is the actual player. It contains the video surfaces, as well as the views of
 * the plugins that have a UI.
 * A view which can contain a playback surface (e.g. a {@link android.view.SurfaceView }) and has all the controls to function by
 * it self inside an activity.
 * FrameLayout that lays out the player footer, overlay, error dialogs and plugin events around a
 * KijkPlayer, showing the video data it requests.
 *
 * @see KijkPlayer
 */

public class KijkPlayerView extends FrameLayout {

    /**
     * Animation and delay lengths in milliseconds. The animators further down use FADE_DURATION_MS
     * or a literal 500 ms, and the overlay timers post literal 10000 ms delays, which match the
     * values here.
     */
    private static final long FOOTER_ANIMATION_DURATION = 500; /*ms*/
    private static final long HEADER_ANIMATION_DURATION = 500; /*ms*/
    private static final long HIDE_OVERLAY_DELAY = 10000; /*ms*/
    /**
     * Fifteen seconds in milliseconds, the same step that the rewind button subtracts, which it
     * writes as 15 * 1000.
     */
    private static final long REWIND_15 = 15000;

    /**
     * Values stored as view tags to record which mode a button is in. The methods below set and
     * compare the same text as string literals with ==; equal string literals are interned by
     * Java, so these identity checks match as long as every tag comes from a literal.
     */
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

    /**
     * Theme colours filled by _applyTheme. Integer.MAX_VALUE serves there as the "not defined"
     * marker, so a theme that leaves any of these unset makes _applyTheme throw an
     * IllegalStateException during construction or setTheme.
     */
    private int _widgetColor;
    private int _primaryColor;
    private int _separatorColor;
    private int _progressBackgroundColor;
    private int _textColor;
    private int _highlightedTextColor;
    private int _backgroundColor;
    private int _disabledWidgetColor;

    /**
     * A view whose background is an AnimationDrawable set by _setLoadingAnimation; it is shown and
     * started on event type 0 and hidden and stopped on types 1 and 4 and on failed loads.
     */
    private View _loadingAnimation;
    /**
     * Grid of related videos shown at the end of playback when the end screen is "related"; null
     * whenever it is not on screen.
     */
    private VideoSuggestionView _videoSuggestionOverlay;
    /**
     * Environment requested before init created the player; init passes it to the KijkPlayer
     * constructor, after which setEnvironment forwards to the player directly.
     */
    private KijkPlayer.Environment _environmentToSet;

    /**
     * Buttons found in _initViews. The footer play button's tag records which icon it shows, and
     * the big play button's tag becomes non-null once it has been animated away, which stops the
     * hide animation from being replayed.
     */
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
    /**
     * Shown in place of the position text and rewind button when the current video is a live
     * stream.
     */
    private TextView _liveIndicator;
    private TextView _playerPosition;
    private TextView _videoDuration;
    private View _liveSeparator;
    /**
     * Main seek bar; its max and progress are in seconds (SeekProgressRunnable and updatePlaytime
     * divide or pass seconds), and a finished drag multiplies by 1000 before seeking in
     * milliseconds.
     */
    private AdSeekBar _seekBar;
    /**
     * Shape layer of the thumb's default state. minifyOverlay and _showFooter change its stroke
     * width frame by frame, so it must be the same object that sits inside _thumbDrawable.
     */
    private GradientDrawable _defaultStateThumb;
    /**
     * Kept in a field so hideShareOverlay and _hidePlaylistOverlay can put the main seek bar
     * listener back.
     */
    private OnSeekBarChangeAdapter _seekBarListener;
    /**
     * Thin separator views between footer controls; _doRelayout, setPresentationMode and
     * _updateView shrink them to zero width or hide them together with the control they belong to.
     */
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
    /**
     * Play or pause flash shown in the middle of the player; its tag holds the ToastType whose
     * background it currently has.
     */
    private View _toast;
    /**
     * Popups are non-null only while shown: their dismiss listeners set the field back to null,
     * unlock the overlay and restart the minify timer.
     */
    private PopupWindow _volumePopupWindow;
    private PopupWindow _settingsPopupWindow;

    /**
     * Transparent view over the video whose click toggles the overlay; setVideoTouchEnabled
     * attaches or removes that listener.
     */
    private View _touchDetector;

    /**
     * The seek preview code uses the same two values as literals: the preview keeps 8 px from the
     * seek bar's edges, and its pointer triangle may move at most half the preview width minus 32
     * px away from the centre.
     */
    private static final int MIN_INSET_TRIANGLE = 32;
    private static final int MIN_OFFSET_FROM_SIDES = 8;
    /**
     * Inset wrapper around the thumb state list. Its insets grow from 0 to the minimal thumb
     * insets when the footer minifies and shrink back when it is shown.
     */
    private AnimatableInsetDrawable _thumbDrawable;

    /**
     * Poster image shown behind the video; addVideoView hides it and reset, the end screen and
     * external display show it again.
     */
    private SmartImageView _placeholder;
    /**
     * In FULLSCREEN mode setPresentationMode gives the fullscreen button and its separator zero
     * width and the relayout code keeps the button hidden.
     */
    public enum PresentationMode{NORMAL, FULLSCREEN}

    private ViewGroup _adContainer;
    /**
     * Optional app callback; it hears about fullscreen button clicks and about mode changes, and
     * the mode change is logged instead when it is null.
     */
    private FullscreenCallback _fullscreenCallback;
    /**
     * Shape layers of the disabled and pressed thumb states, rebuilt by _applyTheme and restroked
     * with the default shape during footer animations.
     */
    private GradientDrawable _disabledStateThumb;
    private GradientDrawable _pressedStateThumb;
    /**
     * Header and footer slide by changing their top and bottom margins. While an animation runs,
     * the view's tag holds its ValueAnimator so the next show, minify or hide can cancel it; the
     * tag returns to null when the animation reaches the end.
     */
    private ViewGroup _playerHeader;
    private ViewGroup _playerFooter;
    private TextView _videoTitle;
    private RatingBar _ratingBar;
    private SmartImageView _thumbnail;
    /**
     * Next-item preview near the end of a playlist video; while it fades out its tag holds the
     * runnable that will make it GONE.
     */
    private ViewGroup _sneakPeek;


    /**
     * Plugins in the order they were added, which is the order sendEventToPlugins offers events to
     * them and so decides which plugin can consume an event first.
     */
    private List<Plugin> _plugins = new ArrayList<>();
    private ViewGroup _controlBar;
    /**
     * Container for content-rating icons, rebuilt from the video metadata by _updateView.
     */
    private ViewGroup _nicam;
    /**
     * Footer area where ControlPlugin instances add their views and separator views; _applyTheme
     * recolours its children.
     */
    private LinearLayout _pluginLayout;
    /**
     * Seek bar inside the share overlay used to choose a start time; null when the overlay offers
     * no start time, in which case _shareUrlWithFragments adds no start parameter.
     */
    private AdSeekBar _seekBarShare;

    /**
     * Formatter set up in _initViews to print exactly two integer digits and no fraction, used for
     * minutes and seconds.
     */
    private NumberFormat _twoDigitFormat;
    /**
     * Keys of the last prepareToPlay that failed; the next play button press retries them once and
     * clears them.
     */
    private String _retryPlaylistKeys;
    private String _retryKey;
    /**
     * Set by setHeaderOverlayHidden. While true, _showHeader does nothing and minifyOverlay leaves
     * the header alone; event type 2 clears it by showing the header again.
     */
    private boolean _isHeaderHidden = false;
    /**
     * The video now loaded into the player. For a playlist this is the item being played, whose
     * parent is _rootVideoData.
     */
    private VideoData _currentVideoData;
    /**
     * Video data returned by the last prepareToPlay; for a playlist it carries the playlist and
     * its current item, and the play and settings buttons ignore clicks while it is null.
     */
    private VideoData _rootVideoData;
    /**
     * Start position copied from _startPosition by each _updateView; event type 0 seeks to it once
     * when it is greater than zero and then sets it to zero, so later buffering does not seek
     * again.
     */
    private int _seekPosition;
    private int _startPosition;

    /**
     * Same 320 used as a literal in _handleFragmentSelectionOption: the share overlay must be
     * taller than 320 dp to offer the start-time seek bar.
     */
    final int _minHeightShare = 320;
    /**
     * True while the 10 s minify timer from _startMinifyOverlay is pending. A second call in that
     * period minifies at once instead of waiting, and _minifyOverlayRunnable clears it when it
     * runs.
     */
    private boolean _isInDelay = false;

    /**
     * API 21 constructor. Like the other three it runs _init before _applyTheme, because theming
     * writes colours into views that _init inflates and finds and reads the volume from the
     * SoundController that _init initialises.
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
        // The ABI string only feeds the log line: older platforms expose a single CPU_ABI, newer
        // ones a list whose first entry is the preferred ABI.
        String operatingSystem;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            operatingSystem = Build.CPU_ABI;
        } else {
            operatingSystem = Build.SUPPORTED_ABIS[0];
        }
        getLogger().d(TAG, "_init for os: "+operatingSystem);
        // Both handlers bind to the looper of the thread running the constructor, normally the UI
        // thread; overlay timers run on the first and seek bar progress updates on the second.
        _hideAndShowHandler = new Handler();
        _seekProgressHandler = new Handler();

        _initViews();


        // Runs after _initViews because it measures the header and footer found there.
        _preHideOverlays();

        // Initialised here, before _applyTheme runs, because _applyTheme reads the current and
        // maximum volume from the SoundController to pick the volume icon.
        SoundController.getInstance().init(getContext());
    }


    /**
     * Null until init has created the player, or while the player has no configuration;
     * _setCurrentVideo and the overlay methods treat null as "not ready".
     */
    public PlayerConfiguration getPlayerConfiguration() {
        return _player == null ? null : _player.getConfiguration();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The lifecycle manager knows about this view only while it is attached to a window.
        KijkPlayerLifecycleManager.getInstance().registerPlayerView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        KijkPlayerLifecycleManager.getInstance().unregisterPlayerView(this);
    }

    /** Moves header and footer out of sight and hides them */
    private void _preHideOverlays() {
        // UNSPECIFIED specs let the header and footer report their natural heights before the
        // first layout. Negative margins of those heights put them just outside the top and bottom
        // edges, which is the starting point of the show animations that move the margins to 0.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        _playerHeader.measure(widthMeasureSpec, heightMeasureSpec);
        _playerFooter.measure(widthMeasureSpec, heightMeasureSpec);
        int headerHeight = _playerHeader.getMeasuredHeight();
        int footerHeight = _playerFooter.getMeasuredHeight();
        ((ViewGroup.MarginLayoutParams) _playerHeader.getLayoutParams()).topMargin = -headerHeight;
        ((ViewGroup.MarginLayoutParams) _playerFooter.getLayoutParams()).bottomMargin = -footerHeight;
        _playerHeader.setVisibility(View.GONE);
        _playerFooter.setVisibility(View.GONE);
    }

    /** Current subtitle file */
    private String _currentSubtitle;

    /**
     * Null until init. Most public methods reach through it without a check, so they must not be
     * called before init.
     */
    private KijkPlayer _player;
    /**
     * Set to now plus 500 ms when the user releases the seek bar; notifyVideoProgress drops
     * updates until then so that progress reported for the old position does not pull the bar back
     * before the seek takes effect.
     */
    private Date _seekbarUpdatesDisabledUntil = null;

    /**
     * ONLY_TEXT is used while the user drags a seek bar or the share overlay is open, DISABLED
     * after event type 9, and ENABLED again whenever a video is set or an overlay closes;
     * SeekProgressRunnable reads it.
     */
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
    private PositionUpdatesState _positionUpdatesStatus = PositionUpdatesState.ENABLED;
    /**
     * Passed unchanged to every video data request this view makes.
     */
    private String _consumerId;
    private String _fenravoUserId;
    private Boolean _autoMute;


    /**
     * FULL shows header and footer, MINIMALISTIC leaves a thin strip of the footer with the seek
     * bar, NONE hides both. LOCKED (popups and playlist) and SHARED (share overlay) make show,
     * minify and hide do nothing until they are left.
     */
    private enum OverlayState{FULL, MINIMALISTIC, NONE, LOCKED, SHARED}
    private Handler _hideAndShowHandler;
    private Handler _seekProgressHandler;
    private OverlayState _overlayState = OverlayState.NONE;
    /**
     * Read only when init constructs the player, so it has to be set before init.
     */
    private boolean _useMaxBandwidthOnCellular = false;
    private PresentationMode _presentationMode = PresentationMode.NORMAL;
    /**
     * Playlist and share overlays; non-null exactly while they are added to the player root.
     */
    private View _playlistOverlay;
    private View _shareOverlay;
    /**
     * Set by onDestroy so that a prepareToPlay answer arriving afterwards is ignored.
     */
    private boolean _isDestroyed = false;


    /**
     * Reacts to volume changes reported by SoundController: it updates the footer icon, moves an
     * open volume popup's bar to the new value and tells the plugins with event type 26, carrying
     * the volume and the maximum.
     */
    private SoundController.OnVolumeChangeListener _onVolumeChangeListener = new SoundController.OnVolumeChangeListener() {
        @Override
        public void onVolumeChanged(int currentVolume) {
            // UI should display new volume
            int maxVolume = SoundController.getInstance().getMaxVolume();
            _setVolumeIcon(_getVolumeButtonTagForVolume(currentVolume, maxVolume));

            if (_volumePopupWindow != null && _volumePopupWindow.isShowing() && _volumePopupWindow.getContentView() != null) {
                VerticalSeekBar volumeBar = (VerticalSeekBar) _volumePopupWindow.getContentView().findViewById(R.id.volumeBar);
                SeekBar.OnSeekBarChangeListener listener = volumeBar.getOnSeekBarChangeListener();
                // The popup's own listener is detached during these calls so that setting the bar
                // here does not call setVolume and send a second event type 26, and is attached
                // again afterwards.
                volumeBar.setOnSeekBarChangeListener(null);
                volumeBar.setMax(maxVolume);
                volumeBar.setProgress(currentVolume);
                volumeBar.updateThumbAndTrackPosition();
                volumeBar.setOnSeekBarChangeListener(listener);
            }

            getLogger().d(TAG, "Volume changed by user to: " + currentVolume);
            Event volumeChangedEvent = new Event("KijkPlayer", 26);
            volumeChangedEvent.getMetadata().put("metadata_video_sound_volume", currentVolume);
            volumeChangedEvent.getMetadata().put("metadata_video_sound_max",    maxVolume    );
            sendEventToPlugins(volumeChangedEvent);
        }
    };
    /**
     * Attached to _touchDetector by setVideoTouchEnabled; a tap on the video toggles the overlay.
     */
    private View.OnClickListener _videoTouchDetector = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            showHideOverlay();
        }
    };

    /**
     * Second step of the overlay timer chain: FULL goes to MINIMALISTIC when this runs and to NONE
     * another 10 s later, unless something removes the handler's callbacks first.
     */
    private Runnable _minifyOverlayRunnable = new Runnable(){
        @Override
        public void run() {
             // Clearing the flag means the next _startMinifyOverlay waits 10 s again instead of
             // minifying at once.
             _isInDelay = false;
            minifyOverlay();
            _hideAndShowHandler.postDelayed(new Runnable(){
                @Override
                public void run() {
                    hideOverlay();
                }
            }, HIDE_OVERLAY_DELAY);

        }

    };

    /**
     * Which icon the footer play button shows; PLAY and REPLAY make a click go through
     * _playButtonClicked, PAUSE makes it send event type 42.
     */
    public enum PlayButtonStatus {
        PLAY,
        PAUSE,
        REPLAY
    }

    private void _initViews() {
        // The layout is inflated straight into this FrameLayout, so every findViewById below
        // searches this view's own children.
        inflate(getContext(), R.layout.sp_player_view, this);

        _playerHeader = (ViewGroup) findViewById(R.id.playerHeader);
        _playerFooter = (ViewGroup) findViewById(R.id.footer);
        _shareButton = (ImageView) findViewById(R.id.shareButton);
        _videoTitle = (TextView) findViewById(R.id.videoTitle);
        _videoDuration = (TextView) findViewById(R.id.videoDuration);
        _seekBar = (AdSeekBar) findViewById(R.id.seekbar);
        _controlBar = (ViewGroup) findViewById(R.id.controlBar);
        _placeholder = (SmartImageView) findViewById(R.id.placeholder);
        _bigPlayButton = (ImageView) findViewById(R.id.bigPlayButton);
        _bigReplayButton = (ImageView) findViewById(R.id.bigReplayButton);
        _bigExternalDisplayButton = (ImageView) findViewById(R.id.bigExternalDisplay);
        _loadingAnimation = findViewById(R.id.loadingAnimation);
        _separator1 = findViewById(R.id.separator1);
        _separator2 = findViewById(R.id.separator2);
        _separator3 = findViewById(R.id.separator3);
        _separator4 = findViewById(R.id.separator4);
        _separator5 = findViewById(R.id.separator5);
        _separator6 = findViewById(R.id.separator6);
        _separator7 = findViewById(R.id.separator7);
        _separator8 = findViewById(R.id.separator8);
        _separator9 = findViewById(R.id.separator9);
        _separatorTop1 = findViewById(R.id.separatorTop1);
        _liveSeparator = findViewById(R.id.liveSeparator);
        _liveIndicator = (TextView) findViewById(R.id.liveIndicator);
        _playButton = (ImageView) findViewById(R.id.playButton);
        _rewindButton = (ImageView) findViewById(R.id.rewindButton);
        _ratingBar = (RatingBar) findViewById(R.id.videoRating);
        _thumbnail = (SmartImageView) findViewById(R.id.thumbnailImage);
        _volumeButton = (ImageView) findViewById(R.id.volumeButton);
        _logoButton = (ImageView) findViewById(R.id.logoButton);
        _settingsButton = (ImageView) findViewById(R.id.settingsButton);
        _nextButton = (ImageView) findViewById(R.id.nextButton);
        _playlistButton = (ImageView) findViewById(R.id.playlistButton);
        _fullscreenButton = (ImageView) findViewById(R.id.fullscreenButton);
        _playerPosition = (TextView) findViewById(R.id.playerPosition);
        _adContainer = (ViewGroup) findViewById(R.id.adContainer);
        _touchDetector = findViewById(R.id.touchDetector);
        _sneakPeek = (ViewGroup) findViewById(R.id.sneakPeek);
        _nicam = (ViewGroup) findViewById(R.id.nicamIcons);
        _toast = findViewById(R.id.toast);
        _pluginLayout = (LinearLayout) findViewById(R.id.pluginLayout);

        // Wired only after every field above is set, because several listeners use those views.
        _initListeners();

        // Two integer digits exactly: 5 prints as "05", and 125 would print as "25" because higher
        // digits are dropped, which is why callers pass values already reduced modulo 60.
        _twoDigitFormat = new DecimalFormat();
        _twoDigitFormat.setMinimumIntegerDigits(2);
        _twoDigitFormat.setMaximumIntegerDigits(2);
        _twoDigitFormat.setMaximumFractionDigits(0);

        // Next and playlist buttons start hidden and disabled; _updateView shows them for
        // playlists and event type 2 enables them.
        _separator6.setVisibility(GONE);
        _nextButton.setVisibility(GONE);
        _nextButton.setEnabled(false);
        _separator7.setVisibility(GONE);
        _playlistButton.setVisibility(GONE);
        _playlistButton.setEnabled(false);
    }

    private void _initListeners() {
        _bigPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_rootVideoData != null) {
                    _bigPlayButton.setClickable(false);
                    _bigPlayButton.setTag("play_button_hidden");
                    _bigPlayButton.animate()
                            .scaleX(0)
                            .scaleY(0)
                            .alpha(0)
                            .setDuration(300)
                            .setInterpolator(new AccelerateInterpolator());
                    setPlayButtonStatus(PlayButtonStatus.PAUSE, false);
                    play();
                }
            }
        });

        // Replays the finished video: restores the PAUSE icon, hides the replay button, resumes
        // position updates, resets the time text, re-enables taps, reloads the video by vpa key
        // and then sends event type 41.
        _bigReplayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setPlayButtonStatus(PlayButtonStatus.PAUSE, false);
                _bigReplayButton.setVisibility(GONE);
                // Event type 9 set position updates to DISABLED at the end of playback, so they
                // are switched back on before the replay starts.
                _positionUpdatesStatus = PositionUpdatesState.ENABLED;
                _resetPosition();
                setVideoTouchEnabled(true);
                _replayVideo();

                // At most one plugin may consume this event; when none does, sendEventToPlugins
                // hides the replay button, starts playback and flashes the play toast.
                Event playButtonEvent = new Event("KijkPlayer", 41);
                playButtonEvent.setMaxConsumes(1);
                sendEventToPlugins(playButtonEvent);
            }
        });

        // Listener of the main seek bar. While the user drags, it shows a thumbnail preview above
        // the bar that follows the thumb, and on release it seeks and removes the preview again.
        _seekBarListener = new OnSeekBarChangeAdapter() {
            private View _thumbnailHolder;
            private ImageView thumbnailImage;
            private TriangleView _triangleView;
            private ThumbnailHelper _thumbnailHelper;

            @Override
            public void onStartTrackingTouch(SeekBar seekbar) {
                // Playback keeps updating the time text during the drag but no longer moves the
                // bar under the user's finger.
                _positionUpdatesStatus = PositionUpdatesState.ONLY_TEXT;

                // create the thumbnail view and arrange it above the seekbar
                RelativeLayout parent = (RelativeLayout) findViewById(R.id.playerRoot);
                // Inflating against the parent with attach false gives the holder RelativeLayout
                // parameters, which are needed to place it above the footer before it is added.
                _thumbnailHolder = LayoutInflater.from(getContext())
                        .inflate(
                                R.layout.sp_player_scrubber_thumb,
                                parent,
                                false);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) _thumbnailHolder.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.footer);
                layoutParams.bottomMargin = 6;
                parent.addView(_thumbnailHolder);

                // find the thumbnail
                thumbnailImage = (ImageView) _thumbnailHolder.findViewById(R.id.thumbImage);

                // find the triangle
                _triangleView = (TriangleView) _thumbnailHolder.findViewById(R.id.thumbTriangle);

                ((GradientDrawable) thumbnailImage.getBackground()).setColor(_backgroundColor);
                _triangleView.setColor(_backgroundColor);

                // Removing every pending overlay callback keeps the footer up for the whole drag.
                _hideAndShowHandler.removeCallbacksAndMessages(null);
                // A fresh helper per drag; onStopTrackingTouch recycles it and sets the field to
                // null.
                _thumbnailHelper = new ThumbnailHelper();
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                // Only works during a drag, while the holder exists. The preview is centred over
                // the thumb and clamped to stay 8 px inside the seek bar; the triangle is shifted
                // instead so it still points at the thumb. Example: bar width 1000, paddings 16,
                // thumb 32, thumb offset 16 and preview 200 give a track of 968 px; progress 50 of
                // 100 gives 484 px and an offset of 16 + 484 - 100 - 16 = 384, so the preview sits
                // at 384 with a centred triangle.
                if (thumbnailImage != null && _thumbnailHolder != null) {
                    // The layout width of the holder is used, so the preview layout must give it a
                    // fixed pixel width.
                    float relativePosition = (float) progress / (float) seekBar.getMax(); // relative to seek bar
                    int seekbarWidth = seekBar.getWidth();
                    int seekbarThumbWidth = ((AdSeekBar) seekBar).getSeekBarThumb().getIntrinsicWidth();
                    int seekbarThumbOffset = seekBar.getThumbOffset();
                    int thumbnailHolderWidth = _thumbnailHolder.getLayoutParams().width;
                    // the width between start and end of the thumb
                    int trackWidth = seekbarWidth - seekBar.getPaddingLeft() - seekBar.getPaddingRight() - seekbarThumbWidth
                            + seekbarThumbOffset * 2;
                    // Adding 0.5 before the int cast rounds to the nearest pixel instead of
                    // truncating.
                    int progressWidth = (int) ((trackWidth * relativePosition) + 0.5f);
                    int containerOffsetX = seekbarThumbWidth / 2 + progressWidth - thumbnailHolderWidth / 2 - seekbarThumbOffset;

                    int finalPositionX;
                    int trianglePositionX = 0;

                    // keep the thumbnail within the seekbar, shifting the triangle towards the thumb instead
                    if (containerOffsetX < 8) {
                        // Left clamp. With the numbers above and progress 0 the offset is 16 - 100
                        // - 16 = -100, so the preview sits at 8 and the triangle moves by
                        // max(-108, -(100 - 32)) = -68 px.
                        finalPositionX = 8;
                        int d = containerOffsetX - 8;
                        trianglePositionX = Math.max(d, -(thumbnailHolderWidth / 2 - 32));
                    } else if (seekbarWidth - containerOffsetX - thumbnailHolderWidth < 8) {
                        // Right clamp. At progress 100 the offset is 16 + 968 - 100 - 16 = 868 and
                        // 1000 - 868 - 200 = -68 is below 8, so the preview sits at 1000 - 8 - 200
                        // = 792; r is 32, d is 100 - 32 + 16 + 8 - 16 = 76 and the triangle moves
                        // min(76, 68) = 68 px.
                        finalPositionX = seekbarWidth - 8 - thumbnailHolderWidth;
                        int r = seekbarWidth - progressWidth;
                        int d = thumbnailHolderWidth / 2 - r + (seekbarThumbWidth / 2) + 8 - seekbarThumbOffset;
                        trianglePositionX = Math.min(d, thumbnailHolderWidth / 2 - 32);
                    } else {
                        finalPositionX = containerOffsetX;
                    }

                    // Translation is added to the holder's layout position, so these values are
                    // offsets from where the layout put it.
                    _thumbnailHolder.setTranslationX(finalPositionX);
                    _triangleView.setTranslationX(trianglePositionX);

                    // Load seekbar thumbnail
                    if (_currentVideoData != null
                            && _currentVideoData.getMetadata() != null
                            && !TextUtils.isEmpty(_currentVideoData.getMetadata().getSeekThumbUrl())) {
                        // The helper gets the seek thumb URL and the progress in seconds; the
                        // holder is made visible only once a thumbnail has been delivered, so
                        // without a seek thumb URL no preview appears.
                        _thumbnailHelper.loadThumbFromUrl(_currentVideoData.getMetadata().getSeekThumbUrl(), progress, new ThumbnailHelper.OnThumbLoadListener() {
                            @Override
                            public void onThumbLoaded(Bitmap thumb) {
                                thumbnailImage.setImageBitmap(thumb);
                                _thumbnailHolder.setVisibility(VISIBLE);
                            }
                        });
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Starts the 500 ms window in which notifyVideoProgress ignores progress reports.
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.MILLISECOND, 500);
                _seekbarUpdatesDisabledUntil = cal.getTime();

                // Progress is in seconds and seek takes milliseconds: releasing at 90 seeks to
                // 90000.
                seek((long) seekBar.getProgress() * 1000);

                // Full position updates resume once the seek has been requested.
                _positionUpdatesStatus = PositionUpdatesState.ENABLED;
                ((ViewGroup) _thumbnailHolder.getParent()).removeView(_thumbnailHolder);
                // With the holder gone, onProgressChanged skips the preview for the programmatic
                // progress updates that follow.
                _thumbnailHolder = null;

                _thumbnailHelper.recycle();
                _thumbnailHelper = null;

                // onStartTrackingTouch removed the pending timers but left _isInDelay as it was,
                // so if a 10 s delay was pending when the drag began this minifies at once;
                // otherwise a fresh 10 s delay starts.
                _startMinifyOverlay();
            }
        };
        _seekBar.setOnSeekBarChangeListener(_seekBarListener);

        // Opening the volume popup locks the overlay until the popup is dismissed.
        _volumeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                _showVolumePopup();
            }
        });

        _shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                _showShareOverlay();
            }
        });

        // The jump is posted so it runs after the click has been handled. It subtracts 15000 ms
        // and clamps at zero: at 9000 ms it computes -6000 and seeks to 0.
        _rewindButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        int positionInMilliseconds = (int) (_player.getCurrentPosition() - (15 * 1000)); // in milliseconds
                        seek(Math.max(0, positionInMilliseconds));
                    }
                });
            }
        });

        setVideoTouchEnabled(true);

        // Unregistered in onDestroy.
        SoundController.getInstance().registerVolumeChangeListener(_onVolumeChangeListener);

        // Playlist and settings clicks are ignored until prepareToPlay has delivered video data.
        _playlistButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (_rootVideoData != null) {
                    _showPlaylistOverlay();
                }
            }
        });

        _settingsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_rootVideoData != null) {
                    _showSettingsPopup();
                }
            }
        });

        // Opens the video's link URL with ACTION_VIEW; nothing happens while no video is loaded.
        _logoButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_currentVideoData != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(_currentVideoData.getMetadata().getLinkUrl()));
                    getContext().startActivity(intent);
                }
            }
        });

        _nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_rootVideoData != null) {
                    _playNextVideo();
                }
            }
        });
    }

    /**
     * Turning taps off is used for the end screen and onDestroy, so a tap then can no longer bring
     * the overlay back.
     */
    public void setVideoTouchEnabled(boolean enabled) {
        if (enabled) {
            _touchDetector.setOnClickListener(_videoTouchDetector);
        } else {
            _touchDetector.setOnClickListener(null);
        }
    }

    /**
     * Only init reads this value, so changing it afterwards has no effect on the existing player.
     */
    public void setUseMaxBandwidthOnCellular(boolean useMaxBandwidthOnCellular) {
        _useMaxBandwidthOnCellular = useMaxBandwidthOnCellular;
    }

    public void setAutoMute(Boolean autoMute) {
        _autoMute = autoMute;
    }

    public Boolean getAutoMute() {
        return _autoMute;
    }

    /**
     * Requires init to have run, because it reads the environment from the player.
     */
    public KijkPlayer.Environment getEnvironment() {
        return _player.getEnvironment();
    }

    /**
     * Before init the environment is held in _environmentToSet and handed to the KijkPlayer
     * constructor; after init it goes to the player straight away.
     */
    public void setEnvironment(KijkPlayer.Environment environment) {
        if (_player != null) {
            _player.setEnvironment(environment);
        } else {
            _environmentToSet = environment;
        }
    }

    /**
     * Reads the player colours and applies them to every themed control. The style resource comes
     * from suppliedStyleResId or else from the view's attributes or the context theme; the eight
     * colours are read from that style and checked, then thumbs, progress, markers, icons,
     * separators, plugin views and open popups are rebuilt with them.
     */
    private void _applyTheme(final Context context, AttributeSet attrs, Integer suppliedPrimaryColor, Integer suppliedStyleResId) {
        final int _primaryColorAttributeId = R.attr.spPlayerPrimaryColor;
        final int _backgroundColorAttributeId = R.attr.spPlayerAppearance;
        final int _playerAppearanceResId;
        // Fetch supplied theme props.
        if (suppliedStyleResId != null) {
            // With a supplied style the primary colour is not read again, so it keeps its previous
            // value unless suppliedPrimaryColor is also given.
            _playerAppearanceResId = suppliedStyleResId;
        } else {
            // Attributes on the view win; when none are present the context theme supplies them.
            TypedArray playerAppearanceAttribute = context.obtainStyledAttributes(attrs, new int[]{_backgroundColorAttributeId});
            TypedArray playerPrimaryColorAttribute = context.obtainStyledAttributes(attrs, new int[]{_primaryColorAttributeId});
            // Get playerappearance.
            if (playerAppearanceAttribute == null || playerAppearanceAttribute.getIndexCount() == 0) {
                // Resort to theme attributes.
                playerAppearanceAttribute = context.getTheme().obtainStyledAttributes(new int[]{_backgroundColorAttributeId});
            }
            // -1 means no appearance style was found; the colour lookups below then get no values
            // and the checks further down throw.
            _playerAppearanceResId = playerAppearanceAttribute.getResourceId(0, -1);
            playerAppearanceAttribute.recycle();
            // get primary color.
            if (playerPrimaryColorAttribute == null || playerPrimaryColorAttribute.getIndexCount() == 0) {
                // Resort to theme attributes
                playerPrimaryColorAttribute = context.getTheme().obtainStyledAttributes(new int[]{_primaryColorAttributeId});
            }
            // Integer.MAX_VALUE marks "not defined", which the checks below turn into an
            // exception.
            _primaryColor = playerPrimaryColorAttribute.getColor(0, Integer.MAX_VALUE);
            playerPrimaryColorAttribute.recycle();
        }

        // Get theme properties of supplied group id.
        TypedArray playerAppearance = context.obtainStyledAttributes(_playerAppearanceResId, R.styleable.PlayerAppearance);
        // Read the theme colors.
        _backgroundColor = playerAppearance.getColor(R.styleable.PlayerAppearance_spBackgroundColor, Integer.MAX_VALUE);
        // Every colour defaults to the same Integer.MAX_VALUE marker.
        _widgetColor = playerAppearance.getColor(R.styleable.PlayerAppearance_spWidgetColor, Integer.MAX_VALUE);
        _disabledWidgetColor = playerAppearance.getColor(R.styleable.PlayerAppearance_spDisabledWidgetColor, Integer.MAX_VALUE);
        _textColor = playerAppearance.getColor(R.styleable.PlayerAppearance_spTextColor, Integer.MAX_VALUE);
        _highlightedTextColor = playerAppearance.getColor(R.styleable.PlayerAppearance_spHighlightedTextColor, Integer.MAX_VALUE);
        _separatorColor = playerAppearance.getColor(R.styleable.PlayerAppearance_spSeparatorColor, Integer.MAX_VALUE);
        _progressBackgroundColor = playerAppearance.getColor(R.styleable.PlayerAppearance_spProgressBackgroundColor, Integer.MAX_VALUE);

        // TypedArrays are recycled as soon as their values have been read.
        playerAppearance.recycle();

        // An explicit primary colour, as passed by setTheme or the fullscreen switch, overrides
        // whatever the theme gave.
        if (suppliedPrimaryColor != null) {
            _primaryColor = suppliedPrimaryColor;
        }

        // Any missing colour stops here with an exception naming the colour, so a themed context
        // or view attribute is a precondition for constructing this view.
        if (_backgroundColor == Integer.MAX_VALUE) {
            throw new IllegalStateException("Background color for the player view has not been defined for the PlayerView. Make sure to set a player theme on the context or the view itself.");
        }

        if (_textColor == Integer.MAX_VALUE) {
            throw new IllegalStateException("Text color for the player view has not been defined for the PlayerView. Make sure to set a player theme on the context or the view itself.");
        }

        if (_highlightedTextColor == Integer.MAX_VALUE) {
            throw new IllegalStateException("Highlighted text color for the player view has not been defined for the PlayerView. Make sure to set a player theme on the context or the view itself.");
        }

        if (_primaryColor == Integer.MAX_VALUE) {
            throw new IllegalStateException("The primary color for the player view has not been defined for the PlayerView. Make sure to set a player theme on the context or the view itself.");
        }

        if (_disabledWidgetColor == Integer.MAX_VALUE) {
            throw new IllegalStateException("The disabled widget color for the player view has not been defined for the PlayerView. Make sure to set a player theme on the context or the view itself.");
        }

        if (_progressBackgroundColor == Integer.MAX_VALUE) {
            throw new IllegalStateException("Progress background color for the player view has not been defined for the PlayerView. Make sure to set a player theme on the context or the view itself.");
        }

        if (_widgetColor == Integer.MAX_VALUE) {
            throw new IllegalStateException("Widget color for the player view has not been defined for the PlayerView. Make sure to set a player theme on the context or the view itself.");
        }

        if (_separatorColor == Integer.MAX_VALUE) {
            throw new IllegalStateException("Separator color for the player view has not been defined for the PlayerView. Make sure to set a player theme on the context or the view itself.");
        }

        // Set player colors for the various player components that do restyling.
        _playerHeader.setBackgroundDrawable(new ColorDrawable(_backgroundColor));
        // Header and control bar take the theme background colour.
        _controlBar.setBackgroundDrawable(new ColorDrawable(_backgroundColor));

        _videoTitle.setTextColor(_textColor);
        _videoDuration.setTextColor(_textColor);

        // Set colors for the thumb, making sure to keep the thumb inset/outset/stroke state in mind.
        StateListDrawable newThumbDrawable = new StateListDrawable();
        // Three separate copies are mutated so that colouring one state's shape does not change
        // the others or other users of the same resource.
        LayerDrawable disabledThumb = (LayerDrawable) getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb);
        LayerDrawable pressedThumb = (LayerDrawable) getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb);
        LayerDrawable defaultThumb = (LayerDrawable) getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb);
        disabledThumb.mutate();
        pressedThumb.mutate();
        defaultThumb.mutate();
        // Layer 1 of the thumb resource is expected to be the GradientDrawable that carries the
        // colour and stroke.
        _disabledStateThumb = (GradientDrawable) disabledThumb.getDrawable(1);
        _disabledStateThumb = (GradientDrawable) disabledThumb.getDrawable(1);

        _disabledStateThumb.setColor(_disabledWidgetColor);
        // The pressed thumb gets a stroke halfway between the primary colour and white, from
        // _getStrokeColorPressed.
        _pressedStateThumb = (GradientDrawable) pressedThumb.getDrawable(1);
        _pressedStateThumb.setStroke(getResources().getDimensionPixelSize(R.dimen.sp_scrubber_thumb_stroke_size), _getStrokeColorPressed());
        _pressedStateThumb.setColor(_primaryColor);
        _defaultStateThumb = (GradientDrawable) defaultThumb.getDrawable(1);
        _defaultStateThumb.setColor(_primaryColor);
        // StateListDrawable uses the first state that matches, so disabled is listed before
        // pressed and the wildcard default comes last.
        newThumbDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledThumb);
        newThumbDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedThumb);
        newThumbDrawable.addState(StateSet.WILD_CARD, defaultThumb);
        LayerDrawable layerDrawable = (LayerDrawable) _seekBar.getProgressDrawable();
        // The progress clip level (0 to 10000) is copied so that a theme switch does not visually
        // reset the progress.
        int oldProgressLevel = layerDrawable.findDrawableByLayerId(android.R.id.progress).getLevel();

        final int inset = 0;
        // The new thumb starts with zero insets, the look of the full footer.
        _thumbDrawable = new AnimatableInsetDrawable(newThumbDrawable, inset);

        _seekBar.setThumb(_thumbDrawable);
        _seekBar.setThumbOffset(getResources().getDimensionPixelOffset(R.dimen.sp_scrubber_thumb_offset));
        // When the footer is already minimal and no footer animation is running, the minimal
        // insets, strokes and thumb offset are applied now, because the new thumb was created with
        // full-footer values.
        if (_playerFooter.getTag() == null && _overlayState == OverlayState.MINIMALISTIC) {
            // Apply the minimalistic thumb insets and strokes.
            int topInset = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_top);
            int sideInset = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_sides);
            int bottomInset = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_bottom);
            int thumbOffset = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_thumb_offset);
            int thumbStrokeSize = getResources().getDimensionPixelSize(R.dimen.sp_minimal_thumb_stroke_size);
            _thumbDrawable.setInsets(sideInset, topInset, sideInset, bottomInset);
            _defaultStateThumb.setStroke(thumbStrokeSize, Color.WHITE);
            _pressedStateThumb.setStroke(thumbStrokeSize, _getStrokeColorPressed());
            _disabledStateThumb.setStroke(thumbStrokeSize, Color.WHITE);
            _seekBar.setThumbOffset(thumbOffset);
        }
        // Applies the new thumb offset and insets to the seek bar's layout.
        _seekBar.updateThumbAndTrackPosition();

        // The progress layer becomes a primary-coloured fill clipped from the left, at the level
        // saved above.
        ColorDrawable progressDrawable = new ColorDrawable(_primaryColor);
        ClipDrawable clipProgressDrawable = new ClipDrawable(progressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        clipProgressDrawable.setLevel(oldProgressLevel);
        layerDrawable.setDrawableByLayerId(android.R.id.progress, clipProgressDrawable);
        progressDrawable.setColor(_primaryColor);
        // Set the background marker drawable.
        MarkerDrawable markerDrawable = new MarkerDrawable(getContext());
        // Ad markers use 80 % of each channel of the primary colour: a primary of (200, 100, 50)
        // gives (160, 80, 40).
        final int adSegmentColor = Color.rgb((int)(0.8 * Color.red(_primaryColor)), (int)(0.8 * Color.green(_primaryColor)), (int)(0.8 * Color.blue(_primaryColor)));
        markerDrawable.setMarkerColor(adSegmentColor);

        // Apply existing markers on the new marker drawable.
        Drawable oldLayerDrawable = layerDrawable.findDrawableByLayerId(android.R.id.background);
        // Markers and their duration are copied from the old marker drawable so that ad markers
        // survive a theme switch; when the layout's original background is not a MarkerDrawable
        // there is nothing to copy.
        if (oldLayerDrawable instanceof MarkerDrawable) {
            MarkerDrawable oldMarkerDrawable = (MarkerDrawable) oldLayerDrawable;
            if (oldMarkerDrawable.getMarkers() != null) {
                markerDrawable.clearMarkers();
                markerDrawable.setMillisecondsDuration(oldMarkerDrawable.getMillisecondsDuration());
                markerDrawable.addMarkers(oldMarkerDrawable.getMarkers());
            }
        }
        // The marker drawable becomes the progress background, coloured with the progress
        // background colour.
        layerDrawable.setDrawableByLayerId(android.R.id.background, markerDrawable);
        markerDrawable.setColor(_progressBackgroundColor);

        // Buttons
        // Set icons for player buttons.
        ButtonHelper.setBigPlayButtonDrawable(getContext(), _bigPlayButton, _primaryColor, _backgroundColor);
        // Button icons get a primary-coloured pressed state and a widget-coloured default state.
        _rewindButton.setImageDrawable(
                ButtonHelper.getButtonStatesDrawable(getContext(), R.drawable.sp_rewind_15, _primaryColor, _widgetColor));
        _shareButton.setImageDrawable(
                ButtonHelper.getButtonStatesDrawable(getContext(), R.drawable.sp_share, _primaryColor, _widgetColor));

        // Play button
        // Use the tag of the play button to tell whether it shows replay.
        final boolean playing = _player != null && _player.isPlaying();
        // The icon shown before the switch is kept: replay when the tag says replay and nothing
        // plays, otherwise pause or play by playback state. Passing true for the theme switch
        // forces setPlayButtonStatus to redraw even when the status is unchanged.
        if (!playing && _playButton.getTag() != null && _playButton.getTag() == "play_button_shows_replay") {
            setPlayButtonStatus(PlayButtonStatus.REPLAY, true);
        } else {
            setPlayButtonStatus(playing ? PlayButtonStatus.PAUSE : PlayButtonStatus.PLAY, true);
        }

        //Separators
        _separator1.setBackgroundColor(_separatorColor);
        // Every fixed separator takes the separator colour.
        _separator2.setBackgroundColor(_separatorColor);
        _separator3.setBackgroundColor(_separatorColor);
        _separator4.setBackgroundColor(_separatorColor);
        _separator5.setBackgroundColor(_separatorColor);
        _separator6.setBackgroundColor(_separatorColor);
        _separator7.setBackgroundColor(_separatorColor);
        _separator8.setBackgroundColor(_separatorColor);
        _separator9.setBackgroundColor(_separatorColor);
        _separatorTop1.setBackgroundColor(_separatorColor);
        _liveSeparator.setBackgroundColor(_separatorColor);

        // Plugin views get the same treatment: children tagged "separator" (as made by
        // getNewDivider) take the separator colour, ControlViews the widget and primary colours.
        for (int i = 0; i < _pluginLayout.getChildCount(); i++) {
            View child = _pluginLayout.getChildAt(i);
            if ("separator".equals(child.getTag())) {
                child.setBackgroundColor(_separatorColor);
            } else if (child instanceof ControlView) {
                ControlView controlView = (ControlView) child;
                controlView.setViewTint(_widgetColor, _primaryColor);
            }
        }

        _liveIndicator.setTextColor(_textColor);

        // Set image shape and color for live indicator
        GradientDrawable indicatorDrawable = (GradientDrawable) _liveIndicator.getCompoundDrawables()[0];
        // The live indicator's left compound drawable must be a GradientDrawable; its dot takes
        // the primary colour.
        indicatorDrawable.setColor(_primaryColor);

        // Rating stars are tinted: empty in widget colour, filled in primary colour.
        LayerDrawable stars = (LayerDrawable) _ratingBar.getProgressDrawable();
        stars.findDrawableByLayerId(android.R.id.background).setColorFilter(_widgetColor, PorterDuff.Mode.SRC_IN);
        stars.findDrawableByLayerId(android.R.id.progress).setColorFilter(_primaryColor, PorterDuff.Mode.SRC_IN);

        // The volume icon is rebuilt from the current volume so it uses the new colours.
        _setVolumeIcon(_getVolumeButtonTagForVolume(SoundController.getInstance().getCurrentVolume(), SoundController.getInstance().getMaxVolume()));
        _playlistButton.setImageDrawable(
                ButtonHelper.getButtonStatesDrawable(getContext(), R.drawable.sp_playlist, _primaryColor, _widgetColor));
        _nextButton.setImageDrawable(
                ButtonHelper.getButtonStatesDrawable(getContext(), R.drawable.sp_next, _primaryColor, _widgetColor));
        _settingsButton.setImageDrawable(
                ButtonHelper.getButtonStatesDrawable(getContext(), R.drawable.sp_settings, _primaryColor, _widgetColor));
        // The fullscreen button keeps its mode and only gets new colours.
        _setFullscreenButtonMode(!isFullscreen() ? "fullscreen_go_to_full" : "fullscreen_go_to_small");

        // Volume popupwindow and settings popupwindow
        if (_volumePopupWindow != null) {
            // Dismiss existing popup
            _volumePopupWindow.dismiss();
            // Open popups are dismissed and shown again so they are drawn with the new colours.
            _showVolumePopup();
        }
        if (_settingsPopupWindow != null) {
            _settingsPopupWindow.dismiss();
            _showSettingsPopup();
        }
    }

    /**
     * Provides a way to show animated loading indicator. Usually a gif.<br>
     * <br>
     * When the gif cannot be loaded, resort to a default animation.
     * @param url the gif url pointing at the gif to use. Use an empty value to use the default animation.
     */
    public void setLoadingGif(String url) {
        // The listener falls back to the packaged frame animation when the GIF fails to load.
        GifLoader.GifLoadListener callback = new GifLoader.GifLoadListener() {

            @Override
            public void onSuccess(GifAnimationDrawable animation) {
                _setLoadingAnimation(animation);
            }

            @Override
            public void onError() {
                AnimationDrawable drawable = (AnimationDrawable) ContextCompat.getDrawable(getContext(), R.drawable.sp_loader_animation);
                _setLoadingAnimation(drawable);
            }
        };

        // An empty URL skips loading and goes straight to the default animation.
        if (TextUtils.isEmpty(url)) {
            callback.onError();
        } else {
            GifLoader.loadGif(url, callback);
        }
    }

    /**
     * The loading view is sized to the animation's minimum size before it gets the animation as
     * background.
     */
    private void _setLoadingAnimation(AnimationDrawable drawable) {
        _loadingAnimation.getLayoutParams().width = drawable.getMinimumWidth();
        _loadingAnimation.getLayoutParams().height = drawable.getMinimumHeight();
        _loadingAnimation.setBackgroundDrawable(drawable);
    }

    /**
     * Sets the player theme which should be applied to the wrapped player and notifies the plugins of the switch.
     * @param color The primary color to apply. Use null to use the theme's primary color.
     * @param styleResId the resource id of the player appearance style to apply.
     */
    public void setTheme(Integer color, Integer styleResId) {
        // Re-themes with the given colour and style and then sends event type 40 so the plugins
        // can follow.
        _applyTheme(getContext(), null, color, styleResId);
        Event switchColorEvent = new Event("KijkPlayer", 40);
        sendEventToPlugins(switchColorEvent);
    }

    public int getBackgroundColor() {
        return _backgroundColor;
    }
    public int getProgressBackgroundColor() {
        return _progressBackgroundColor;
    }

    public int getPrimaryColor() {
        return _primaryColor;
    }

    /**
     * Initializes the view and creates the player.
     *
     * @param consumerId the consumerId to use to ident with the API.
     */
    public void init(String consumerId) {
        // Shorthand for init without a user id and with the default license type.
        init(consumerId, null);
    }

    /**
     * Initializes the view and creates the player.
     *
     * @param consumerId the consumerId to use to ident with the API.
     * @param fenravoUserId optional user id, may be null.
     */
    public void init(String consumerId, String fenravoUserId) {
        init(consumerId, fenravoUserId, KijkPlayer.LicenseType.DEFAULT);
    }

    /**
     * Initializes the view and creates the player.
     *
     * @param consumerId the consumerId to use to ident with the API.
     * @param fenravoUserId optional user id, may be null.
     * @param licenseType the license type to use.
     */
    public void init(String consumerId, String fenravoUserId, KijkPlayer.LicenseType licenseType) {
        // Ids are kept for the video data requests this view makes later.
        _consumerId = consumerId;
        _fenravoUserId = fenravoUserId;
        // An environment set before init goes into the player's constructor; otherwise the
        // player's default is used.
        if (_environmentToSet == null) {
            _player = new KijkPlayer(getContext(), consumerId, fenravoUserId, licenseType, _useMaxBandwidthOnCellular);
        } else {
            _player = new KijkPlayer(getContext(), consumerId, fenravoUserId, licenseType, _useMaxBandwidthOnCellular, _environmentToSet);
        }
        // The player gets a reference back to this view before any events are wired.
        _player.setPlayerView(this);

        // Every player event is forwarded to sendEventToPlugins; for type 27 the current video is
        // handed to the player again first.
        _player.setPlayerEventListener(new KijkPlayer.PlayerEventListener() {
            @Override
            public void onEvent(Event e) {
                // On event type 27 the current video is set again.
                if (e.getType() == 27 && _currentVideoData != null) {
                    _setCurrentVideo(_currentVideoData);
                }
                sendEventToPlugins(e);
            }
        });
    }

    public void setFullscreenCallback(FullscreenCallback fullscreenCallback) {
        _fullscreenCallback = fullscreenCallback;
    }

    /**
     * Prepares the player for playback of the given vpa key, without playlist keys.
     * @param vpaKey the vpa key to prepare
     */
    public void prepareToPlay(String vpaKey) {
        prepareToPlay(vpaKey, null);
    }

    public void prepareToPlay(final String vpaKey, final String playListKeys) {
        // Requires init, because the request reads the environment from the player. The answer
        // becomes _rootVideoData: for a playlist the item matching the requested key is played,
        // otherwise _playNextVideo starts the root video itself.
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
                    // A response that arrives after onDestroy is logged and ignored.
                    if (_isDestroyed) {
                        getLogger().i(TAG, "VideoData loaded after player was destroyed.");
                        return;
                    }

                    // A null answer is treated as a failed request.
                    if (videoData == null) {
                        onError();
                        return;
                    }

                    // Root data is replaced before choosing what to play, because the
                    // _playNextVideo variants read it.
                    _rootVideoData = videoData;
                    // Playlists start at the item matching the requested vpa key; if there is no
                    // such item, the null falls through to _playNextVideo().
                    if (videoData.isPlaylist()) {
                        _playNextVideo(videoData.getPlaylist().getVideo(videoData.getVpaKey()));
                    } else {
                        _playNextVideo();
                    }
                }

                @Override
                public void onError() {
                    // The keys are stored so the next play button press can retry this request
                    // once.
                    displayErrorDialog(nl.zallevel.player.log.Error.VIDEO_NOT_FOUND);
                    _retryKey = vpaKey;
                    _retryPlaylistKeys = playListKeys;
                }
            }
        );
    }

    /**
     * Loads the full video data for one playlist item; when the item is null or its request fails,
     * it falls back to playing the next video in order.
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
                        // The loaded item gets the playlist root as parent.
                        videoData.setParent(_rootVideoData);
                        LayerDrawable progressDrawable = (LayerDrawable) _seekBar.getProgressDrawable();
                        MarkerDrawable markerDrawable = (MarkerDrawable) progressDrawable.findDrawableByLayerId(android.R.id.background);
                        // Ad markers of the previous video are cleared before the new one is
                        // shown.
                        markerDrawable.clearMarkers();
                        // The playlist's current item is moved before _setCurrentVideo, so
                        // _updateView already sees the right index when it decides whether to show
                        // the next button.
                        _rootVideoData.getPlaylist().setCurrentItem(playlistVideo);
                        _setCurrentVideo(videoData);
                    }

                    @Override
                    public void onError(String message) {
                        // On failure, _playNextVideo() tries the next playlist item instead.
                        _playNextVideo();
                    }
                }
            );
        } else {
            _playNextVideo();
        }
    }

    /**
     * Plays whatever _nextVideo yields, falling back to the root video data when that is null.
     */
    private void _playNextVideo() {
        _nextVideo(new VideoDataRequest.VideoDataCallback() {
            @Override
            public void onSuccess(VideoData videoData) {
                if (videoData != null) {
                    _setCurrentVideo(videoData);
                } else if (_rootVideoData != null) {
                    // A single video reaches this branch on replay: _nextVideo returns null
                    // because a current video exists, and the root data that prepareToPlay just
                    // stored is played instead.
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
        // The error text is built from a string template with the error's code and its text.
        String errorText = getContext().getString(R.string.sp_template_error_text, error.getErrorCode(), error.getErrorText(getContext()));

        displayErrorDialog(errorText);
    }

    public void displayErrorDialog(int errorCode) {
        // Builds a general error text from a numeric code.
        final String errorText = getContext().getString(R.string.sp_error_general, Integer.toString(errorCode));

        displayErrorDialog(errorText);
    }

    /**
     * Shows a borderless themed dialog with the given text; a tap on the dialog, the back key or a
     * touch outside closes it.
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
        // The text is parsed as HTML and links in it are clickable and coloured with the primary
        // colour.
        errorTextView.setText(Html.fromHtml(errorText));
        errorTextView.setMovementMethod(LinkMovementMethod.getInstance());
        errorTextView.setTextColor(_textColor);
        errorTextView.setLinkTextColor(_primaryColor);

        /* Change the background color of the dialog */
        GradientDrawable dialogBg = (GradientDrawable) errorDialogView.getBackground();
        dialogBg.setColor(_backgroundColor);

        // The width comes from a dimension and the height wraps the content.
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

        // The context must be an Activity; the dialog is skipped and logged when that activity is
        // finishing.
        if (!((Activity) getContext()).isFinishing()) {
            errorDialog.show();
            getLogger().i(TAG, "Showing error dialog with text: " + errorTextView.getText().toString());
        } else {
            getLogger().i(TAG, "Error dialog was not shown because the activity is already finishing!");
        }
    }

    /**
     * Makes videoData current. With a player configuration it notifies the plugins, hands the data
     * to the player, restores position updates and redraws the overlay; without one it only stores
     * the data.
     */
    private void _setCurrentVideo(VideoData videoData) {
        _currentVideoData = videoData;
        if (getPlayerConfiguration() != null) {
            // Plugins are notified before the player gets the data.
            for (Plugin plugin : _plugins) {
                plugin.onVideoDataLoaded(_currentVideoData);
            }
            _player.setVideoData(_currentVideoData);

            // Position updates may have been DISABLED by the end of the previous video, so they
            // are enabled again.
            _positionUpdatesStatus = PositionUpdatesState.ENABLED;
            _resetPosition();
            _updateView();
        }
    }

    /**
     * Shows "00:00 / duration" for the current video; it needs a current video with metadata and
     * does nothing when the duration is null.
     */
    private void _resetPosition() {
        if (_currentVideoData.getMetadata().getDuration() != null) {
            _setPlayerPositionText(0, _currentVideoData.getMetadata().getDuration().intValue());
        }
    }

    public PresentationMode getPresentationMode() {
        return _presentationMode;
    }

    /**
     * FULLSCREEN gives the fullscreen button and its separator zero width and enters fullscreen if
     * needed; NORMAL restores their widths and leaves fullscreen if needed.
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

    /**
     * Redraws header and footer from the current video and the player configuration; both must be
     * non-null. It sets title, rating, duration, share, thumbnails, playlist buttons, live mode
     * and rating icons, then shows the overlay from scratch and re-runs the footer fitting.
     */
    private void _updateView() {
        PlayerConfiguration playerConfiguration = getPlayerConfiguration();

        // The configured start position becomes the pending seek that event type 0 performs.
        _seekPosition = _startPosition;

        /* Layout the title */
        if (playerConfiguration.getShowTitle()) {
            // A hidden title gets zero height so it takes no space in the header.
            _videoTitle.setText(_currentVideoData.getMetadata().getTitle());
            _videoTitle.setVisibility(View.VISIBLE);
            ((ViewGroup.MarginLayoutParams) _videoTitle.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            ((ViewGroup.MarginLayoutParams) _videoTitle.getLayoutParams()).height = 0;
            _videoTitle.setVisibility(View.INVISIBLE);
        }

        // Rating width and margin go to zero when ratings are off, removing the bar from the
        // header layout.
        if (playerConfiguration.getShowRating()) {
            _ratingBar.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.sp_show_rating_width);
            ((ViewGroup.MarginLayoutParams) _ratingBar.getLayoutParams()).rightMargin = getResources().getDimensionPixelSize(R.dimen.sp_show_rating_margin_right);
            _ratingBar.setRating(_currentVideoData.getMetadata().getRating());
        } else {
            _ratingBar.getLayoutParams().width = 0;
            ((ViewGroup.MarginLayoutParams) _ratingBar.getLayoutParams()).rightMargin = 0;
        }

        // The duration is only filled in when the metadata has one; when it is missing, the view
        // keeps its previous text and visibility.
        if (playerConfiguration.getShowVideoDuration()) {
            if (_currentVideoData.getMetadata().getDuration() != null) {
                _videoDuration.setText(_formatVideoDuration(_currentVideoData.getMetadata().getDuration().intValue()));
                _videoDuration.setVisibility(View.VISIBLE);
            }
        } else {
            _videoDuration.setVisibility(View.GONE);
        }

        /* Disable the seek bar for LIVE */
        _seekBar.setEnabled(!_currentVideoData.getMetadata().getIsLive());

        // Sharing needs a link URL, so the share button is hidden without one.
        if (TextUtils.isEmpty(_currentVideoData.getMetadata().getLinkUrl())) {
            _shareButton.setVisibility(View.GONE);
        } else {
            _shareButton.setVisibility(View.VISIBLE);
        }

        // The poster is loaded into the placeholder shown behind the video.
        _placeholder.setImageUrl(_currentVideoData.getMetadata().getPosterUrl());

        if (playerConfiguration.getShowThumb()) {
            _thumbnail.setImageUrl(_currentVideoData.getMetadata().getThumbUrl());
            _thumbnail.setVisibility(View.VISIBLE);
        } else {
            _thumbnail.setVisibility(View.GONE);
        }

        // Playlist controls appear only when the video is a playlist item and the configuration
        // allows them.
        if (_currentVideoData.isPlaylist() && playerConfiguration.getShowPlaylist()) {
            int currentIndex = _rootVideoData.getPlaylist().getCurrentIndex();
            // The next button is shown only when a later item exists: with 5 items, index 3 shows
            // it and index 4 hides it.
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
            // Live streams lose rewind, position text and seeking and show the live indicator
            // instead.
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

        // Icons are rebuilt on every call; when the configuration shows them but the metadata has
        // none, the container is left empty without changing its visibility.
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

                // Items without a drawable are logged and skipped.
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

        // State is forced to NONE first so that _showOverlay does not return early on FULL;
        // isInitial true lets the configuration keep the header hidden at first.
        _overlayState = OverlayState.NONE;
        _showOverlay(true);

        // Popups from the previous video are closed.
        _hideAllPopups();

        // The marker drawable needs the duration in milliseconds to place ad markers along the
        // bar.
        if (_currentVideoData.getMetadata().getDuration() != null) {
            LayerDrawable progress = (LayerDrawable) _seekBar.getProgressDrawable();
            ((MarkerDrawable) progress.findDrawableByLayerId(android.R.id.background)).setMillisecondsDuration(_currentVideoData.getMetadata().getDurationInMilliseconds());
        }

        // Footer contents may have changed, so the fitting pass runs again.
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
     * Takes seconds. Under 60 s it shows seconds (45 gives the seconds string with 45); from 60 s
     * up to 299 s minutes and seconds (125 gives 2 and 5); from 300 s only whole minutes (600
     * gives 10).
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

    /**
     * Event type 20 may be consumed by at most one plugin; whether or not one does,
     * sendEventToPlugins then reloads the current video's data and passes it to the player's
     * onResume.
     */
    public void onResume() {
        Event event = new Event("KijkPlayer", 20);
        event.setMaxConsumes(1);
        sendEventToPlugins(event);
    }

    /**
     * Plugins hear about the pause before the player is paused.
     */
    public void onPause() {
        Event event = new Event("KijkPlayer", 21);
        sendEventToPlugins(event);

        _player.onPause();
    }

    /**
     * Tears the view down in order: the flag stops late prepare callbacks, the overlay is hidden,
     * taps and the volume listener are removed, plugins get event type 24, the image cache
     * directory is cleared, pending timers are dropped and finally the player is destroyed.
     */
    public void onDestroy() {
        _isDestroyed = true;
        hideOverlay();
        setVideoTouchEnabled(false);
        SoundController.getInstance().unregisterVolumeChangeListener(_onVolumeChangeListener);
        sendEventToPlugins(new Event("KijkPlayer", 24));
        // Clears the on-disk cache used by the SmartImageViews.
        WebImageCache cache = new WebImageCache(getContext());
        cache.cleanCacheDir();

        // Callbacks are removed after hideOverlay, because hiding from FULL posts another hide 10
        // s later that must not run after destruction.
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

    /**
     * Returns the view to its pre-play look: resets the player, detaches the surface, resets bar
     * and time, stops the loader, brings back the big play button, the PLAY icon and the
     * placeholder, drops timers and hides the overlay. _resetPosition dereferences
     * _currentVideoData, so a video must have been set.
     */
    public void reset() {
        _player.reset();
        // The surface is removed from its parent so that a new one can be added by addVideoView.
        if (getVideoSurface() != null) {
            ((ViewGroup) getVideoSurface().getParent()).removeView(getVideoSurface());
        }
        _seekBar.setProgress(0);
        _resetPosition();
        _loadingAnimation.setVisibility(View.GONE);
        if (_loadingAnimation.getBackground() != null) {
            ((AnimationDrawable) _loadingAnimation.getBackground()).stop();
        }
        // With an external display the big play button stays hidden.
        if (!_player.isExternalDisplayEnabled()) {
            _bigPlayButton.setVisibility(View.VISIBLE);
            _bigPlayButton.setTag(null);
            _bigPlayButton.setClickable(true);
            _bigPlayButton.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(300)
                .setInterpolator(new AccelerateInterpolator())
                .start();
        }
        setPlayButtonStatus(PlayButtonStatus.PLAY, false);
        _placeholder.setVisibility(View.VISIBLE);
        // Pending minify and hide steps are dropped before hiding.
        _hideAndShowHandler.removeCallbacksAndMessages(null);
        hideOverlay();
    }

    /**
     * Position in milliseconds, as the seek bar and rewind button pass it.
     */
    public void seek(long position) {
        _player.seek(position);
    }

    /**
     * Tap handler. From NONE or MINIMALISTIC the overlay is shown and a 10 s minify starts. A
     * second tap while it is FULL and the delay is still pending finds _isInDelay true and
     * minifies immediately, so taps alternate between showing and minifying.
     */
    public void showHideOverlay() {
        _hideAndShowHandler.removeCallbacksAndMessages(null);
        if (_overlayState != OverlayState.FULL) {
            showOverlay();
        }

        _startMinifyOverlay();
    }

    /**
     * The first call starts a 10 s delay; a call while that delay is pending cancels it and
     * minifies on the next message instead.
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

  
  /**
   * Duration of the header and footer slide animations.
   */
  private static final int FADE_DURATION_MS = 500;
  
  //***** Minimises the overlay *****//
  
  public void minifyOverlay() {
    // Slides the header away and the footer down to a thin strip with a smaller thumb. It runs
    // from FULL or NONE only and never while LOCKED, SHARED or on an external display.
    if (_overlayState != OverlayState.MINIMALISTIC && _overlayState != OverlayState.LOCKED
        && _overlayState != OverlayState.SHARED && !_player.isExternalDisplayEnabled()) {
      _overlayState = OverlayState.MINIMALISTIC;
      PlayerConfiguration playerConfiguration = getPlayerConfiguration();

      // A header explicitly disabled by the configuration is not animated.
      if (playerConfiguration != null && !Boolean.FALSE.equals(playerConfiguration.getShowHeader())) {
        // A running header animation is cancelled so two animators do not fight over the margin.
        ValueAnimator previousHeaderAnimator = (ValueAnimator) _playerHeader.getTag();
        if (previousHeaderAnimator != null) {
          previousHeaderAnimator.cancel();
        }
        // A header hidden by setHeaderOverlayHidden is already out of view and is not animated.
        if (!_isHeaderHidden) {
          final MarginLayoutParams headerLayoutParams = (MarginLayoutParams) _playerHeader
              .getLayoutParams();
          int headerHeight = _playerHeader.getHeight();
          // Height is zero before the first layout, so the header is measured and made visible to
          // be able to slide it out.
          if (headerHeight == 0) {
            _playerHeader.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            headerHeight = _playerHeader.getMeasuredHeight();
            _playerHeader.setVisibility(View.VISIBLE);
          }

          // The header's top margin moves from where it is to minus its height while its alpha
          // goes from 1 to 0.
          int currentMarginTop = headerLayoutParams.topMargin;
          ValueAnimator headerAnimator = ValueAnimator.ofInt(currentMarginTop, -headerHeight);
          headerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
              headerLayoutParams.topMargin = (Integer) animation.getAnimatedValue();
              _playerHeader.setAlpha(1F - animation.getAnimatedFraction());
              _playerHeader.requestLayout();
              // Above 99 % of the animation the header counts as finished: it becomes GONE and its
              // tag is cleared.
              if (animation.getAnimatedFraction() > 0.99) {
                _playerHeader.setVisibility(View.GONE);
                _playerHeader.setTag(null);
              }
            }
          });
          _playerHeader.setTag(headerAnimator);
          headerAnimator.setDuration(FADE_DURATION_MS);
          headerAnimator.start();
        }
      }

      // The footer only moves when the configuration shows controls.
      if (playerConfiguration != null && playerConfiguration.getShowControls()) {
        ValueAnimator previousFooterAnimator = (ValueAnimator) _playerFooter.getTag();
        if (previousFooterAnimator != null) {
          previousFooterAnimator.cancel();
        }

        final MarginLayoutParams footerLayoutParams = (MarginLayoutParams) _playerFooter
            .getLayoutParams();
        int footerHeight = _playerFooter.getHeight();
        if (footerHeight == 0) {
          _playerFooter.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
              View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
          footerHeight = _playerFooter.getMeasuredHeight();
          _playerFooter.setVisibility(View.VISIBLE);
        }

        // Seekbar is not included in the measurement; add its height
        if (footerHeight == findViewById(R.id.controlBar).getLayoutParams().height) {
          // When the measured height equals the control bar's layout height the seek bar was not
          // counted, so its height and bottom margin are added.
          _seekBar.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
              View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
          footerHeight = (footerHeight + _seekBar.getMeasuredHeight())
              + ((MarginLayoutParams) _seekBar.getLayoutParams()).bottomMargin;
        }

        int currentMarginBottom = footerLayoutParams.bottomMargin;
        // The footer stops this many pixels short of fully hidden, leaving a strip on screen.
        int correction = getResources().getDimensionPixelOffset(R.dimen.seekbar_correction);
        ValueAnimator footerAnimator = ValueAnimator.ofInt(currentMarginBottom, (-footerHeight
            + correction));

        // End values for the minimal thumb; the animation below moves insets and thumb offset from
        // 0 towards them.
        final int finalInsetTop = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_top);
        final int finalInsetSides = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_sides);
        final int finalInsetBottom = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_bottom);

        final int finalThumbOffset = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_thumb_offset);
        final int beginStroke = getResources().getDimensionPixelSize(R.dimen.sp_scrubber_thumb_stroke_size);
        final int finalStroke = getResources().getDimensionPixelSize(R.dimen.sp_minimal_thumb_stroke_size);

        footerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            footerLayoutParams.bottomMargin = (Integer) animation.getAnimatedValue();

            // Insets and offset scale with the animated fraction and the stroke moves from full to
            // minimal: with strokes 6 and 2, halfway gives round(6 - 4 * 0.5) = 4.
            int insetSide = Math.round(finalInsetSides * animation.getAnimatedFraction());
            int insetTop = Math.round(finalInsetTop * animation.getAnimatedFraction());
            int insetBottom = Math.round(finalInsetBottom * animation.getAnimatedFraction());
            int thumbOffset = Math.round(finalThumbOffset * animation.getAnimatedFraction());
            int strokeSize = Math.round(beginStroke - (beginStroke - finalStroke)
                * animation.getAnimatedFraction());

            _thumbDrawable.setInsets(insetSide, insetTop, insetSide, insetBottom);
            _defaultStateThumb.setStroke(strokeSize, Color.WHITE);
            _pressedStateThumb.setStroke(strokeSize, _getStrokeColorPressed());
            _disabledStateThumb.setStroke(strokeSize, Color.WHITE);

            _seekBar.setThumbOffset(thumbOffset);
            _seekBar.updateThumbAndTrackPosition();
            _playerFooter.requestLayout();

            // The tag is cleared near the end, marking the footer as idle.
            if (animation.getAnimatedFraction() > 0.99) {
              _playerFooter.setTag(null);
            }
          }
        });
        _playerFooter.setTag(footerAnimator);
        footerAnimator.setDuration(FADE_DURATION_MS);
        footerAnimator.start();
      }

      // The volume popup belongs to the full footer and is closed here.
      if (_volumePopupWindow != null) {
        _volumePopupWindow.dismiss();
      }
    }
  }
  
  /**
   * Hides the overlay fully. From FULL it takes two steps: minify now and hide 10 s later. From
   * MINIMALISTIC the footer slides out and becomes GONE. NONE, LOCKED, SHARED and an external
   * display leave it unchanged.
   */
  public void hideOverlay() {
    if (_overlayState != OverlayState.NONE && _overlayState != OverlayState.LOCKED
        && _overlayState != OverlayState.SHARED && !_player.isExternalDisplayEnabled()) {
      if (_overlayState == OverlayState.FULL) {
        getLogger().w(TAG, "Tried to hide fully from full state!");
        // The header has already left in minifyOverlay, so the later hide only moves the footer.
        minifyOverlay();
        _hideAndShowHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            hideOverlay();
          }
        }, 10000);
        return;
      }
      _overlayState = OverlayState.NONE;

      final MarginLayoutParams footerLayoutParams = (MarginLayoutParams) _playerFooter
          .getLayoutParams();
      // The laid-out height is used here, so the footer slides to exactly minus its height.
      int footerHeight = _playerFooter.getHeight();
      int currentMarginBottom = footerLayoutParams.bottomMargin;

      ValueAnimator footerAnimator = ValueAnimator.ofInt(currentMarginBottom, -footerHeight);
      footerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          footerLayoutParams.bottomMargin = (Integer) animation.getAnimatedValue();
          _playerFooter.requestLayout();
          if (animation.getAnimatedFraction() > 0.99) {
            // Near the end the footer becomes GONE and its tag is cleared.
            _playerFooter.setVisibility(View.GONE);
            _playerFooter.setTag(null);
          }
        }
      });
      _playerFooter.setTag(footerAnimator);
      footerAnimator.setDuration(FADE_DURATION_MS);
      footerAnimator.start();

      if (_volumePopupWindow != null) {
        _volumePopupWindow.dismiss();
      }
    }
  }
  
  /**
   * Picks the volume icon tag. With a maximum of 15: 0 is muted, 1 to 4 use the 33 % icon (4 is at
   * most 4.95), 5 to 9 the 66 % icon (9 is at most 9.9) and 10 to 15 the full icon.
   */
  private String _getVolumeButtonTagForVolume(int volume, int volumeMax) {
    // Change the mute state icons depending on their level. The upper bound of each is
    // included in the range for that level - hence, the icon will be FULL for all levels > 0.66
    return volume == 0 ? "volume_icon_muted"
        : volume <= (0.33 * volumeMax) ? "volume_icon_33_pt"
            : volume <= (0.66 * volumeMax) ? "volume_icon_66_pt" : "volume_icon_full";
  }
  
  /**
   * Public method to make accessible the hiding or showing of the header overlay
   * @param isHidden true if the header should be hidden, false if it should be shown
   * @param animate true if it should be animated, use false for quick setup
   */
  public void setHeaderOverlayHidden(final boolean isHidden, boolean animate) {
    // Showing is refused and logged when the configuration explicitly disables the header; hiding
    // always proceeds.
    if (!isHidden && getPlayerConfiguration() != null
        && getPlayerConfiguration().getShowHeader() != null && !getPlayerConfiguration().getShowHeader()) {
      getLogger().i(TAG, "Configuration disallows showing the header. The header overlay will not be shown therefore.");
    }
    else {
      // The flag is set first so that _showHeader and minifyOverlay respect it even while the
      // animation runs.
      _isHeaderHidden = isHidden;
      // Height is measured when the header has not been laid out yet.
      int headerHeight = _playerHeader.getHeight();
      if (headerHeight == 0) {
        _playerHeader.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        headerHeight = _playerHeader.getMeasuredHeight();
      }
      final MarginLayoutParams headerLayoutParams = (MarginLayoutParams) _playerHeader.getLayoutParams();
      // Without animation the margin and visibility jump straight to the end state, useful for
      // setup.
      if (!animate) {
        headerLayoutParams.topMargin = isHidden ? -headerHeight : 0;
        _playerHeader.setVisibility(isHidden ? GONE : VISIBLE);
      }
      else {
        int currentMarginTop = headerLayoutParams.topMargin;
        // A running header animation is cancelled first so the new one starts from the current
        // margin.
        if (_playerHeader.getTag() != null) {
          ValueAnimator currentAnimator = (ValueAnimator) _playerHeader.getTag();
          currentAnimator.cancel();
        }
        ValueAnimator marginAnimator = ValueAnimator.ofInt(currentMarginTop, isHidden ? -headerHeight : 0);
        marginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator valueAnimator) {
            headerLayoutParams.topMargin = (Integer) valueAnimator.getAnimatedValue();
            // Alpha fades out when hiding and in when showing, tracking the animated fraction.
            float f = isHidden ? 1.0f - valueAnimator.getAnimatedFraction() : valueAnimator.getAnimatedFraction();
            _playerHeader.setAlpha(f);
            _playerHeader.requestLayout();

            if (valueAnimator.getAnimatedFraction() > 0.99) {
              if (isHidden) {
                _playerHeader.setVisibility(View.GONE);
              }
              _playerHeader.setTag(null);
            }
          }
        });
        // The header must be visible for the fade to be seen; a hiding animation makes it GONE at
        // the end.
        _playerHeader.setVisibility(VISIBLE);
        
        // Declare that the playerHeader is currently doing an animation. This prevents wrong behaviour regarding
        // animation cancel or animation request. See minifyOverlay().
        _playerHeader.setTag(marginAnimator);
        marginAnimator.setDuration(FADE_DURATION_MS);
        marginAnimator.start();
      }
    }
  }
  
  /**
   * Opens the share overlay: timers and animations are stopped, header, footer and companion ad
   * disappear, playback pauses and the overlay is inserted with copy, Facebook, Twitter and system
   * share actions.
   */
  private void _showShareOverlay() {
    _hideAndShowHandler.removeCallbacksAndMessages(null);

    ValueAnimator previousHeaderAnimator = (ValueAnimator) _playerHeader.getTag();
    if (previousHeaderAnimator != null) {
      previousHeaderAnimator.cancel();
    }
    ValueAnimator previousFooterAnimator = (ValueAnimator) _playerFooter.getTag();
    if (previousFooterAnimator != null) {
      previousFooterAnimator.cancel();
    }

    // Header and footer vanish at once, without animation.
    _playerHeader.setVisibility(View.GONE);
    _playerHeader.setTag(null);
    _playerFooter.setVisibility(View.GONE);
    _playerFooter.setTag(null);
    
    // The companion ad is hidden while the overlay covers the player and shown again when it
    // closes.
    getCompanionAdContainer().setVisibility(View.INVISIBLE);
    
    // The state is set before the null check. When only the toast is shown, it is set back to
    // NONE and the companion ad is shown again.
    _overlayState = OverlayState.SHARED;
    
    // Without a video there is nothing to share: a toast is shown and state and companion ad are
    // restored.
    if (_currentVideoData == null) {
      Toast.makeText(getContext(), R.string.sp_no_video_to_share, Toast.LENGTH_LONG).show();
      _overlayState = OverlayState.NONE;
      getCompanionAdContainer().setVisibility(View.VISIBLE);
    } else {
      // Playback pauses while sharing; closing the overlay resumes it through
      // _determineVisibilityHeaderAndFooter.
      if (_player.isPlaying()) {
        pause();
      }
      LayoutInflater inflater = LayoutInflater.from(getContext());
      // Inflated against this view only for layout parameters; it is added to the player root
      // below.
      _shareOverlay = inflater.inflate(R.layout.sp_share, this, false);

      // Determine where to insert the share overlay
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.MATCH_PARENT);
      // The overlay fills the player above the footer with a bottom margin.
      params.addRule(RelativeLayout.ABOVE, R.id.footer);
      params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.sp_player_overlay_bottom_margin);

      // The index is taken in the footer's parent and used in the player root, which assumes the
      // footer is a direct child of the player root; the overlay then comes before the footer in
      // child order.
      int footerIndex = ((ViewGroup) _playerFooter.getParent()).indexOfChild(_playerFooter);
      ((ViewGroup) findViewById(R.id.playerRoot)).addView(_shareOverlay, footerIndex, params);

      // All share actions use the video's link URL, with a start parameter added when a start time
      // is chosen.
      final String shareUrl = _currentVideoData.getMetadata().getLinkUrl();

      View shareCloseButton = _shareOverlay.findViewById(R.id.shareCloseButton);
      shareCloseButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          hideShareOverlay();
        }
      });

      // Copies the plain link URL without a start parameter and confirms with a short toast.
      View shareCopyButton = _shareOverlay.findViewById(R.id.shareCopyButton);
      shareCopyButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          Clipboard cp = new Clipboard();
          cp.copy(getContext(), shareUrl);
          Toast.makeText(getContext(), getContext().getString(R.string.sp_share_copied), Toast.LENGTH_SHORT)
              .show();
        }
      });

      TextView shareLinkText = (TextView) _shareOverlay.findViewById(R.id.shareLinkText);
      shareLinkText.setText(shareUrl);

      // Prefers a text share to the installed Facebook app; without it the Facebook sharer page
      // opens in a browser with the URL and title encoded.
      View facebookShareButton = _shareOverlay.findViewById(R.id.facebookShare);
      facebookShareButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(Intent.ACTION_SEND);
          intent.setType("text/plain");
          intent.putExtra(Intent.EXTRA_TEXT, _shareUrlWithFragments(shareUrl));

          boolean facebookAppFound = false;
          List<ResolveInfo> matches = getContext().getPackageManager().queryIntentActivities(intent, 0);
          for (ResolveInfo info : matches) {
            // The first matching activity whose package starts with the Facebook app prefix
            // receives the intent.
            if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
              intent.setPackage(info.activityInfo.packageName);
              facebookAppFound = true;
              break;
            }
          }
          if (!facebookAppFound) {
            // Both URL and title are UTF-8 percent-encoded with _urlEncode.
            String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + _urlEncode(_shareUrlWithFragments(shareUrl)) + "&t=" + _urlEncode(_currentVideoData.getMetadata().getTitle());
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
          }
          getContext().startActivity(intent);
        }
      });

      View twitterShareButton = _shareOverlay.findViewById(R.id.twitterShare);
      twitterShareButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // Builds a tweet intent URL; if several activities match the Twitter prefix, the last
          // one found becomes the package.
          String tweetUrl = String.format("https://twitter.com/intent/tweet?text=%s&url=%s", _urlEncode(getContext().getString(R.string.sp_share_text_twitter)), _urlEncode(_shareUrlWithFragments(shareUrl)));
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl));
          List<ResolveInfo> matches = getContext().getPackageManager().queryIntentActivities(intent, 0);
          for (ResolveInfo info : matches) {
            if (info.activityInfo.packageName.toLowerCase().startsWith("com.twitter")) {
              intent.setPackage(info.activityInfo.packageName);
            }
          }
          getContext().startActivity(intent);
        }
      });

      // Generic share through the system chooser, with the shareable URL as subject text and
      // chooser title.
      View androidShareButton = _shareOverlay.findViewById(R.id.androidShare);
      androidShareButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(Intent.ACTION_SEND);
          intent.setType("text/plain");
          intent.putExtra(Intent.EXTRA_SUBJECT, getContext().getString(R.string.sp_share_text_general));
          intent.putExtra(Intent.EXTRA_TEXT, _shareUrlWithFragments(shareUrl));

          getContext().startActivity(Intent.createChooser(intent, _shareUrlWithFragments(shareUrl)));
        }
      });
      // Whether a start-time picker fits is decided once the overlay has been laid out.
      _measureAndHandleShareOverlay();
    }
  }
  
  /**
   * Measures the overlay, then waits for the next global layout to read its real height in dp and
   * decides whether to show the start-time seek bar.
   */
  private void _measureAndHandleShareOverlay() {
    _shareOverlay.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

    // The listener removes itself on its first call, so each call of this method handles exactly
    // one layout pass.
    _shareOverlay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      @SuppressLint("NewApi")
      public void onGlobalLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          _shareOverlay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
          _shareOverlay.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        // Height is converted to dp and compared against 320 in _handleFragmentSelectionOption.
        float height = Utilities.getDpFromPx(getContext(), _shareOverlay.getHeight());
        _handleFragmentSelectionOption(height);
      }
    });
  }

  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    // A configuration change such as rotation changes the overlay height, so the start-time check
    // runs again while sharing.
    super.onConfigurationChanged(newConfig);
    if (_overlayState == OverlayState.SHARED) {
      _measureAndHandleShareOverlay();
    }
  }

    /**
     * The value passed as duration is the overlay height in dp. Live videos and overlays of 320 dp
     * or less get only the link; otherwise a themed seek bar lets the user pick a start time that
     * is appended to the shared URL.
     */
    private void _handleFragmentSelectionOption(float duration) {
        TextView shareLinkText = ((TextView) _shareOverlay.findViewById(R.id.shareLinkText));
        // Nulling _seekBarShare also removes the start parameter from every shared URL.
        if (_currentVideoData.getMetadata().getIsLive() || duration <= 320) {
            _shareOverlay.findViewById(R.id.seekbarContainer).setVisibility(GONE);
            _seekBarShare = null;

            shareLinkText.setText(_shareUrlWithFragments(_currentVideoData.getMetadata().getLinkUrl()));
        } else {

            // Taller overlays show the start-time seek bar themed like the main one.
            final TextView startTime = ((TextView) _shareOverlay.findViewById(R.id.startTime));
            final AdSeekBar seekbar = ((AdSeekBar) _shareOverlay.findViewById(R.id.seekbar));
            _seekBarShare = seekbar;

            // The bounds of the initial time text are measured once and reused to centre the label
            // on each move.
            final Rect startTimeBounds = new Rect();
            startTime.getPaint().getTextBounds(startTime.getText().toString(), 0, startTime.getText().length(), startTimeBounds);

            // Three separate mutated copies, one per thumb state, as in _applyTheme.
            LayerDrawable sp_scrubber_thumb_disabled = (LayerDrawable) getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb);
            LayerDrawable sp_scrubber_thumb_pressed = (LayerDrawable) getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb);
            LayerDrawable sp_scrubber_thumb_default = (LayerDrawable) getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb);

            if (sp_scrubber_thumb_disabled != null) {
                sp_scrubber_thumb_disabled.mutate();
            }

            if (sp_scrubber_thumb_pressed != null) {
                sp_scrubber_thumb_pressed.mutate();
            }

            if (sp_scrubber_thumb_default != null) {
                sp_scrubber_thumb_default.mutate();
            }

            if (sp_scrubber_thumb_disabled != null) {
                _disabledStateThumb = (GradientDrawable) sp_scrubber_thumb_disabled.getDrawable(1);
                _disabledStateThumb.setColor(_disabledWidgetColor);
            }

            if (sp_scrubber_thumb_pressed != null) {
                _pressedStateThumb = (GradientDrawable) sp_scrubber_thumb_pressed.getDrawable(1);
                _pressedStateThumb.setStroke(getResources().getDimensionPixelSize(R.dimen.sp_scrubber_thumb_stroke_size), _getStrokeColorPressed());
                _pressedStateThumb.setColor(_primaryColor);
            }

            if (sp_scrubber_thumb_default != null) {
                _defaultStateThumb = (GradientDrawable) sp_scrubber_thumb_default.getDrawable(1);
                _defaultStateThumb.setColor(_primaryColor);
            }

            // Same state order as the main thumb: disabled, pressed, then default.
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[] { -android.R.attr.state_enabled }, sp_scrubber_thumb_disabled);
            stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, sp_scrubber_thumb_pressed);
            stateListDrawable.addState(StateSet.WILD_CARD, sp_scrubber_thumb_default);

            AnimatableInsetDrawable thumb = new AnimatableInsetDrawable(stateListDrawable, 0);
            seekbar.setThumb(thumb);

            // progress/background
            LayerDrawable progressDrawable = (LayerDrawable) seekbar.getProgressDrawable();

            // The old clip level is copied into the new primary-coloured progress layer.
            int legacyProgressClipLevel = progressDrawable.findDrawableByLayerId(android.R.id.progress).getLevel();
            ColorDrawable progressDrawableColor = new ColorDrawable(_primaryColor);
            progressDrawableColor.setColor(_primaryColor);

            ClipDrawable progress = new ClipDrawable(progressDrawableColor, Gravity.LEFT, ClipDrawable.HORIZONTAL);
            progress.setLevel(legacyProgressClipLevel);
            progressDrawable.setDrawableByLayerId(android.R.id.progress, progress);

            MarkerDrawable background = new MarkerDrawable(getContext());
            // Markers use 80 % of the primary colour per channel, as on the main bar.
            int markerColor = Color.rgb((int)(0.8 * Color.red(_primaryColor)), (int)(0.8 * Color.green(_primaryColor)), (int)(0.8 * Color.blue(_primaryColor)));
            background.setMarkerColor(markerColor);
            background.setColor(_progressBackgroundColor);

            progressDrawable.setDrawableByLayerId(android.R.id.background, background);

            // The main seek bar stops following playback while sharing; hideShareOverlay sets
            // ENABLED again.
            _positionUpdatesStatus = PositionUpdatesState.ONLY_TEXT;
            // The share start begins at 0 seconds.
            seekbar.setProgress(0);
            // This bar's progress is a start time in seconds: it is shown as minutes and seconds
            // and written into the URL.
            seekbar.setOnSeekBarChangeListener(new OnSeekBarChangeAdapter() {

                private View _thumbnailHolder;
                private ImageView thumbnailImage;
                private TriangleView _triangleView;
                private ThumbnailHelper _thumbnailHelper;

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // The preview is inflated into the overlay's inner container and placed above
                    // the seek bar container.
                    final RelativeLayout parent = (RelativeLayout) _shareOverlay.findViewById(R.id.innerContainer);
                    _thumbnailHolder = LayoutInflater.from(getContext()).inflate(R.layout.sp_player_scrubber_thumb, parent,
                        false);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) _thumbnailHolder.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ABOVE, R.id.seekbarContainer);
                    parent.addView(_thumbnailHolder);

                    thumbnailImage = ((ImageView) _thumbnailHolder.findViewById(R.id.thumbImage));
                    _triangleView = ((TriangleView) _thumbnailHolder.findViewById(R.id.thumbTriangle));
                    ((GradientDrawable) thumbnailImage.getBackground()).setColor(_backgroundColor);
                    _triangleView.setColor(_backgroundColor);
                    _thumbnailHelper = new ThumbnailHelper();
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Places preview and time label over the thumb. Example: bar width 800, no
                    // padding, thumb 32 and progress 50 of 100 give 400 px from the left; with a
                    // 200 px preview the preview offset is 400 + 16 - 100 = 316.
                    final float scale = (((float) progress) / seekBar.getMax());
                    final int positionSeekBar = seekBar.getWidth();
                    final int thumbWidth = ((AdSeekBar) seekBar).getSeekBarThumb().getIntrinsicWidth();
                    // Half the seek bar's thumb offset is used as a correction to the preview
                    // position.
                    final int thumbOffset = seekBar.getThumbOffset() / 2;
                    final int availableSeekBarWidth = positionSeekBar - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
                    final int pixelsFromLeft = (int) (availableSeekBarWidth * scale + 0.5f);

                    int thumbTranslationX;
                    int triangleTranslationX;

                    if (_thumbnailHolder != null) {
                        final int thumbnailWidth = _thumbnailHolder.getWidth();
                        final int pixelsFromLeftThumb = pixelsFromLeft + (thumbWidth / 2) - (thumbnailWidth / 2);

                        // Near the left edge the preview sits at the seek bar's left padding and
                        // the triangle shifts left, at most half the preview width minus 32 px.
                        if (pixelsFromLeftThumb < 8) {
                            thumbTranslationX = seekBar.getPaddingLeft();
                            triangleTranslationX = Math.max(pixelsFromLeftThumb - 8, -(thumbnailWidth / 2 - 32));
                        } else if (positionSeekBar - pixelsFromLeftThumb - thumbnailWidth < 8) {
                            // Near the right edge the preview stops 8 px from the end and the
                            // triangle shifts right, at most half the preview width minus 32 px.
                            thumbTranslationX = positionSeekBar - 8 - thumbnailWidth;
                            triangleTranslationX = Math.min(thumbnailWidth / 2 - (positionSeekBar - pixelsFromLeft) + (thumbWidth / 2) + 8 - seekBar.getPaddingLeft() + thumbOffset, thumbnailWidth / 2 - 32);
                        } else {
                            // In the middle the preview centres over the thumb and the triangle
                            // stays centred.
                            thumbTranslationX = pixelsFromLeftThumb + thumbOffset;
                            triangleTranslationX = 0;
                        }

                        _thumbnailHolder.setTranslationX(thumbTranslationX);
                        _triangleView.setTranslationX(triangleTranslationX);

                        // As on the main bar, the preview becomes visible only once a thumbnail
                        // for this second has loaded.
                        if (_currentVideoData != null && _currentVideoData.getMetadata() != null &&
                            !TextUtils.isEmpty(_currentVideoData.getMetadata().getSeekThumbUrl())) {
                            _thumbnailHelper.loadThumbFromUrl(_currentVideoData.getMetadata().getSeekThumbUrl(), progress, new ThumbnailHelper.OnThumbLoadListener() {
                                @Override
                                public void onThumbLoaded(Bitmap bitmap) {
                                    if (thumbnailImage != null) {
                                        thumbnailImage.setImageBitmap(bitmap);
                                        _thumbnailHolder.setVisibility(VISIBLE);
                                    }
                                }
                            });
                        }
                    }

                    // Progress 125 reads "02:05"; the two-digit formatter keeps minutes at two
                    // digits.
                    startTime.setText(_twoDigitFormat.format(progress / 60) + ":" + _twoDigitFormat.format(progress % 60));

                    final int timeTextWidth = startTimeBounds.width();
                    final int pixelsFromLeftText = pixelsFromLeft + (thumbWidth / 2) - (timeTextWidth / 2);
                    final int translationX;

                    // The label stays at 0 near the left, stops 8 px short of the right end, and
                    // otherwise centres on the thumb position.
                    if (pixelsFromLeftText < timeTextWidth / 2) {
                        translationX = 0;
                    } else if (positionSeekBar - pixelsFromLeftText - timeTextWidth - startTime.getPaddingRight() < 8) {
                        translationX = positionSeekBar - thumbWidth - timeTextWidth - 8;
                    } else {
                        translationX = pixelsFromLeft - (timeTextWidth / 2);
                    }

                    startTime.setTranslationX(translationX);

                    // The link text follows the slider, so it always shows the URL that will be
                    // shared.
                    shareLinkText.setText(_shareUrlWithFragments(_currentVideoData.getMetadata().getLinkUrl()));
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    ((ViewGroup)_thumbnailHolder.getParent()).removeView(_thumbnailHolder);
                    // Clearing the holder makes later progress changes skip the preview until the
                    // next drag.
                    _thumbnailHolder = null;
                    _thumbnailHelper.recycle();
                    _thumbnailHelper = null;
                }
            });

            // Made visible only after the seek bar is fully themed and wired.
            _shareOverlay.findViewById(R.id.seekbarContainer).setVisibility(VISIBLE);
        }

        // The overlay lays out again after its seek bar container was shown or hidden.
        _shareOverlay.requestLayout();
    }

    /**
     * A null drawable is ignored and the current image stays.
     */
    public void setExternalDisplayDrawable(Drawable drawable) {
        if (drawable != null) {
            _bigExternalDisplayButton.setImageDrawable(drawable);
        }
    }

    /**
     * Switches between local playback and an external display. Enabling shows the external display
     * icon with the footer kept up; disabling hides header and footer at once, returns to NONE,
     * restores buttons and redraws the current video.
     */
    public void setExternalDisplayEnabled(boolean enabled) {
        // The player's flag is what show, minify and hide check to stay passive during external
        // display.
        _player.setExternalDisplayEnabled(enabled);
        _bigExternalDisplayButton.setVisibility(enabled ? VISIBLE : GONE);
        _hideAndShowHandler.removeCallbacksAndMessages(null);
        if (enabled) {
            // Ad markers are cleared when output moves to the external display.
            MarkerDrawable progress = (MarkerDrawable) ((LayerDrawable) _seekBar.getProgressDrawable()).findDrawableByLayerId(android.R.id.background);
            progress.clearMarkers();

            // The play button shows the pause icon while the external display plays.
            setPlayButtonStatus(PlayButtonStatus.PAUSE, false);
            _placeholder.setVisibility(View.VISIBLE);
            setRewindButtonEnabled(false);
            _separator2.setVisibility(VISIBLE);
            // livestream
            if (_currentVideoData != null && _currentVideoData.getMetadata().getIsLive()) {
                _playerPosition.setVisibility(View.GONE);
                _seekBar.setEnabled(false);
                _liveSeparator.setVisibility(View.VISIBLE);
                _liveIndicator.setVisibility(View.VISIBLE);
            } else {
                _playerPosition.setVisibility(View.VISIBLE);
                _seekBar.setEnabled(true);
                _liveSeparator.setVisibility(View.GONE);
                _liveIndicator.setVisibility(View.GONE);
            }
            _showSettingsButton(false);
            _shareButton.setVisibility(GONE);
            _separatorTop1.setVisibility(GONE);
            // The footer is shown directly; _showOverlay and the minify and hide steps do nothing
            // while the external display is on, so it stays visible.
            _showFooter();
        } else {
            // cancel any running animations
            final ValueAnimator _previousHeaderAnimator = ((ValueAnimator) _playerHeader.getTag());

            // Running animations are cancelled so that none of them changes visibility after the
            // hard reset below.
            if (_previousHeaderAnimator != null) {
                _previousHeaderAnimator.cancel();
            }

            final ValueAnimator _previousFooterAnimator = ((ValueAnimator) _playerFooter.getTag());

            if (_previousFooterAnimator != null) {
                _previousFooterAnimator.cancel();
            }

            _playerHeader.setVisibility(View.GONE);
            _playerHeader.setTag(null);
            _playerFooter.setVisibility(View.GONE);
            _playerFooter.setTag(null);
            // Back to NONE, so the next tap shows the overlay again.
            _overlayState = OverlayState.NONE;
            _separatorTop1.setVisibility(View.VISIBLE);
            _showSettingsButton(_player.hasSubtitles());
            _fullscreenButton.setVisibility(View.VISIBLE);
            // Rewind, playlist, next and settings start disabled until event type 2 enables them
            // again.
            setButtonsInitialDisabledState();

            // Only redraws when a video is loaded.
            if (_currentVideoData != null) {
                _updateView();
            }
        }
    }

    /**
     * Public entry without the initial-display rule for the header.
     */
    public void showOverlay() {
        _showOverlay(false);
    }

    private void _showOverlay(boolean isInitial) {
        // Does nothing when already FULL, when locked by a popup or share overlay, or on an
        // external display.
        if (_overlayState == OverlayState.FULL ||
                _overlayState == OverlayState.LOCKED ||
                _overlayState == OverlayState.SHARED ||
                _player.isExternalDisplayEnabled()) {
            return;
        }

        // State becomes FULL before the animations start, so repeated calls are ignored.
        _overlayState = OverlayState.FULL;

        final PlayerConfiguration playerConfiguration = getPlayerConfiguration();

        // The header is shown unless the configuration explicitly disables it.
        if (playerConfiguration != null && !Boolean.FALSE.equals(playerConfiguration.getShowHeader())) {
            _showHeader(isInitial);
        } else {
            if (_placeholder != null) {
                _playerHeader.setVisibility(View.GONE);
            }
        }

        // The footer is shown only when the configuration enables controls.
        if (playerConfiguration != null && playerConfiguration.getShowControls()) {
            _showFooter();
        } else {
            if (_playerFooter != null) {
                _playerFooter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Slides the header back in from its current margin to 0 while fading it in.
     */
    private void _showHeader(boolean isInitial) {
        // cancel any running animation on this view
        final ValueAnimator _previousHeaderAnimator = ((ValueAnimator) _playerHeader.getTag());

        if (_previousHeaderAnimator != null) {
            _previousHeaderAnimator.cancel();
        }

        // autoHide is true only when the configuration exists and says not to show the header
        // initially.
        final boolean autoHide = getPlayerConfiguration() != null && getPlayerConfiguration().getShowHeaderInitially() != null ? !getPlayerConfiguration().getShowHeaderInitially() : false;

        // No animation when the header is meant to stay hidden, or on the initial display with
        // autoHide.
        if (_isHeaderHidden || (isInitial && autoHide)) {
            return;
        }

        final ViewGroup.MarginLayoutParams headerLayoutParams = (ViewGroup.MarginLayoutParams) _playerHeader.getLayoutParams();
        final int currentMarginTop = headerLayoutParams.topMargin;
        final ValueAnimator headerAnimator = ValueAnimator.ofInt(currentMarginTop, 0);

        // The animation only runs when the header is GONE.
        if (_playerHeader.getVisibility() == GONE) {
            _playerHeader.setVisibility(View.VISIBLE);

            headerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    headerLayoutParams.topMargin = (Integer) animation.getAnimatedValue();
                    _playerHeader.setAlpha(animation.getAnimatedFraction());
                    _playerHeader.requestLayout();

                    if (animation.getAnimatedFraction() > 0.99) {
                        _playerHeader.setTag(null);
                    }
                }
            });

            _playerHeader.setTag(headerAnimator);
            headerAnimator.setDuration(500L);
            headerAnimator.start();
        }
    }

    /**
     * Slides the footer back to margin 0 and grows the thumb from its minimal look back to full
     * size, starting from wherever an interrupted animation left it.
     */
    private void _showFooter() {
        // cancel any running animation on this view
        final ValueAnimator _previousFooterAnimator = ((ValueAnimator) _playerFooter.getTag());

        float percent = 0.0f;

        // The fraction already reached by an interrupted footer animation decides the starting
        // stroke.
        if (_previousFooterAnimator != null) {
            percent = _previousFooterAnimator.getAnimatedFraction();
            _previousFooterAnimator.cancel();
        }

        final ViewGroup.MarginLayoutParams footerLayoutParams = ((ViewGroup.MarginLayoutParams) _playerFooter.getLayoutParams());
        final int currentMarginBottom = footerLayoutParams.bottomMargin;
        final ValueAnimator footerAnimator = ValueAnimator.ofInt(currentMarginBottom, 0);

        // When interrupted, the start stroke goes from the minimal size towards the full size by
        // that fraction: minimal 2, full 6 and 0.5 give round(2 - (2 - 6) * 0.5) = 4; otherwise it
        // starts at the minimal size.
        final int beginStroke = percent > 0.01 ? Math.round(getResources().getDimensionPixelSize(R.dimen.sp_minimal_thumb_stroke_size) - (getResources().getDimensionPixelSize(R.dimen.sp_minimal_thumb_stroke_size) - getResources().getDimensionPixelSize(R.dimen.sp_scrubber_thumb_stroke_size)) * percent) : getResources().getDimensionPixelSize(R.dimen.sp_minimal_thumb_stroke_size);
        final int endStroke = getResources().getDimensionPixelSize(R.dimen.sp_scrubber_thumb_stroke_size);

        final int beginInsetTop = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_top);
        final int beginInsetSides = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_sides);
        final int beginInsetBottom = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_inset_bottom);
        final int beginThumbOffset = getResources().getDimensionPixelOffset(R.dimen.sp_minimal_thumb_thumb_offset);

        // Made visible before animating, and the relayout is posted so it runs after the footer
        // has been laid out.
        _playerFooter.setVisibility(View.VISIBLE);

        _playerFooter.post(new Runnable() {
            @Override
            public void run() {
                _doRelayout();
            }
        });

        footerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                footerLayoutParams.bottomMargin = (Integer) animation.getAnimatedValue();
                // Insets and thumb offset shrink from the minimal values to 0 as the fraction goes
                // from 0 to 1.
                final int insetSide = Math.round(beginInsetSides * (1 - animation.getAnimatedFraction()));
                final int insetTop = Math.round(beginInsetTop * (1 - animation.getAnimatedFraction()));
                final int insetBottom = Math.round(beginInsetBottom * (1 - animation.getAnimatedFraction()));
                final int thumbOffset = Math.round(beginThumbOffset * (1 - animation.getAnimatedFraction()));
                // The stroke moves linearly from the start stroke to the full stroke.
                final int stroke = Math.round(beginStroke - (beginStroke - endStroke) * animation.getAnimatedFraction());

                _thumbDrawable.setInsets(insetSide, insetTop, insetSide, insetBottom);

                // The shapes are checked for null before they are restroked.
                if (_defaultStateThumb != null) {
                    _defaultStateThumb.setStroke(stroke, Color.WHITE);
                }

                if (_pressedStateThumb != null) {
                    _pressedStateThumb.setStroke(stroke, _getStrokeColorPressed());
                }

                if (_disabledStateThumb != null) {
                    _disabledStateThumb.setStroke(stroke, Color.WHITE);
                }

                _seekBar.setThumbOffset(thumbOffset);
                _seekBar.updateThumbAndTrackPosition();

                _playerFooter.requestLayout();

                if (animation.getAnimatedFraction() > 0.99) {
                    _playerFooter.setTag(null);
                }
            }
        });

        _playerFooter.setTag(footerAnimator);
        footerAnimator.setDuration(500L);
        footerAnimator.start();
    }

	/**
	 * Percent-encodes s as UTF-8; if encoding fails, the error is logged and s is returned
	 * unchanged.
	 */
	private String _urlEncode(String s) {
	    try {
	    	s = URLEncoder.encode(s, "UTF-8");
	    } catch (UnsupportedEncodingException e) {
	    	getLogger().e(TAG, "Could not encode share URL for twitter!", e);
	    }
	    return s;
	}
	
	/**
	 * Appends the chosen start in seconds for non-live videos with a start-time seek bar: a URL
	 * without a query gets "?start=90", one that already contains "?" gets "&start=90".
	 */
	private String _shareUrlWithFragments(String shareUrl) {
		String url = shareUrl;
		if (!_currentVideoData.getMetadata().getIsLive() && _seekBarShare != null) {
			if (shareUrl.contains("?")) {
				url += "&";
			} else {
				url += "?";
			}
			url += "start=" + _seekBarShare.getProgress();
		}
		return url;
	}
	
	/**
	 * Hides the share overlay again.
	 * <p>
	 * Does nothing if the overlay is not shown.
	 */
	public void hideShareOverlay() {
		// Does nothing unless a share overlay exists; otherwise it restores the seek bar listener,
		// position updates and companion ad, removes the overlay and brings the controls back with
		// playback resumed.
		if (_shareOverlay != null) {
			// The main seek bar listener is installed again.
			_seekBar.setOnSeekBarChangeListener(_seekBarListener);
			_positionUpdatesStatus = PositionUpdatesState.ENABLED;
			getCompanionAdContainer().setVisibility(View.VISIBLE);

			// The check uses the same field as the outer one.
			if (isShareOverlayVisible()) {
				((ViewGroup) _shareOverlay.getParent()).removeView(_shareOverlay);
				_shareOverlay = null;

				// true resumes playback when the player is paused.
				_determineVisibilityHeaderAndFooter(true);
			}
		}
	}

	/**
	 * Used after an overlay closes: returns to NONE, makes header and footer visible without
	 * animation as the configuration allows, schedules a minify in 10 s and resumes a paused
	 * player when asked. It needs a player configuration.
	 */
	private void _determineVisibilityHeaderAndFooter(boolean continuePlaying) {
		_overlayState = OverlayState.NONE;

		/*
		 * Determine visibility header and footer:
		 */
		PlayerConfiguration configuration = getPlayerConfiguration();

		// The header appears unless the configuration explicitly disables it.
		if (!Boolean.FALSE.equals(configuration.getShowHeader())) {
			_playerHeader.setVisibility(View.VISIBLE);
		} else {
			_playerHeader.setVisibility(View.GONE);
		}

		if (configuration.getShowControls()) {
			_playerFooter.setVisibility(View.VISIBLE);
		} else {
			_playerFooter.setVisibility(View.GONE);
		}

		// Posted directly rather than through _startMinifyOverlay, so _isInDelay is not changed
		// here.
		_hideAndShowHandler.postDelayed(_minifyOverlayRunnable, 10000L);
		
		// Playback only resumes if it is paused and the caller asked for it.
		if (continuePlaying && _player.isPaused()) {
			play();
		}
	}
	
	/**
	 * End screen for "related": builds a grid of related videos over the player when the metadata
	 * has any; otherwise nothing happens.
	 */
	private void _showVideoSuggestionOverlay() {
		List<RelatedVideoData> _relatedVideoData = _currentVideoData.getMetadata().getRelated();
		if (_relatedVideoData != null && _relatedVideoData.size() > 0) {
			// An existing grid is removed first, which is how a size change rebuilds it at the new
			// size.
			if (_videoSuggestionOverlay != null) {
				_hideVideoSuggestionOverlay();
			}
			_videoSuggestionOverlay = new VideoSuggestionView(getContext());
			// Choosing a suggestion closes the grid, resets the buttons and icon, shows the
			// suggestion's poster and prepares its vpa key.
			_videoSuggestionOverlay.setOnSuggestionChoice(new VideoSuggestionView.OnSuggestionChoice() {
				@Override
				public void onChoice(RelatedVideoData data) {
					_hideVideoSuggestionOverlay();
					setButtonsInitialDisabledState();
					setPlayButtonStatus(PlayButtonStatus.PLAY, false);
					_placeholder.setImageUrl(data.getPoster());
					
					_hideAndShowHandler.removeCallbacksAndMessages(null);
					prepareToPlay(data.getAction().getVpaKey());
				}
			});

			// Rewind and seeking are off while the grid is up; _hideVideoSuggestionOverlay
			// restores them through _updateView.
			_rewindButton.setVisibility(View.GONE);
			_separator2.setVisibility(View.GONE);
			_seekBar.setEnabled(false);

			int overlayIndex;
			ViewGroup playerRootView = (ViewGroup) findViewById(R.id.playerRoot);
			// Inserted at the footer's index, before the footer in child order.
			overlayIndex = playerRootView.indexOfChild(_playerFooter);

			playerRootView.addView(_videoSuggestionOverlay, overlayIndex);
			int bottomPadding = getResources().getDimensionPixelOffset(R.dimen.sp_player_overlay_bottom_margin);

			// The grid gets the full width and the height left above the footer plus the overlay
			// bottom margin.
			_videoSuggestionOverlay.createGrid(_relatedVideoData,
					getWidth(), getHeight() - _playerFooter.getHeight() + bottomPadding);
			getCompanionAdContainer().setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Removes the grid if present, redraws the controls it changed and shows the companion ad
	 * again.
	 */
	private void _hideVideoSuggestionOverlay() {
		if (_videoSuggestionOverlay != null) {
			// _updateView needs a current video and configuration and re-enables rewind and
			// seeking for non-live videos.
			_updateView();
			_videoSuggestionOverlay.setOnSuggestionChoice(null);
			((ViewGroup) _videoSuggestionOverlay.getParent()).removeView(_videoSuggestionOverlay);
			_videoSuggestionOverlay = null;
			getCompanionAdContainer().setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * True while the share overlay is added.
	 */
	public boolean isShareOverlayVisible() {
		return _shareOverlay != null;
	}
	
	/**
	 * Sets the bitmap used as placeholder or as background of the video
	 * when no video is playing (under the surface).
	 * @param bitmap bitmap to set as background.
	 */
	public void setPlaceholderImage(Bitmap bitmap) {
		ImageView placeholder = getPlaceholderImageView();
		placeholder.setImageBitmap(bitmap);
    }
	
	/**
	 * Seconds; the seek bar uses seconds as its unit.
	 */
	public void updatePlaytime(int positionInSeconds, int durationInSeconds) {
        _setPlayerPositionText(positionInSeconds, durationInSeconds);
        _seekBar.setMax(durationInSeconds);
        _seekBar.setProgress(positionInSeconds);
    }

	public ImageView getPlaceholderImageView() {
		return _placeholder;
	}

	/**
	 * The surface is given the id that getVideoSurface and onVideoSizeReady look for, and the
	 * placeholder is hidden.
	 */
	public void addVideoView(SurfaceView surface) {
		_placeholder.setVisibility(View.GONE);
		ViewGroup videoHolder = (ViewGroup) findViewById(R.id.videoHolder);
		surface.setId(R.id.videoSurface);
		videoHolder.addView(surface);
	}

	/**
	 * Update the video size so it won't be stretched.
	 * Does nothing if getVideoSurface() returns null.
	 *
	 * @param videoWidth  video stream width in pixels
	 * @param videoHeight video stream height in pixels
	 */
	public void onVideoSizeReady(int videoWidth, int videoHeight) {
		// Fits the video into the view keeping its aspect ratio. Nothing happens without a surface
		// or while any size is zero.
		SurfaceView surface = getVideoSurface();
		if (surface == null) {
			return;
		}

		int viewWidth = getWidth();
		int viewHeight = getHeight();

		// Zero sizes would mean a division by zero or an empty surface, so they are skipped.
		final boolean sizeInitialized = (viewWidth != 0)
				&& (viewHeight != 0)
				&& (videoWidth != 0)
				&& (videoHeight != 0);
		if (!sizeInitialized) {
			return;
		}

		final float videoRatio = (float) videoWidth / (float) videoHeight;
		final float viewRatio = (float) viewWidth / (float) viewHeight;

		int width;
		int height;
		// A video wider than the view fills the width, otherwise the height. View 1600x900: a 4:3
		// video gives height 900 and width 1200; a 2.35:1 video gives width 1600 and height 680.
		if (videoRatio >= viewRatio) {
			width = viewWidth;
			height = (int) (viewWidth / videoRatio);
		} else {
			height = viewHeight;
			width = (int) (viewHeight * videoRatio);
		}

		// The surface's parent must be a RelativeLayout, given the parameter cast.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) surface.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		surface.setLayoutParams(layoutParams);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Outside fullscreen with an AT_MOST height, or with an UNSPECIFIED height, the view is
		// measured again with a 16:9 height, limited by the spec size: width 1080 with at most
		// 1920 gives 607.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if ((!isFullscreen() && MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST)
				|| MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
			int width = getMeasuredWidth();
			int heightSize = MeasureSpec.getSize(heightMeasureSpec);

			super.onMeasure(widthMeasureSpec,
					MeasureSpec.makeMeasureSpec(Math.min(heightSize,
							(int) (width * (0.5625f /*= 9.0f/16.0f*/))), MeasureSpec.EXACTLY));
		}
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		
		// Posted so that it runs after the new size is laid out: plugins get event type 43 and the
		// footer is fitted again.
		post(new Runnable() {
        	@Override
            public void run() {
            	Event size = new Event("KijkPlayer", 43);
				sendEventToPlugins(size);
				
        		_doRelayout();
        	}
        });
	}
	
	/**
	 * Complex method that determines what elements to hide, such that
	 * the overlay can be constructed in a visually appealing way.
	 */
	private void _doRelayout() {
		// Fits the footer to its width. Each entry shows or hides one control and returns the
		// pixels it frees; after everything is shown, the next layout measures the overlap and
		// hides entries in this order until it is gone.
		final ResizingInterface[] prioritizedWidgets = new ResizingInterface[] {
        		// First hide the optional video-logo of your organization.
        		new ResizingInterface () {
        			// The logo is kept hidden and unclickable in every case; the returned width
        			// still counts its separator and current width.
        			public int setVisibility(boolean showable) {
        				final boolean LOGO_IS_SHOWN = false;
        				
        				int separatorWidth = getResources().getDimensionPixelSize(R.dimen.sp_separator_width);
        				_logoButton.setVisibility(LOGO_IS_SHOWN? View.VISIBLE : View.INVISIBLE);
        				_logoButton.setClickable(LOGO_IS_SHOWN);
        				_separator5.getLayoutParams().width = LOGO_IS_SHOWN? separatorWidth : 0;

        				return separatorWidth + _logoButton.getWidth();
        			} 
        		},
        		// Secondly hide the rewind-button:
        		new ResizingInterface () {
        			// Rewind is shown only for non-live videos on views at least 300 dp wide; it
        			// frees one button plus a separator.
        			public int setVisibility(boolean showable) {
        				// Do the math to determine whether to hide the button or not:
        				final boolean REWIND_IS_SHOWN = _currentVideoData != null && !_currentVideoData.getMetadata().getIsLive() && Utilities.getDpFromPx(getContext(), getWidth()) >= 300.0f && showable;
        				
        				int footerButtonWidth = getResources().getDimensionPixelSize(R.dimen.sp_footer_button_width);
        				int separatorWidth = getResources().getDimensionPixelSize(R.dimen.sp_separator_width);
        				_rewindButton.setVisibility(REWIND_IS_SHOWN? View.VISIBLE : View.INVISIBLE);
        				_rewindButton.getLayoutParams().width = REWIND_IS_SHOWN? footerButtonWidth : 0;
        				_separator1.getLayoutParams().width = REWIND_IS_SHOWN? separatorWidth : 0;

        				return separatorWidth + footerButtonWidth;
        			}
        		},
        		// Thirdly hide the volume-button:
        		new ResizingInterface () {
        			// Volume, next and playlist entries each free one button width plus one
        			// separator width.
        			public int setVisibility(boolean showable) {
        				int footerButtonWidth = getResources().getDimensionPixelSize(R.dimen.sp_footer_button_width);
        				int separatorWidth = getResources().getDimensionPixelSize(R.dimen.sp_separator_width);
        				_volumeButton.getLayoutParams().width = showable? footerButtonWidth : 0;
        				_separator2.getLayoutParams().width = showable? separatorWidth : 0;

        				return separatorWidth + footerButtonWidth;
        			} 
        		},
        		// Next-button:
        		new ResizingInterface () {
        			public int setVisibility(boolean showable) {
        				int footerButtonWidth = getResources().getDimensionPixelSize(R.dimen.sp_footer_button_width);
        				int separatorWidth = getResources().getDimensionPixelSize(R.dimen.sp_separator_width);
        				_nextButton.getLayoutParams().width = showable? footerButtonWidth : 0;
        				_separator6.getLayoutParams().width = showable? separatorWidth : 0;

        				return separatorWidth + footerButtonWidth;
        			}
        		},
        		// Playlists:
        		new ResizingInterface () {
        			public int setVisibility(boolean showable) {
        				int footerButtonWidth = getResources().getDimensionPixelSize(R.dimen.sp_footer_button_width);
        				int separatorWidth = getResources().getDimensionPixelSize(R.dimen.sp_separator_width);
        				_playlistButton.getLayoutParams().width = showable? footerButtonWidth : 0;
        				_separator7.getLayoutParams().width = showable? separatorWidth : 0;

        				return separatorWidth + footerButtonWidth;
        			}	
        		},
        		// Fullscreen-button:
        		new ResizingInterface () {
        			// Fullscreen stays hidden in FULLSCREEN presentation and frees one button
        			// width with no separator.
        			public int setVisibility(boolean showable) {
        				int footerButtonWidth = getResources().getDimensionPixelSize(R.dimen.sp_footer_button_width);
        				showable = showable && _presentationMode == PresentationMode.NORMAL;
        				_fullscreenButton.getLayoutParams().width = showable? footerButtonWidth : 0;

        				return footerButtonWidth;
        			}
        		}
        };
        
        final View logoView = _logoButton;
        
        // Before the first layout the logo's left is 0, so there is nothing to measure yet;
        // onSizeChanged triggers another pass later.
        if (logoView.getLeft() != 0) {
        	// Make all items visible:
        	for (ResizingInterface w : prioritizedWidgets) {
        		// Everything is shown first so that the measurement starts from the full footer.
        		if (w != null) {
        			w.setVisibility(true);
        		}
        	}
	        	        
	        // Runs once after the layout that follows, reading positions that include every
	        // control.
	        _playerFooter.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

				@SuppressWarnings("deprecation")
				@SuppressLint("NewApi")
				@Override
				public void onGlobalLayout() {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						_playerFooter.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					} else {
						_playerFooter.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					}

					// Positive means the time text overlaps the logo by that many pixels.
					int layoutDifference = _validLayoutDifference();
					
					int hiddenCount = 0;
					// Entries are hidden in priority order until the overlap is used up: an
					// overlap of 60 px with the logo freeing 41 px leaves 19, and rewind freeing
					// 49 px ends the loop.
					for (int i = 0; i < prioritizedWidgets.length && layoutDifference > 0; i++) {
						layoutDifference -= prioritizedWidgets[i] == null? 0 : prioritizedWidgets[i].setVisibility(false);
						hiddenCount = i;
					}
					getLogger().i(TAG, "Hid " + hiddenCount + " elements out of the " + prioritizedWidgets.length + " hideable ones.");
						
					_playerFooter.requestLayout();
				}
	        	
	        });
	        // Requests the layout that fires the listener above.
	        _playerFooter.requestLayout();
        }
	}
	
	/**
	 * Pixels that must be freed so that the time text, or the live indicator for live streams,
	 * ends 8 px before the logo: position left 200, expected width 120 and logo left 300 give 200
	 * + 120 + 8 - 300 = 28.
	 */
	private int _validLayoutDifference() {
		int neededSpace = 8; // 8px is the space we want to have
		int layoutDifference;
		if (_playerPosition.getVisibility() == View.GONE) {
			layoutDifference = _liveIndicator.getLeft() + _liveIndicator.getWidth() + neededSpace - _logoButton.getLeft();
		} else {
			int timeIndicatorWidth = getResources().getDimensionPixelSize(R.dimen.sp_player_position_expected_width);
			layoutDifference = _playerPosition.getLeft() + timeIndicatorWidth + neededSpace - _logoButton.getLeft();
		}
		return layoutDifference;
	}
	
	/**
	 * Called with millisecond values; it drops updates while updates are DISABLED or during 500 ms
	 * after a drag, and otherwise posts a SeekProgressRunnable.
	 */
	public void notifyVideoProgress(long progressMillis, long durationMillis) {
		if (_positionUpdatesStatus != PositionUpdatesState.DISABLED) {
			// Progress update may not be conducted at this moment:
			if (_seekbarUpdatesDisabledUntil != null) {
				// Within the window the update is dropped; after it the window is cleared.
				if (new Date().before(_seekbarUpdatesDisabledUntil)) {
					// We may not update the seek bar now!
					return;
				}
				_seekbarUpdatesDisabledUntil = null;
			}

			// Posted so that the UI changes happen on the handler's thread.
			_seekProgressHandler.post(new SeekProgressRunnable(progressMillis, durationMillis));
		}
	}
	
	/**
	 * Seconds in, "position / duration" out, with hours only when needed: 3725 and 7200 give
	 * "1:02:05 / 2:00:00", and 65 of 300 gives "01:05 / 05:00".
	 */
	private void _setPlayerPositionText(long progress, long duration) {
		
		String positionText = _twoDigitFormat.format((progress % 3600)/60) + ":" + _twoDigitFormat.format(progress % 60);
		if (progress >= 3600) {
			positionText = String.valueOf(progress / 3600) + ":" + positionText;
		}
		String durationText = _twoDigitFormat.format((duration % 3600)/60) + ":" + _twoDigitFormat.format(duration % 60);
		if (duration >= 3600) {
			durationText = String.valueOf(duration / 3600) + ":" + durationText;
		}
		String text = positionText + " / " + durationText;

		SpannableString spanRange = new SpannableString(text);
		// The position and separator use the highlighted colour and the duration the normal text
		// colour.
		spanRange.setSpan(new ForegroundColorSpan(_highlightedTextColor), 0, (positionText + " / ").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanRange.setSpan(new ForegroundColorSpan(_textColor), (positionText + " / ").length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		_playerPosition.setText(spanRange);
	}
	
	/**
	 * Moves each channel halfway to white: a channel of 100 becomes 255 - 77 = 178, since 155 *
	 * 0.5 truncates to 77.
	 */
	private int _getStrokeColorPressed() {
		float pressedFactor = 0.5f;
		int strokeColorPressed = Color.rgb(255 - (int)((255 - Color.red(_primaryColor))*pressedFactor), 
				255 - (int)((255 - Color.green(_primaryColor))*pressedFactor), 
				255 - (int)((255 - Color.blue(_primaryColor))*pressedFactor));
		return strokeColorPressed;
	}
	
	public void setRewindButtonEnabled(boolean enabled) {
		_rewindButton.setEnabled(enabled);
	}
	
	public void setPlaylistButtonEnabled(boolean enabled) {
		_playlistButton.setEnabled(enabled);
	}
	
	public void setNextButtonEnabled(boolean enabled) {
		_nextButton.setEnabled(enabled);
	}

    public void setSettingsButtonEnabled() {
        _settingsButton.setEnabled(_player.hasSubtitles());
    }
	
	/**
	 * Resets the footer buttons that event type 2 enables when playback starts.
	 */
	public void setButtonsInitialDisabledState() {
		setRewindButtonEnabled(false);
		setPlaylistButtonEnabled(false);
		setNextButtonEnabled(false);
		_settingsButton.setEnabled(false);
	}

	/**
	 * Redraws the footer play button for a status and sets its click behaviour. PLAY and REPLAY
	 * clicks go to _playButtonClicked, and the big play button gets a listener that does the same
	 * while nothing plays; with PAUSE a click sends event type 42 and switches to PLAY.
	 */
	public void setPlayButtonStatus(PlayButtonStatus playButtonStatus, boolean isThemeSwitch) {

		// Check if the state actually changed
		if (_playButton.getTag() != null) {
			// An unchanged status is skipped unless this is a theme switch, which always redraws
			// with the new colours.
			if (isThemeSwitch == false && ((playButtonStatus == PlayButtonStatus.PLAY && _playButton.getTag().equals("play_button_shows_play")) || (playButtonStatus == PlayButtonStatus.PAUSE && _playButton.getTag().equals("play_button_shows_paused")) || (playButtonStatus == PlayButtonStatus.REPLAY && _playButton.getTag().equals("play_button_shows_replay")))) {
				return;
			}
		}

		// Pick the icon for the new state
		int playButtonDrawable = 0;
		switch (playButtonStatus) {
			case PLAY:
				playButtonDrawable = R.drawable.sp_play_button;
				_playButton.setTag("play_button_shows_play");
				break;
			case PAUSE:
				playButtonDrawable = R.drawable.sp_pause_button;
				_playButton.setTag("play_button_shows_paused");
				break;
			case REPLAY:
				playButtonDrawable = R.drawable.sp_replay_button;
				_playButton.setTag("play_button_shows_replay");
				break;
		}

		// Create state-list drawable
		FilterableStateListDrawable btn = new FilterableStateListDrawable();
		// Two mutated copies so the pressed and default filters do not affect each other.
		BitmapDrawable onPressDrawable = (BitmapDrawable) ContextCompat.getDrawable(this.getContext(), playButtonDrawable);
		if (onPressDrawable != null) {
			onPressDrawable.mutate();
		}
		BitmapDrawable onHoverDrawable = (BitmapDrawable) ContextCompat.getDrawable(this.getContext(), playButtonDrawable);
		if (onHoverDrawable != null) {
			onHoverDrawable.mutate();
		}
		// Pressed shows the primary colour, every other state the widget colour.
		btn.addState(new int[]{android.R.attr.state_pressed}, onPressDrawable, new PorterDuffColorFilter(_primaryColor, PorterDuff.Mode.SRC_IN));
		btn.addState(StateSet.WILD_CARD, onHoverDrawable, new PorterDuffColorFilter(_widgetColor, PorterDuff.Mode.SRC_IN));
		_playButton.setImageDrawable(btn);

		// Determine and set onClick
		if (playButtonStatus != PlayButtonStatus.PAUSE) {
			_playButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					_playButtonClicked(playButtonStatus);
				}
			});
			_bigPlayButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Guards against a second start while already playing.
					if (!isPlaying()) {
						_playButtonClicked(playButtonStatus);
					}
				}
			});
		} else {
			// In PAUSE status the big play button keeps the listener it already has.
			_playButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (_rootVideoData != null) {
						Event event = new Event("KijkPlayer", 42);
						event.setMaxConsumes(1);
						sendEventToPlugins(event);
						// Switches to PLAY right after sending the pause event.
						setPlayButtonStatus(PlayButtonStatus.PLAY, false);
					}
				}
			});
		}
		_playButton.requestLayout();
	}

	// Event listeners
	private void _playButtonClicked(PlayButtonStatus playButtonStatus) {

		// Starts or restarts playback, retrying first what is missing: a configuration through the
		// player and a failed video request with the stored keys. Only when both are present does
		// it hide the big button and overlays, set the pause icon, restart for REPLAY and send
		// event type 41.
		boolean validState = true;
		// Without a configuration, retry loading it
		if (getPlayerConfiguration() == null) {
			// Without a configuration the player retries loading it and this press does nothing
			// more.
			_player.retryConfigIfPossible();
			validState = false;
		}
		// Without content, retry the last request if there is one
		if (_rootVideoData == null) {
			// A stored failed request is retried once and then forgotten.
			if (_retryKey != null) {
				prepareToPlay(_retryKey, _retryPlaylistKeys);
				_retryKey = null;
				_retryPlaylistKeys = null;
			}
			validState = false;
		}

		// If everything is alright, make the player start to play out
		if (validState) {
			// A null tag means the big button is still visible and has to be animated away.
			if (_bigPlayButton.getTag() == null) {
				_bigPlayButton.setClickable(false);
				_bigPlayButton.setTag("play_button_hidden");
				_bigPlayButton.animate().scaleX(0.0f).scaleY(0.0f).alpha(0.0f).setDuration(300).setInterpolator(new AccelerateInterpolator());
			}
			_hideVideoSuggestionOverlay();
			setPlayButtonStatus(PlayButtonStatus.PAUSE, false);
			// Closing an open share overlay may already resume a paused player.
			hideShareOverlay();
			// A replay restores position updates and the time text before reloading.
			if (playButtonStatus == PlayButtonStatus.REPLAY) {
				_positionUpdatesStatus = PositionUpdatesState.ENABLED;
				_resetPosition();
			}
			_bigReplayButton.setVisibility(GONE);
			setVideoTouchEnabled(true);
			if (playButtonStatus == PlayButtonStatus.REPLAY) {
				_replayVideo();
			}
			// One plugin at most may consume it; when none does, sendEventToPlugins plays and
			// flashes the play toast.
			Event event = new Event("KijkPlayer", 41);
			event.setMaxConsumes(1);
			sendEventToPlugins(event);
		}
	}

	private void _replayVideo() {
		// Reloads by the current video's key with no playlist keys, so the reloaded data becomes
		// the new root video data.
		prepareToPlay(_currentVideoData.getVpaKey());
	}

	private void _playToast(ToastType toastType) {
		// Until the first call the toast is assumed to have the play background from the layout.
		if (_toast.getTag() == null) {
			_toast.setTag(ToastType.PLAY);
		}
		_toast.setAlpha(0.0f);
		_toast.setScaleX(0.5f);
		_toast.setScaleY(0.5f);

		// The background only changes when the type differs from the last one shown.
		if (_toast.getTag() != toastType) {
			_toast.setTag(toastType);
			_toast.setBackgroundDrawable(ContextCompat.getDrawable(this.getContext(), toastType == ToastType.PAUSE ? R.drawable.sp_toast_pause : R.drawable.sp_toast_play));
		}

		//Play animation
		_toast.animate().scaleX(1.5f).scaleY(1.5f).setDuration(300).start();
		// Flash: the toast grows to 1.5 times over 300 ms, fades in within 100 ms and starts
		// fading out after 200 ms.
		_toast.animate().alpha(1.0f).setDuration(100).start();
		postDelayed(new Runnable() {
			@Override
			public void run() {
				_toast.animate().alpha(0.0f).setDuration(100).start();
			}
		}, 200);
	}

	private void _showSneakPeek(PlaylistVideo playlistVideo) {
		// A pending hide from _hideSneakPeek is cancelled so it cannot hide the new preview.
		if (_sneakPeek.getTag() != null) {
			_sneakPeek.getHandler().removeCallbacks((Runnable) _sneakPeek.getTag());
			_sneakPeek.setTag(null);
		}
		ViewGroup rootView = _sneakPeek;
		rootView.removeAllViews();
		// Players above the minimal height get the wide preview with thumbnail, title and
		// countdown; smaller ones only a play button.
		if (getHeight() > getResources().getDimensionPixelSize(R.dimen.sp_sneak_peek_minimal_height)) {
			rootView.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.sp_sneak_peek_width);
			LayoutInflater.from(this.getContext()).inflate(R.layout.sp_sneak_peek, rootView, true);
			SmartImageView sneakPeekImage = (SmartImageView) _sneakPeek.findViewById(R.id.sneakPeekImage);
			sneakPeekImage.setImageUrl(playlistVideo.getThumbUrl());
			TextView sneakPeekText = (TextView) _sneakPeek.findViewById(R.id.sneakPeekText);
			sneakPeekText.setText(this.getContext().getString(R.string.sp_sneak_peek_jump_to, playlistVideo.getTitle()));
		} else {
			LayoutInflater.from(this.getContext()).inflate(R.layout.sp_sneak_peek_minimal, rootView, true);
		}
		ImageView sneakPeakPlayButton = (ImageView) _sneakPeek.findViewById(R.id.sneakPeakPlayButton);
		ButtonHelper.setPlayButtonDrawable(getContext(), sneakPeakPlayButton, _primaryColor, _backgroundColor);
		_sneakPeek.animate().alpha(1.0f).setDuration(500);
		// A tap seeks to the end, which ends the video and leads to the next one, and hides the
		// preview.
		_sneakPeek.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				_player.seek(_player.getDuration());
				_hideSneakPeek();
			}
		});
		_sneakPeek.setVisibility(VISIBLE);
	}

	private void _updateSneakPeek(int secondsRemaining) {
		// Only the wide layout has the countdown view; with the minimal layout this does nothing.
		View timeRemainingView = _sneakPeek.findViewById(R.id.sneakPeekTimeRemaining);
		if (timeRemainingView != null) {
			((TextView) timeRemainingView).setText(this.getContext().getString(R.string.sp_sneak_peek_time_remaining, secondsRemaining));
		}
	}

	private void _hideSneakPeek() {
		_sneakPeek.setOnClickListener(null);
		_sneakPeek.animate().alpha(0.0f).setDuration(500);
		// The runnable is kept in the tag so that _showSneakPeek can cancel it before it hides the
		// preview.
		_sneakPeek.setTag(new Runnable() {
			@Override
			public void run() {
				_sneakPeek.setTag(null);
				_sneakPeek.setVisibility(GONE);
			}
		});
		_sneakPeek.postDelayed((Runnable) _sneakPeek.getTag(), 500);
	}

	private void _showVolumePopup() {
		// LOCKED keeps the overlay from minifying while the popup is open.
		_overlayState = OverlayState.LOCKED;
		_volumePopupWindow = new PopupWindow(this.getContext());
		// On dismiss the overlay is unlocked as FULL, the minify timer restarts and the field is
		// cleared.
		_volumePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				_overlayState = OverlayState.FULL;
				_startMinifyOverlay();
				_volumePopupWindow = null;
			}
		});
		// Not focusable, and a touch outside closes it.
		_volumePopupWindow.setFocusable(false);
		_volumePopupWindow.setOutsideTouchable(true);
		_volumePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		View innerView = LayoutInflater.from(this.getContext()).inflate(R.layout.sp_popup_volume, null);
		_styleVolumePopup(innerView);
		int width = getResources().getDimensionPixelSize(R.dimen.sp_popup_window_width);
		// The popup is measured at its fixed width to get its height.
		innerView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int height = innerView.getMeasuredHeight();
		_volumePopupWindow.setWidth(width);
		_volumePopupWindow.setHeight(height);

		_volumePopupWindow.setContentView(innerView);
		// Centres the popup above the button with 24 px for the triangle: button 48x48 and popup
		// 100x200 give x = -26 and y = -(48 + 200 + 24) = -272, moving it up from the dropdown
		// position under the button.
		int offsetX = (_volumeButton.getWidth() - width) / 2;
		int offsetY = -(_volumeButton.getHeight() + height + 24);
		_volumePopupWindow.showAsDropDown(_volumeButton, offsetX, offsetY);
		// Timers are dropped so nothing hides the footer under the popup.
		_hideAndShowHandler.removeCallbacksAndMessages(null);
	}

	private void _styleVolumePopup(View innerView) {

		// Theme the steering thumb
		StateListDrawable stateListDrawable = new StateListDrawable();
		// The small thumb resource is themed per state like the main seek thumb.
		LayerDrawable disabledThumbDrawable = (LayerDrawable) this.getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb_small);
		LayerDrawable defaultThumbDrawable = (LayerDrawable) this.getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb_small);
		LayerDrawable onTouchThumbDrawable = (LayerDrawable) this.getContext().getResources().getDrawable(R.drawable.sp_scrubber_thumb_small);
		disabledThumbDrawable.mutate();
		defaultThumbDrawable.mutate();
		onTouchThumbDrawable.mutate();
		GradientDrawable disabledThumbShape = (GradientDrawable) disabledThumbDrawable.getDrawable(1);
		GradientDrawable defaultThumbShape = (GradientDrawable) defaultThumbDrawable.getDrawable(1);
		GradientDrawable onTouchThumbShape = (GradientDrawable) onTouchThumbDrawable.getDrawable(1);
		disabledThumbShape.setColor(_disabledWidgetColor);
		// The pressed border is the primary colour halfway to white, as in _getStrokeColorPressed.
		float whiteOpacity = 0.5f;
		int borderColor = Color.rgb(
			255 - (int) ((255 - Color.red(_primaryColor)) * whiteOpacity),
			255 - (int) ((255 - Color.green(_primaryColor)) * whiteOpacity),
			255 - (int) ((255 - Color.blue(_primaryColor)) * whiteOpacity));
		onTouchThumbShape.setStroke(getResources().getDimensionPixelSize(R.dimen.sp_scrubber_thumb_stroke_size_small), borderColor);
		onTouchThumbShape.setColor(_primaryColor);
		defaultThumbShape.setColor(_primaryColor);
		stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledThumbDrawable);
		stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, onTouchThumbDrawable);
		stateListDrawable.addState(StateSet.WILD_CARD, defaultThumbDrawable);

		// Style steering bar
		SeekBar volumeBar = (SeekBar) innerView.findViewById(R.id.volumeBar);
		LayerDrawable progressDrawable = (LayerDrawable) volumeBar.getProgressDrawable();
		// The current clip level is copied into the new primary-coloured progress layer.
		int level = progressDrawable.findDrawableByLayerId(android.R.id.progress).getLevel();
		volumeBar.setThumb(stateListDrawable);
		volumeBar.setThumbOffset(0);
		GradientDrawable activeScrubberShape = (GradientDrawable) getResources().getDrawable(R.drawable.sp_scrubber_progress_popup_background);
		ClipDrawable activeScrubberClip = new ClipDrawable(activeScrubberShape, Gravity.LEFT, ClipDrawable.HORIZONTAL);
		activeScrubberClip.setLevel(level);
		progressDrawable.setDrawableByLayerId(android.R.id.progress, activeScrubberClip);
		activeScrubberShape.setColor(_primaryColor);
		GradientDrawable scrubberBackground = (GradientDrawable) progressDrawable.findDrawableByLayerId(android.R.id.background);
		scrubberBackground.setColor(_progressBackgroundColor);

		// Theme the triangle
		TriangleView trianglePiece = (TriangleView) innerView.findViewById(R.id.triangle);
		trianglePiece.setColor(_backgroundColor);

		// Theme the popup
		View popupWrapper = innerView.findViewById(R.id.volumeBarHolder);
		GradientDrawable popupBackground = (GradientDrawable) popupWrapper.getBackground();
		popupBackground.setColor(_backgroundColor);

		// Enable event listener for volume bar
		_setVolumePopupListener(volumeBar);
	}

	private void _setVolumePopupListener(SeekBar seekBar) {
		// The bar's range equals the SoundController's volume steps, so progress is a volume step.
		final int megaVolume = SoundController.getInstance().getMaxVolume();
		seekBar.setMax(megaVolume);
		seekBar.setProgress(SoundController.getInstance().getCurrentVolume());
		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeAdapter() {
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// SoundController's change updates are switched off during the drag and on again
				// at release.
				SoundController.getInstance().setVolumeChangeUpdatesEnabled(false);
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				SoundController.getInstance().setVolumeChangeUpdatesEnabled(true);
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				Object volumeIconTag = _volumeButton.getTag();
				// Same thresholds as _getVolumeButtonTagForVolume; the icon is only rebuilt when
				// the level changes.
				if (progress == 0) {
					if (volumeIconTag != "volume_icon_muted") {
						_setVolumeIcon("volume_icon_muted");
					}
				} else if (progress <= megaVolume * .33) {
					if (volumeIconTag != "volume_icon_33_pt") {
						_setVolumeIcon("volume_icon_33_pt");
					}
				} else if (progress <= megaVolume * .66) {
					if (volumeIconTag != "volume_icon_66_pt") {
						_setVolumeIcon("volume_icon_66_pt");
					}
				} else {
					if (volumeIconTag != "volume_icon_full") {
						_setVolumeIcon("volume_icon_full");
					}
				}
				// The volume is set on every progress change, including each step of a drag.
				SoundController.getInstance().setVolume(progress);

				// Plugins get event type 26 with the volume and maximum, as with external volume
				// changes.
				Event event = new Event("KijkPlayer", 26);
				event.getMetadata().put("metadata_video_sound_volume", progress);
				event.getMetadata().put("metadata_video_sound_max", megaVolume);
				sendEventToPlugins(event);
			}
		});
	}

	private void _setVolumeIcon(Object code) {
		// The tag must be one of the four volume literals, compared by reference; any other value
		// throws.
		_volumeButton.setTag(code);
		int volumeIconDrawable;
		if (code == "volume_icon_muted") {
			volumeIconDrawable = R.drawable.sp_volume_muted;
		} else if (code == "volume_icon_33_pt") {
			volumeIconDrawable = R.drawable.sp_volume_33pt;
		} else if (code == "volume_icon_66_pt") {
			volumeIconDrawable = R.drawable.sp_volume_66pt;
		} else if (code == "volume_icon_full") {
			volumeIconDrawable = R.drawable.sp_volume_full;
		} else {
			throw new RuntimeException("Wrong tag supplied for setting the volume button icon!");
		}

		// On press state
		FilterableStateListDrawable onPressDrawable = new FilterableStateListDrawable();
		// Two mutated copies, one tinted primary for pressed and one tinted with the widget
		// colour.
		Drawable clickedVolumeIcon = getResources().getDrawable(volumeIconDrawable);
		clickedVolumeIcon.mutate();
		onPressDrawable.addState(new int[]{android.R.attr.state_pressed}, clickedVolumeIcon, new PorterDuffColorFilter(_primaryColor, PorterDuff.Mode.SRC_IN));
		// On release state
		Drawable releasedVolumeIcon = getResources().getDrawable(volumeIconDrawable);
		releasedVolumeIcon.mutate();
		onPressDrawable.addState(StateSet.WILD_CARD, releasedVolumeIcon, new PorterDuffColorFilter(_widgetColor, PorterDuff.Mode.SRC_IN));
		_volumeButton.setImageDrawable(onPressDrawable);
		_volumeButton.setTag(code);
	}

	// Enums
	private enum ToastType {
		/**
		 * Chooses the toast background in _playToast.
		 */
		PLAY,
		PAUSE
	}


    /**
     * Opens the playlist over the player: overlay LOCKED, timers and animations stopped, header
     * and footer and companion ad hidden, playback paused, then a list of items or folders is
     * filled.
     */
    private void _showPlaylistOverlay() {
        // Lock the overlay so it doesn't start to minimize
        _overlayState = OverlayState.LOCKED;
        // Remove the runnables from the minimalistic delay if we had already started it
        _hideAndShowHandler.removeCallbacksAndMessages(null);

        // Cancel any animations, we don't want a race condition
        ValueAnimator previousHeaderAnimator = (ValueAnimator)_playerHeader.getTag();
        if (previousHeaderAnimator != null) previousHeaderAnimator.cancel();
        ValueAnimator previousFooterAnimator = (ValueAnimator)_playerFooter.getTag();
        if (previousFooterAnimator != null) previousFooterAnimator.cancel();

        // Instantly hide the header/footer
        _playerHeader.setVisibility(View.GONE);
        _playerHeader.setTag(null);
        _playerFooter.setVisibility(View.GONE);
        _playerFooter.setTag(null);

        getCompanionAdContainer().setVisibility(View.INVISIBLE);

        // Playback pauses while the list is open; closing with the button resumes it.
        if (_player.isPlaying()) {
            pause();
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());

        ViewGroup playerRoot = (ViewGroup) findViewById(R.id.playerRoot);
        // Added last to the player root, after its other children.
        _playlistOverlay = inflater.inflate(R.layout.sp_playlist, playerRoot, false);
        playerRoot.addView(_playlistOverlay);

        View playlistCloseButton = _playlistOverlay.findViewById(R.id.playlistCloseButton);
        playlistCloseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                _hidePlaylistOverlay(true);
            }
        });

        // The root video data must be loaded, which the playlist button ensures.
        _fillPlaylistOverlay();
    }

    /**
     * Closes the playlist if open and restores controls; continuePlaying decides whether a paused
     * player resumes.
     */
    private void _hidePlaylistOverlay(boolean continuePlaying) {
        if (_playlistOverlay != null) {
            _seekBar.setOnSeekBarChangeListener(_seekBarListener);
            _positionUpdatesStatus = PositionUpdatesState.ENABLED;
            getCompanionAdContainer().setVisibility(View.VISIBLE);
            ((ViewGroup)_playlistOverlay.getParent()).removeView(_playlistOverlay);
            _playlistOverlay = null;

            // Choosing an item passes false, so playback comes from the new video and not from
            // resuming.
            _determineVisibilityHeaderAndFooter(continuePlaying);
        }
    }

    /**
     * A playlist whose first folder is the default one is shown flat with its items; otherwise the
     * folders are listed and tapping one opens its items. Tapping a video plays it, loading its
     * full data first for a PlaylistVideo.
     */
    private void _fillPlaylistOverlay() {
        final PlaylistAdapter adapter = new PlaylistAdapter();
        adapter.applyTheme(_primaryColor, _backgroundColor);

        if (_rootVideoData.isPlaylist()) {
            // The first folder decides the mode, so a playlist must have at least one folder.
            if (_rootVideoData.getPlaylist().getFolders().get(0).isDefaultFolder()) {
                // Default folder
                adapter.setItems(_rootVideoData.getPlaylist().getFolders().get(0).getItems(), _rootVideoData.getPlaylist().getCurrentIndex());
            } else {
                // List of folders
                int folderIndex = _rootVideoData.getPlaylist().getCurrentFolderIndex();
                adapter.setItems(_rootVideoData.getPlaylist().getFolders(), folderIndex);
            }
        }

        final ListView listView = (ListView)_playlistOverlay.findViewById(R.id.playlistListView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final Object item = adapter.getItem(position);
                // Already loaded video data is played directly.
                if (item instanceof VideoData) {
                    _setCurrentVideo((VideoData)item);
                    _hidePlaylistOverlay(false);
                } else if (item instanceof PlaylistVideo) {
                    // A plain playlist entry closes the list and shows the loader while its data
                    // loads.
                    _hidePlaylistOverlay(false);
                    // The loader is not shown on an external display.
                    if (!_player.isExternalDisplayEnabled()) {
                        if (_loadingAnimation.getBackground() != null) {
                            ((AnimationDrawable)_loadingAnimation.getBackground()).start();
                        }
                        _loadingAnimation.setVisibility(View.VISIBLE);
                    }

                    VideoDataRequest.requestVideoData(getContext().getApplicationContext(),
                            ((PlaylistVideo)item).getVpaKey(),
                            null,
                            _consumerId,
                            _fenravoUserId,
                            getEnvironment(), new VideoDataRequest.VideoDataCallback() {
                        @Override
                        public void onSuccess(VideoData videoData) {
                            // On success the parent is set, the loader stops, old markers are
                            // cleared and the playlist's current item moves before the video is
                            // set.
                            videoData.setParent(_rootVideoData);
                            _loadingAnimation.setVisibility(View.GONE);
                            if (_loadingAnimation.getBackground() != null) {
                                ((AnimationDrawable)_loadingAnimation.getBackground()).stop();
                            }
                            // Clear the old markers before switching to the new video
                            ((MarkerDrawable)((LayerDrawable)_seekBar.getProgressDrawable()).findDrawableByLayerId(android.R.id.background)).clearMarkers();
                            _rootVideoData.getPlaylist().setCurrentItem((PlaylistVideo)item);
                            _setCurrentVideo(videoData);
                        }

                        @Override
                        public void onError(String error) {
                            _loadingAnimation.setVisibility(View.GONE);
                            if (_loadingAnimation.getBackground() != null) {
                                ((AnimationDrawable)_loadingAnimation.getBackground()).stop();
                            }
                            displayErrorDialog(nl.zallevel.player.log.Error.VIDEO_NOT_FOUND);
                        }
                    });
                } else if (item instanceof Folder) {
                    // Opening a folder lists its items with the current item marked; indexOf gives
                    // -1 when the current item is in another folder.
                    final Folder folder = (Folder)item;
                    int folderIndex = folder.getItems().indexOf(_rootVideoData.getPlaylist().getCurrentItem());
                    adapter.setItems(folder.getItems(), folderIndex);
                    _showPlaylistFolderHeader(folder);
                }
            }
        });
        listView.setAdapter(adapter);

        // Selection is posted so that it applies after the list has its adapter and layout.
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(_rootVideoData.getPlaylist().getCurrentIndex());
            }
        });
    }

    /**
     * Shows the folder's title bar with a back button that lists the folders again.
     */
    private void _showPlaylistFolderHeader(Folder folder) {
        final ViewGroup playlistFolder = (ViewGroup)_playlistOverlay.findViewById(R.id.playlistFolder);
        final TextView folderTitle = (TextView)playlistFolder.findViewById(R.id.headerFolderTitle);
        folderTitle.setText(folder.getTitle());
        folderTitle.setTextColor(_textColor);
        playlistFolder.setVisibility(View.VISIBLE);

        final ImageView backButton = (ImageView)playlistFolder.findViewById(R.id.playlistBackButton);
        final ListView itemsList = (ListView)_playlistOverlay.findViewById(R.id.playlistListView);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back marks the folder that holds the current item.
                int folderIndex = _rootVideoData.getPlaylist().getCurrentFolderIndex();
                ((PlaylistAdapter)itemsList.getAdapter()).setItems(_rootVideoData.getPlaylist().getFolders(), folderIndex);
            }
        });
    }

    /**
     * Opens the subtitle popup above the settings button, capped at the maximum height and at the
     * space above the button; LOCKED keeps the overlay up until it closes.
     */
    private void _showSettingsPopup() {
        _overlayState = OverlayState.LOCKED;

        _settingsPopupWindow = new PopupWindow(getContext());
        _settingsPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                _overlayState = OverlayState.FULL;
                _startMinifyOverlay();
                _settingsPopupWindow = null;
            }
        });
        _settingsPopupWindow.setFocusable(false);
        _settingsPopupWindow.setOutsideTouchable(true);
        _settingsPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View innerView = inflater.inflate(R.layout.sp_popup_settings, null);

        // Styling first, then the subtitle rows, so that measuring includes every row.
        _styleSettingsPopup(innerView);
        _fillSettingsPopup(innerView);

        //
        // Determine the size
        //
        final int popupWidth = getResources().getDimensionPixelSize(R.dimen.sp_settings_popup_window_width);
        _settingsPopupWindow.setWidth(popupWidth);

        // Passing 0 for the size spec means "whatever you want"
        innerView.measure(MeasureSpec.makeMeasureSpec(popupWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int popupHeight = innerView.getMeasuredHeight();
        int maxHeight = getContext().getResources().getDimensionPixelSize(R.dimen.sp_settings_popup_window_max_height);
        // A list taller than the maximum height is cut to that height and scrolls.
        if (popupHeight > maxHeight) popupHeight = maxHeight;
        _settingsPopupWindow.setHeight(popupHeight);


        //
        // Actually show the PopupWindow
        //
        _settingsPopupWindow.setContentView(innerView);

        // Horizontally centred on the button.
        final int xOffset = (_settingsButton.getWidth() - popupWidth) / 2;

        final int triangleHeight = 24;
        int yOffset = -(_settingsButton.getHeight() + popupHeight + triangleHeight);

        // Calculate how much space is available above the button (considering the statusbar) and use that as maximum height, if there's not enough
        int maxAvailableHeight = _getOffsetFromTop(_settingsButton) - triangleHeight - Utilities.getStatusBarHeight(getContext());
        // When there is not enough room above the button, the popup shrinks: 400 px from the top,
        // a 24 px triangle and a 60 px status bar leave 316, so a 500 px popup becomes 316 with y
        // = -(48 + 316 + 24) = -388.
        if (maxAvailableHeight < popupHeight) {
            popupHeight = maxAvailableHeight;
            // And then we have to remeasure the offset
            _settingsPopupWindow.setHeight(popupHeight);
            yOffset = -(_settingsButton.getHeight() + popupHeight + triangleHeight);
        }

        _settingsPopupWindow.showAsDropDown(_settingsButton, xOffset, yOffset);

        // Remove the runnables from the minimalistic delay if we had already started it
        _hideAndShowHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Sums each ancestor's top up to the child of the root view: a button at top 10 in a footer at
     * 300 in a root child at 0 gives 310.
     */
    private int _getOffsetFromTop(View view) {
        int offset;
        if (view.getParent() == view.getRootView()) {
            offset = view.getTop();
        } else {
            offset = view.getTop() + _getOffsetFromTop((View)view.getParent());
        }
        return offset;
    }

    private void _styleSettingsPopup(View innerView) {
        final TriangleView triangleView = (TriangleView)innerView.findViewById(R.id.triangle);
        triangleView.setColor(_backgroundColor);

        final GradientDrawable drawable = (GradientDrawable)innerView.findViewById(R.id.settingsPopupFrame).getBackground();
        drawable.setColor(_backgroundColor);

        final TextView subtitlesLabel = (TextView)innerView.findViewById(R.id.subtitlesLabel);
        subtitlesLabel.setTextColor(_textColor);
    }

    /**
     * Fills the popup with an "Off" row and one row per subtitle language; the row matching the
     * current subtitle, or "Off" when none is set, is checked, and a tap selects that subtitle.
     */
    private void _fillSettingsPopup(final View innerView) {
        final LinearLayout settingsContainer = (LinearLayout)innerView.findViewById(R.id.settingsContainer);

        final String[] availableSubs = _player.getAvailableSubtitles();
        // Add "Off" first
        final CheckedTextView subsOff = (CheckedTextView)LayoutInflater.from(getContext()).inflate(R.layout.sp_setting_checkable_text, settingsContainer, false);
        String subsOffText = getContext().getString(R.string.sp_off);
        subsOff.setText(subsOffText);
        subsOff.setTag(subsOffText);
        settingsContainer.addView(subsOff);
        // The container's tag holds the "Off" label.
        settingsContainer.setTag(subsOffText);

        if (availableSubs != null) {
            // Then add the available subs
            for (String language : availableSubs) {
                // The label is looked up by the language code with hyphens replaced by
                // underscores.
                String languageLabel = Utilities.getString(getContext(), language.replace("-", "_"));

                final CheckedTextView languageTextView = (CheckedTextView)LayoutInflater.from(getContext()).inflate(R.layout.sp_setting_checkable_text, settingsContainer, false);
                languageTextView.setText(languageLabel);
                languageTextView.setTag(language);

                // Each language goes in at index 1, right after "Off", so the languages end up in
                // reverse order: [en, nl] lists Off, nl, en.
                settingsContainer.addView(languageTextView, 1);
            }
        }

        String currentSubtitle = _player.getCurrentSubtitle();
        // An empty current subtitle maps to the "Off" row.
        if (TextUtils.isEmpty(currentSubtitle)) {
            currentSubtitle = subsOffText;
        }

        // Checked rows use the primary text colour, others the normal text colour.
        final ColorStateList colorStateList = new ColorStateList(new int[][] { { android.R.attr.state_checked }, StateSet.WILD_CARD }, new int[] { _primaryColor, _textColor });
        for (int i = 0; i < settingsContainer.getChildCount(); i++) {
            final CheckedTextView childView = (CheckedTextView)settingsContainer.getChildAt(i);
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    _selectSubtitle((String)childView.getTag());
                }
            });
            // The font asset is loaded again for each row.
            childView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Light.ttf"));

            final StateListDrawable stateListDrawable = new StateListDrawable();
            final ColorDrawable backgroundSelected = new ColorDrawable(_separatorColor);
            final ColorDrawable backgroundDefault = new ColorDrawable(_backgroundColor);
            final ColorDrawable backgroundPressed = new ColorDrawable(_primaryColor);

            // Checked rows get the separator colour, pressed rows the primary colour, others the
            // background.
            stateListDrawable.addState(new int[] { android.R.attr.state_checked }, backgroundSelected);
            stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, backgroundPressed);
            stateListDrawable.addState(StateSet.WILD_CARD, backgroundDefault);

            childView.setBackgroundDrawable(stateListDrawable);

            childView.setTextColor(colorStateList);
            childView.setChecked(childView.getTag().equals(currentSubtitle));
        }
    }

    /**
     * Closes the popup and applies the choice; the "Off" label turns subtitles off.
     */
    private void _selectSubtitle(String language) {
        if (_settingsPopupWindow != null) {
            _settingsPopupWindow.dismiss();
        }
        if (language.equals(getContext().getString(R.string.sp_off))) {
            _player.setSubtitle(null);
        } else {
            _player.setSubtitle(language);
        }
    }

    /**
     * The fullscreen mode is read from the button's tag, so it follows _setFullscreenButtonMode.
     */
    public boolean isFullscreen() {
        return _fullscreenButton.getTag() == "fullscreen_go_to_small";
    }

    /**
     * Sets the fullscreen button's icon, tinted states and click handler for a mode; the click
     * first tells the callback, then switches mode. Any tag other than the two fullscreen literals
     * throws.
     */
    private void _setFullscreenButtonMode(Object fullscreenTag) {
        int drawableId;
        if (fullscreenTag == "fullscreen_go_to_full") {
            drawableId = R.drawable.sp_fullscreen;
            _fullscreenButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (_fullscreenCallback != null) {
                        _fullscreenCallback.onButtonClicked(true);
                    }
                    _goFullscreen();
                }
            });
        } else if (fullscreenTag == "fullscreen_go_to_small") {
            drawableId = R.drawable.sp_smallscreen;
            _fullscreenButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (_fullscreenCallback != null) {
                        _fullscreenCallback.onButtonClicked(false);
                    }
                    exitFullscreen();
                }
            });
        } else {
            throw new RuntimeException("Wrong tag supplied for setting the fullscreen button properties!");
        }

        final FilterableStateListDrawable fullscreenButtonStates = new FilterableStateListDrawable();
        // Pressed
        final BitmapDrawable pressedFullscreenButton = (BitmapDrawable)getResources().getDrawable(drawableId);
        pressedFullscreenButton.mutate();
        // Default
        final BitmapDrawable defaultFullscreenButton = (BitmapDrawable)getResources().getDrawable(drawableId);
        defaultFullscreenButton.mutate();
        fullscreenButtonStates.addState(new int[] { android.R.attr.state_pressed }, pressedFullscreenButton, new PorterDuffColorFilter(_primaryColor, PorterDuff.Mode.SRC_IN));
        fullscreenButtonStates.addState(StateSet.WILD_CARD, defaultFullscreenButton, new PorterDuffColorFilter(_widgetColor, PorterDuff.Mode.SRC_IN));

        _fullscreenButton.setImageDrawable(fullscreenButtonStates);
        // The tag is written last, after the drawable and listener are set.
        _fullscreenButton.setTag(fullscreenTag);
    }

    /**
     * Order: button mode first so isFullscreen reports true, then the app callback, then the
     * fullscreen theme when configured, then event type 44.
     */
    private void _goFullscreen() {
        _setFullscreenButtonMode("fullscreen_go_to_small");

        if (_fullscreenCallback != null) {
            _fullscreenCallback.onFullscreenModeChanged(true);
        } else {
            getLogger().d(TAG, "Tried to notify app about fullscreen mode change, but there's no subscribed callback!");
        }

        PlayerConfiguration config = getPlayerConfiguration();
        // A theme switch happens only when the configuration names a fullscreen theme.
        if (config != null && config.getFullscreenAppearanceTheme() != null) {
            setTheme(config.getFullscreenAppearanceColor(), themeNameToResourceId(config.getFullscreenAppearanceTheme()));
        }

        Event fullscreenEvent = new Event("KijkPlayer", 44);
        sendEventToPlugins(fullscreenEvent);
    }

    /**
     * "light" in any case maps to the light appearance; "dark" and any other name map to the dark
     * one.
     */
    public int themeNameToResourceId(String theme) {
        if (theme.equalsIgnoreCase("light")) {
            return R.style.PlayerAppearance;
        } else if (theme.equalsIgnoreCase("dark")) {
            return R.style.PlayerAppearance_Dark;
        } else {
            return R.style.PlayerAppearance_Dark;
        }
    }

    /**
     * Exits the fullscreen mode.
     */
    public void exitFullscreen() {
        // Reverse of _goFullscreen: callback first, then button mode, then the normal theme when a
        // fullscreen theme is configured, then event type 45.
        if (_fullscreenCallback != null) {
            _fullscreenCallback.onFullscreenModeChanged(false);
        } else {
            getLogger().e(TAG, "Tried to notify app about fullscreen mode change, but there's no subscribed callback!");
        }

        _setFullscreenButtonMode("fullscreen_go_to_full");

        PlayerConfiguration config = getPlayerConfiguration();
        if (config != null && config.getFullscreenAppearanceTheme() != null) {
            setTheme(config.getNormalAppearanceColor(), themeNameToResourceId(config.getNormalAppearanceTheme()));
        }

        Event fullscreenEvent = new Event("KijkPlayer", 45);
        sendEventToPlugins(fullscreenEvent);
    }

    /**
     * Logging goes through the shared global logger, so setLogger and setLogLevel affect every
     * user of it.
     */
    public LoggerLeveler getLogger() {
        return GlobalLogger.get();
    }

    public void setLogger(Logger logger) {
        GlobalLogger.get().setLogger(logger);
    }

    public void setLogLevel(Logger.LogLevel logLevel) {
        GlobalLogger.get().setLogLevel(logLevel);
    }

    public ViewGroup getAdContainer() {
        return _adContainer;
    }

    /**
     * One progress update in milliseconds, applied on the handler thread: it updates time text and
     * seek bar as the update state allows and runs the sneak peek for the next playlist item.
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
            // Every state except ONLY_SEEKBAR updates the time text.
            if (_positionUpdatesStatus != PositionUpdatesState.ONLY_SEEKBAR) {
                _setPlayerPositionText(_progressMillis / 1000, _durationMillis / 1000);
            }

            // Every state except ONLY_TEXT moves the bar.
            if (_positionUpdatesStatus != PositionUpdatesState.ONLY_TEXT) {
                _seekBar.setMax((int) (_durationMillis / 1000));
                _seekBar.setProgress((int) (_progressMillis / 1000));
            }

            // Whole seconds remaining, from the truncated second values.
            int secondsRemaining = (int) (_durationMillis / 1000 - _progressMillis / 1000);

            if (getPlayerConfiguration() != null) {
                /**
                 * Set the minimum/maximum # of seconds remaining before the next buttons is shown.
                 */
                float minRemaining = getPlayerConfiguration().getSneakPeakMinRemaining();
                // The sneak peek starts when the remaining time falls below a percentage of the
                // duration clamped between a minimum and a maximum: 600 s at 10 % gives 60, and a
                // maximum of 30 lowers that to 30 s.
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
                    // The clamped value is truncated to whole seconds.
                    secondsToShowFrom = (int) maxRemaining;
                } else if (secondsToShowFrom < minRemaining) {
                    secondsToShowFrom = (int) minRemaining;
                }

                if (secondsRemaining < secondsToShowFrom) {
                    // The sneak peek is only opened while hidden and only when a later playlist
                    // item exists. Its countdown is filled in once its views are inflated.
                    if (_sneakPeek.getVisibility() == View.GONE) {
                        // Root video data must be set here; only a playlist with a later item gets
                        // a sneak peek.
                        if (_rootVideoData.isPlaylist()) {
                            int currentIndex = _rootVideoData.getPlaylist().getCurrentIndex();
                            if (currentIndex < _rootVideoData.getPlaylist().size() - 1) {
                                _showSneakPeek(_rootVideoData.getPlaylist().getNextItem());
                                _updateSneakPeek(secondsRemaining);
                            }
                        }
                    } else {
                        _updateSneakPeek(secondsRemaining);
                    }
                } else if (_sneakPeek.isClickable()) {
                    // When more time remains again, for example after seeking back, the preview is
                    // hidden.
                    _hideSneakPeek();
                }

                // In the last second the preview is hidden before the video ends.
                if (secondsRemaining <= 1) {
                    _hideSneakPeek();
                }
            }
        }
    }

    /**
     * Looked up on each call.
     */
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

    /**
     * Returns 0 before init.
     */
    public long getDuration() {
        return _player == null ? 0L : _player.getDuration();
    }

    /**
     * Null until addVideoView has added a surface.
     */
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
        // The plugin gets this view before it is listed; control plugins then add their views to
        // the plugin layout.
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
        // Returns a separator sized and coloured like the footer's; the "separator" tag lets
        // _applyTheme recolour it on theme switches.
        int separatorWidth = getResources().getDimensionPixelSize(R.dimen.sp_separator_width);
        View view = new View(getContext());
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

    /**
     * Takes the plugin out of the event list only; views it created stay where they are.
     */
    public boolean removePlugin(Plugin plugin) {
        return _plugins.remove(plugin);
    }

    /**
     * Sends the event to the plugins until it has been consumed often enough, then lets the view
     * react to it.
     */
    public void sendEventToPlugins(Event event) {
        // A max-consumes value of 0 discards the event with a warning. Otherwise plugins are
        // offered the event in order; with a limit n the loop stops after n consumes and
        // everythingWasCompleted becomes true, while -1 never stops early. The view then reacts by
        // type, in several cases only when no plugin completed it.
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
                    // Example: a limit of 1 with plugins A (false), B (true) and C stops at B; C
                    // never sees the event and the default reactions of types 22, 30, 41 and 42
                    // are skipped.
                    everythingWasCompleted = true;
                    break;
                }
            }

            // Cases that do not check everythingWasCompleted run whether or not plugins consumed
            // the event.
            switch (event.getType()) {
                case 0:
                    // If seeking position is set, seek to it. Unset it after first try.
                    if (_seekPosition > 0) {
                        // The pending start position is sought once and then cleared, so later
                        // events of this type do not seek again.
                        seek(_seekPosition);
                        _seekPosition = 0;
                    }

                    // Type 0 shows and starts the loader unless playing on an external display.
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
                        // Type 2 hides the big play button once, enables rewind for non-live, sets
                        // playlist and settings buttons, shows a hidden header again, enables
                        // taps, starts the minify timer, fits the footer and keeps the screen on;
                        // root and current video data must be set.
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
                        // The hidden header comes back with animation.
                        setHeaderOverlayHidden(false, true);
                    }
                    setVideoTouchEnabled(true);

                    // Minify the overlay after a while
                    _startMinifyOverlay();
                    // Fitting runs again because the enabled buttons may have changed the footer.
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
                    // Type 9 stops position updates and asks one plugin to handle event type 22.
                    _positionUpdatesStatus = PositionUpdatesState.DISABLED;

                    /**
                     * Fire a try-complete event that only a single plugin may consume.
                     */
                    Event tryCompleteEvent = new Event("KijkPlayer", 22);
                    // Only one plugin may consume the type 22 event.
                    tryCompleteEvent.setMaxConsumes(1);
                    sendEventToPlugins(tryCompleteEvent);

                    break;
                case 10:
                    // Type 10: when exactly one subtitle language exists, it is selected
                    // automatically.
                    if (_player.hasSubtitles()) {
                        String[] availableSubs = _player.getAvailableSubtitles();
                        if (availableSubs != null && availableSubs.length == 1) {
                            _player.setSubtitle(availableSubs[0]);
                        }
                    }

                    break;
                case 20:
                    // Type 20 reloads the current video's data and hands it to the player's
                    // onResume; on failure the loader stops and an error dialog appears.
                    if (_player != null) {
                        /** Reload the data of the current video */
                        if (_currentVideoData != null) {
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
                    // Type 22 leads to type 23 only when no plugin completed it.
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
                    // Type 23 hides the video surface, resets the seek bar, closes sharing, fits
                    // the footer, allows standby and then plays the next video or shows the end
                    // screen.
                    View videoSurface = videoHolder.findViewById(R.id.videoSurface);
                    videoSurface.setVisibility(View.GONE);

                    /**
                     * Reset the seekbar
                     */
                    getSeekbar().setProgress(0);

                    // An open share overlay is closed before the end screen is chosen.
                    if (isShareOverlayVisible()) {
                        hideShareOverlay();
                    }

                    _doRelayout();
                    /**
                     * Allow the device to go to standby
                     */
                    SimpleWakeLock.release((Activity) getContext());

                    // With no next video the end screen depends on the configuration: "replay"
                    // shows the big replay button, "related" the suggestion grid and "social" the
                    // share overlay.
                    _nextVideo(new VideoDataRequest.VideoDataCallback() {
                        @Override
                        public void onSuccess(VideoData videoData) {
                            if (videoData != null) {
                                // start the next video
                                _setCurrentVideo(videoData);
                                // Updates are switched on after the next video is set, because
                                // type 9 turned them off.
                                _positionUpdatesStatus = PositionUpdatesState.ENABLED;
                            } else {
                                /**
                                 * Remove callbacks and messages from the hideShowHandler (avoids overlays being shown
                                 * again).
                                 */
                                _hideAndShowHandler.removeCallbacksAndMessages(null);

                                // Pending overlay steps were dropped above so the end screen is
                                // not hidden later.
                                setPlayButtonStatus(PlayButtonStatus.REPLAY, false);

                                // On an external display only event type 5 is sent, so plugins
                                // draw the end screen.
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

                                    // Header hidden, taps off and placeholder shown before the
                                    // configured screen appears.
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
                    // Type 30: unconsumed it plays; consumed, the settings button is hidden and
                    // the big play button animated away once.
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
                    // Type 41 unconsumed: hide the replay button, play and flash the play toast.
                    if (!everythingWasCompleted) {
                        _bigReplayButton.setVisibility(View.GONE);
                        play();
                        _playToast(ToastType.PLAY);
                    }
                    break;
                // Type 42 unconsumed: pause and flash the pause toast.
                case 42:
                    if (!everythingWasCompleted) {
                        pause();
                        _playToast(ToastType.PAUSE);
                    }
                    break;
                case 43:
                    // Type 43 is posted for after layout: the video is fitted to its size, an open
                    // volume popup is repositioned and an open suggestion grid is rebuilt.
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
            // Events with max consumes 0 reach neither plugins nor the default reactions.
            getLogger().w(TAG, "The following event was discarded, because max. consumes was set to 0: " + event);
        }
    }

    /**
     * Hides and shows the settings button and separator
     */
    private void _showSettingsButton(boolean show) {
        // Showing also enables the button; hiding leaves its enabled state unchanged.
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
        // Playlist buttons are only enabled or disabled here; their visibility comes from
        // _updateView.
        setPlaylistButtonEnabled(show);
        setNextButtonEnabled(show);
    }

    /**
     * Produces the next video for the callback: null without root data; for a playlist the data of
     * the next item, or null when there is none; for a single video the root data while no current
     * video exists and null after that, which leads to the end screen.
     */
    private void _nextVideo(final VideoDataRequest.VideoDataCallback callback) {
        if (_rootVideoData != null) {
            if (_rootVideoData.isPlaylist()) {
                // The playlist moves to its next item here, before the request is sent.
                PlaylistVideo playlistVideo = _rootVideoData.getPlaylist().nextItem();
                if (playlistVideo != null) {
                    VideoDataRequest.requestVideoData(getContext().getApplicationContext(), playlistVideo.getVpaKey(), null, _consumerId, _fenravoUserId, getEnvironment(), new VideoDataRequest.VideoDataCallback() {
                        @Override
                        public void onSuccess(VideoData videoData) {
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
                // Returning the root only when nothing is current lets the first call start the
                // video and a call at its end finish playback.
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

    /**
     * Applied by the next _updateView and sought once on event type 0, passed to seek as
     * milliseconds.
     */
    public void setStartPosition(int startPosition) {
        _startPosition = startPosition;
    }

    /**
     * Remembers the current subtitle and turns subtitles off; enableSubtitle restores the
     * remembered one.
     */
    public void disableSubtitle() {
        _currentSubtitle = _player.getCurrentSubtitle();
        if (!TextUtils.isEmpty(_currentSubtitle)) {
            _player.setSubtitle(null);
        }
    }

    /**
     * Does nothing when no subtitle was remembered.
     */
    public void enableSubtitle() {
        if (!TextUtils.isEmpty(_currentSubtitle)) {
            _player.setSubtitle(_currentSubtitle);
        }
    }
}
