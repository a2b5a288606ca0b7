package nl.zallevel.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.cytetor.android.imc.IMCConf;
import com.cytetor.android.imc.ImcManager;
import com.cytetor.android.imc.ImcManagerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import nl.zallevel.player.configuration.ConfigurationDataRequest;
import nl.zallevel.player.configuration.PlayerConfiguration;
import nl.zallevel.player.log.GlobalLogger;
import nl.zallevel.player.log.LoggerLeveler;
import nl.zallevel.player.markers.Marker;
import nl.zallevel.player.markers.MarkerDetector;
import nl.zallevel.player.metadata.ClientOptionsData;
import nl.zallevel.player.metadata.ErrorData;
import nl.zallevel.player.metadata.ErrorDataRequest;
import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.plugin.Event;
import nl.zallevel.player.utils.Connectivity;
import nl.zallevel.player.utils.SoundController;
import nl.zallevel.player.view.KijkPlayerView;

/**
 * Adapter class that adapts the IMC SDK into the Kijk SDK so we can make it fit into any player design we wish.
 */
public class KijkPlayer implements ImcManagerListener {
    /**
     * Sets the environment which should be used for the player.
     */
    public enum Environment {
        PRODUCTION,
        ACCEPTANCE,
        TEST
    }

    private static final String TAG = KijkPlayer.class.getName();

    private static final String LICENSE_FILE_NAME = "voVidDec.dat";

    private enum ImcPlayerState {
        NONE,               // Nothing has been done yet.
        CREATED,            // IMC has been created and is initializing (we're waiting for the onInitCompleted callback)
        INITIALIZED,        // IMC has been initialized and the player is being loaded (we're waiting for the onPlayReady callback)
        PLAY_READY,         // IMC has been initialized and the player is ready
        STARTED,            // We've called start on IMC but it has not started rendering onto the screen (we're waiting for the onStateChanged callback with a playing state)
        PLAYING,            // The video is playing as far as IMC knows
        PAUSED,             // The video has been paused
        STOPPED,            // The video has been stopped
        COMPLETED           // The video has been completed
    }

    // Maximum wait time until we trigger a disconnection event
    private static final int MAX_WAIT_TIME_DISCONNECTION = 15000;
    /**
     * Also the window in which a repeated live pause is discarded.
     */
    private static final long NOTIFY_INTERVAL = 500L;

    // Maximum number of times a user can seek ahead in the player.
    private static final int MAX_SEEK_COUNT = 3;

    /** A handler associated with the main thread for repetitive tasks. */
    private static final Handler _mainHandler = new Handler();

    private KijkPlayerView _playerView;

    private VideoData _currentVideoData;
    private PlayerConfiguration _playerConfiguration;
    private ImcManager _imcManager;
    private PlayerEventListener _eventListener;

    private List<Marker> _pendingMarkers;

    private LoggerLeveler _log;

    private Context _context;
    private String _fenravoUserId;

    private IMCConf _imcConfiguration;

    /** Used for keeping track of the state our video is in, used to handle methods such as play and pause at the right time. */
    private ImcPlayerState _imcPlayerState = ImcPlayerState.NONE;

    /** Flags for actions requested before the player was in the right state for them. */
    private boolean _flagPlayWhenReady = false;
    private boolean _flagPauseWhenPossible = false;
    private boolean _flagIsSeeking = false;
    private boolean _flagExternalDisplay = false;

    /** Keeps track of whether the video is being played again after it had completed. */
    private boolean _flagIsReplay = false;

    /** Keeps track of whether we've had to destroy the manager because a live video without timeshift was paused. */
    private boolean _flagIsDestroyedBecauseTimeshift = false;

    private String _redoConsumerId;

    private MarkerDetector _markerDetector = new MarkerDetector();

    // Number of runs of the video size check.
    private int _sizeCheckerRunCount = 0;

    // The timer task we use to ask the IMC SDK about the video's progress every interval.
    private Timer _progressNotifyTimer;
    private CountDownTimer _disconnectionTimer;

    /**
     * Milliseconds, consumed by the first buffering state after recreation.
     */
    private int _positionBeforeRecreate = 0;
    private boolean _startWhenRecreate = false;
    private boolean _isRecreated = false;

    private boolean _interceptAutoplay = false;

    private int _seekCount = 0;

    private boolean _licenseEnabled;

    // Time at which a live video was last paused, used to discard a duplicate pause event
    private Date _pausedPositionLive = null;

    // True if we can use max bandwidth on cellular networks
    private boolean _useMaxBandwidth = true;

    // True if onDestroy() has been called
    private boolean _isDestroyed = false;

    private Environment _environment = Environment.PRODUCTION;

    private LicenseType _licenseType = LicenseType.DEFAULT;

    /** Interface that should be injected through setPlayerEventListener if you wish to receive the events triggered by the KijkPlayer. */
    public interface PlayerEventListener {
        void onEvent(Event event);
    }

    /**
     * Simple enum which is needed for passing the correct license type into one of the KijkPlayer constructors.
     */
    public enum LicenseType {
        DEFAULT,
        TVOD
    }

    /**
     * Initialize the player and load the player configuration.
     * @param context The context of the activity showing the player
     * @param consumerId Used to determine which player configuration you should load.
     * @param fenravoUserId The user id which should be used to keep track of the users watching the videos.
     * @param canUseMaxBandwidth Set to true for maximum bandwidth to be used on cellular networks
     */
    public KijkPlayer(Context context, String consumerId, String fenravoUserId, LicenseType licenseType,
                    boolean canUseMaxBandwidth, Environment environment) {
        _environment = environment;
        _initialize(context, consumerId, fenravoUserId, licenseType, canUseMaxBandwidth, environment);
    }

    /**
     * Create a new KijkPlayer with the default license type for the production environment.
     *
     * @param canUseMaxBandwidth Set to true for maximum bandwidth to be used on cellular networks
     */
    public KijkPlayer(Context context, String consumerId, String fenravoUserId, boolean canUseMaxBandwidth) {
        this(context, consumerId, fenravoUserId, LicenseType.DEFAULT, canUseMaxBandwidth, Environment.PRODUCTION);
    }

    /**
     * Create a new KijkPlayer with the specified license type for the production environment.
     *
     * @param canUseMaxBandwidth Set to true for maximum bandwidth to be used on cellular networks
     */
    public KijkPlayer(Context context, String consumerId, String fenravoUserId, LicenseType licenseType, boolean canUseMaxBandwidth) {
        this(context, consumerId, fenravoUserId, licenseType, canUseMaxBandwidth, Environment.PRODUCTION);
    }

    private void _initialize(Context context, String consumerId, String fenravoUserId, LicenseType licenseType,
                            boolean canUseMaxBandwidth, Environment environment) {
        _context = context;
        _fenravoUserId = fenravoUserId;
        _licenseType = licenseType;

        _log = GlobalLogger.get();

        // If we can use max bandwidth on mobile networks
        _useMaxBandwidth = canUseMaxBandwidth;

        // Create disconnection timer
        _createDisconnectionTimer();

        _enableLicense(context);
        if (_licenseEnabled) {
            _log.i(TAG , "License enabled");
        } else {
            _log.e(TAG , "Cannot enable license");
        }

        // Get configuration data from the server and apply it to the player view.
        ConfigurationDataRequest.loadConfigForConsumerId(_context.getApplicationContext(), consumerId, environment,
                new ConfigurationDataRequest.CompletionListener() {
            @Override
            public void onSuccess(PlayerConfiguration playerConfiguration) {
                // The configuration request can complete after onDestroy, in which case its result
                // is dropped.
                if (_isDestroyed) {
                    _log.i(TAG, "PlayerConfiguration loaded after player was destroyed.");
                } else {
                    _playerConfiguration = playerConfiguration;

                    if (playerConfiguration == null)
                        throw new IllegalArgumentException("The player configuration can not be null!");

                    // setPlayerView must have been called before the configuration arrives.
                    _playerView.setLoadingGif(playerConfiguration.getGifUrl());

                    // The fullscreen theme is used only when the view is fullscreen and a
                    // fullscreen theme is configured.
                    if (_playerView.isFullscreen() && _playerConfiguration.getFullscreenAppearanceTheme() != null)
                        _playerView.setTheme(_playerConfiguration.getFullscreenAppearanceColor(), _playerView.themeNameToResourceId(_playerConfiguration.getFullscreenAppearanceTheme()));
                    else
                        _playerView.setTheme(_playerConfiguration.getNormalAppearanceColor(), _playerView.themeNameToResourceId(_playerConfiguration.getNormalAppearanceTheme()));

                    // Configuration loaded
                    _emitEvent(27);
                }
            }

            @Override
            public void onError(String error) {
                if (!_isDestroyed)
                    _playerView.displayErrorDialog(nl.zallevel.player.log.Error.CONFIGURATION_ERROR);
            }
        });
    }
    /**
     * Copies the license asset into the app data directory at most once per instance. On a copy
     * failure the partial file is deleted and the flag stays false.
     */
    public void _enableLicense(Context context){
        String licDir = this._getLicensePath(context);
        if(null != licDir){
            if(!licDir.endsWith("/")){
                licDir = licDir + "/";
            }
        } else {
            return;
        }
        File file=new File(licDir);
        if (!file.exists() || !file.isDirectory()) {
            return;
        }
        String desPath = licDir + LICENSE_FILE_NAME;
        AssetManager assetManager = context.getAssets();
        String[] files = null;
        try {
            // The listing is only checked for success; its contents are not inspected.
            files = assetManager.list("");
        } catch (IOException e) {
            _log.e(TAG , "Failed to get asset file list.", e);
        }
        if (files != null)
        {
            InputStream in = null;
            FileOutputStream out = null;
            try
            {
                in = assetManager.open(LICENSE_FILE_NAME);
            } catch (IOException e) {
                _log.e(TAG , "Failed to copy asset file: " + e);

            }
            if(in == null){
                _log.e(TAG , "Cannot find license file");
                return;
            }
            File desFile = new File(desPath);
            try {
                if (!_licenseEnabled){
                    // If the file already exists createNewFile returns false, and the
                    // FileOutputStream still overwrites it from the start.
                    desFile.createNewFile();
                    out = new FileOutputStream(desFile);
                    byte[] buffer = new byte[32768];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    _licenseEnabled = true;
                    _log.d(TAG , desPath + " copied");
                }

            } catch (IOException e) {
                _log.e(TAG, "Cannot copy file " + desPath + " " + e.toString());
                _log.d(TAG, "Deleting " + desFile.getName());
                desFile.delete();
                if (_licenseEnabled)
                    _licenseEnabled = false;
            }finally {
                try{
                    in.close();
                    if(out != null){
                        out.close();
                    }
                } catch (Exception e){
                    _log.e(TAG, "Cannot close stream " + e.toString());
                }

            }


        }
    }

    /**
     * Falls back to /data/data/<package> when the package lookup fails.
     */
    private String _getLicensePath(Context context){
        String defaultPath = null;
        String packageName = context.getPackageName();
        defaultPath =  "/data/data/" + packageName;
        try{
            PackageInfo p = context.getPackageManager().getPackageInfo(packageName, 0);
            defaultPath = p.applicationInfo.dataDir;
        }catch (PackageManager.NameNotFoundException e){
            _log.e(TAG, "Cannot find package name " + e.toString());
        }
        return defaultPath;
    }

    private void _createDisconnectionTimer() {
        // The tick interval equals the total time, so only onFinish matters. It fires 15000 ms
        // after a buffering state (6) unless a playing (3, 1) or prepared (7) state cancels it
        // first.
        _disconnectionTimer = new CountDownTimer(KijkPlayer.MAX_WAIT_TIME_DISCONNECTION, KijkPlayer.MAX_WAIT_TIME_DISCONNECTION) {
            public void onTick(long millisUntilFinished) { }

            public void onFinish() {
                _playerView.displayErrorDialog(nl.zallevel.player.log.Error.CONNECTION_ERROR);
                _log.w(TAG, "The app is seeking for more than 15 seconds. We assume that the user has lost his connection. Resetting the player.");
                _playerView.reset();
            }
        };
    }

    /** Reloads the player configuration if a consumer id was kept for a retry. */
    public void retryConfigIfPossible() {
        // Re-runs the whole initialization, including a new disconnection timer and a license
        // attempt. The id is then forgotten so each stored id is retried at most once.
        if (_redoConsumerId != null) {
            _initialize(_context, _redoConsumerId, _fenravoUserId, _licenseType, _useMaxBandwidth, _environment);

            _redoConsumerId = null;
        }
    }

    private void _initImcManager() {
        if (_context == null) {
            _log.w(TAG, "Context has been destroyed.");
        } else {
            // The context must be an Activity, or this cast throws ClassCastException.
            _imcManager = new ImcManager((Activity)_context, _imcConfiguration);
            _imcManager.setProperty("IMC_PROPERTY_ANALYTICS", false);
            // The state is set before the listener and init, so a callback arriving during init()
            // moves it on from CREATED.
            _imcPlayerState = ImcPlayerState.CREATED;
            _imcManager.setListener(this);
            _imcManager.setLogLevel(0);
            _imcManager.init(false); // callback: onInitCompleted
        }
    }

    public PlayerConfiguration getConfiguration() {
        return _playerConfiguration;
    }

    public void setEnvironment(Environment environment) {
        _environment = environment;
    }

    public Environment getEnvironment() {
        return _environment;
    }

    private void _emitEvent(int eventId) {
        Event event = new Event("KijkPlayer", eventId);
        _emitEvent(event);
    }

    /**
     * The event may be consumed only once.
     */
    private void _emitSingleEvent(int eventId) {
        Event event = new Event("KijkPlayer", eventId);
        event.setMaxConsumes(1);
        _emitEvent(event);
    }

    /**
     * Events are always delivered later on the main thread. The listener is read at delivery time,
     * not when the event is created.
     */
    private void _emitEvent(final Event event) {
        _mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (_eventListener != null)
                    _eventListener.onEvent(event);
            }
        });
    }

    private void _emitMarkerEvent(Marker marker) {
        Event event = new Event("KijkPlayer", 33);
        event.getMetadata().put("metadata_marker_position_millis", marker.getStartOffsetMilliseconds());

        _emitEvent(event);
    }

    /**
     * Returns null until both dimensions are non-zero.
     */
    public int[] getVideoSize() {
        if (_imcManager == null || _imcManager.getVideoWidth() == 0 || _imcManager.getVideoHeight() == 0)
            return null;
        else
            return new int[] { _imcManager.getVideoWidth(), _imcManager.getVideoHeight() };
    }

    public void setVideoData(VideoData videoData) {
        _currentVideoData = videoData;
        // Cleared before adding, so markers of a previous video never carry over.
        _markerDetector.clear();

        if (_currentVideoData != null)
            _log.d(TAG, "Set video data for " + _currentVideoData.getVpaKey());

        // Markers are only registered off external display and when ads are not disabled.
        if (_currentVideoData.getMarkers() != null && !_flagExternalDisplay) {
            if (!_currentVideoData.getMetadata().getDisableAds()) {
                // Add markers from the video.
                _markerDetector.addMarkers(_currentVideoData);

                // Emit a series of events to indicate the markers that have been found.
                for (Marker marker : _markerDetector.getMarkers())
                    _emitMarkerEvent(marker);
            }
        }

        // An existing manager is torn down, leaving the state at NONE before _initImcManager sets
        // CREATED.
        if (_imcManager != null) {
            _destroyManager();
        }

        ClientOptionsData clientOptionsData = _currentVideoData.getMetadata().getClientOptions();
        _imcConfiguration = new IMCConf(clientOptionsData.getBaseURL(),
                clientOptionsData.getOwnerUID(), clientOptionsData.getUserToken());

        if (Connectivity.isConnectedMobile(_context) && !_useMaxBandwidth) {
            // The configured bits per second are divided by 1000. For example 1500000 becomes
            // 1500, so the cap is passed in kilobits per second. This applies only on a mobile
            // connection when max bandwidth is not allowed.
            _imcConfiguration.setMaxBandwidth(_playerConfiguration.getMaxBandwidthBps().intValue() / 1000);
        }

        _initImcManager(); // callback: onInitCompleted
    }

    /**
     * Set the player view that should be used by KijkPlayer to display information to the user. Any displayed player
     * view must implement KijkPlayerView so the correct actions can be called on it.
     */
    public void setPlayerView(KijkPlayerView playerView) {
        _playerView = playerView;
    }

    /**
     * Sets the event listener that should be used to receive the events of this player.
     */
    public void setPlayerEventListener(PlayerEventListener playerEventListener) {
        _eventListener = playerEventListener;
    }

    public void play() {
        // Rebuilds the torn-down live stream from the same video data. The position saved in
        // pause() is sought to on the first buffering state.
        if (_flagIsDestroyedBecauseTimeshift) {
            this.setVideoData(_currentVideoData);
            _flagIsDestroyedBecauseTimeshift = false;
            _log.i(TAG, "Restarting...");
        } else if (this._imcPlayerState != null) {
            switch (_imcPlayerState) {
                case NONE:
                    _flagPlayWhenReady = true;
                    break;
                case CREATED:
                case INITIALIZED:
                    _flagPlayWhenReady = true;
                    break;
                case PLAY_READY:
                    _startVideoIfNoPreroll();
                    break;
                case PAUSED:
                    _imcManager.resume();
                    break;
                case STOPPED:
                    _imcManager.start();
                    _imcPlayerState = ImcPlayerState.STARTED;
                    break;
                case COMPLETED:
                    // If the video has been completed and the user presses play again, we
                    // destroy the old manager and mark this as a replay.
                    _imcPlayerState = ImcPlayerState.CREATED;
                    _destroyManager();
                    _flagIsReplay = true;

                    _flagPlayWhenReady = true;
                    break;
                case PLAYING:
                    break;
                default:
                    break;
            }

            // Cleared after the switch, so the PLAY_READY branch above still sees the flag and
            // skips the preroll check for a recreated player.
            _isRecreated = false;
        }
    }

    public void reset() {
        _destroyManager();
    }

    /**
     * The state becomes NONE even when there is no manager. The progress timer is not cancelled
     * here; the progress runnable cancels it once it sees a null manager.
     */
    private void _destroyManager() {
        if (_imcManager != null) {
            _imcManager.stop();
            _imcManager.reset();
            _imcManager = null;
        }

        _imcPlayerState = ImcPlayerState.NONE;
    }

    public boolean isRecreated() {
        return _isRecreated;
    }

    private void _startVideoIfNoPreroll() {
        boolean sentPrerollEvent = false;

        // Recreated players skip the preroll check, so coming back from onPause does not replay
        // prerolls.
        if (!isRecreated())
            sentPrerollEvent = _checkForPrerolls();

        // When a preroll event was sent the video is not started here. The pending markers are
        // kept in _pendingMarkers.
        if (!sentPrerollEvent)
            _startVideo();
    }

    private void _startVideo() {
        // Player ready
        _emitEvent(2);

        if (_imcManager == null)
            _log.e(TAG, "The player has been destroyed.");
        else {
            _imcManager.start();

            // Do not emit the event as it will be reported later through the state listener.
            _imcPlayerState = ImcPlayerState.STARTED;

            if (!_flagIsReplay) {
                // Player played
                _emitEvent(10);
                // Mute if auto mute is set on the player view or, when the view leaves it unset, in the configuration.
                if (_playerView.getAutoMute() == null && _playerConfiguration.getAutoMute() != null
                        && _playerConfiguration.getAutoMute())
                    SoundController.getInstance().mute();
                else if (_playerView.getAutoMute() != null && _playerView.getAutoMute())
                    SoundController.getInstance().mute();
            }

            _notifyAboutSize();
        }
    }

    public void pause() {
        // If we are between PlayReady (called after initialization but before start) and have not started the video yet, skip it.
        if (_imcPlayerState == ImcPlayerState.INITIALIZED || _imcPlayerState == ImcPlayerState.CREATED || _imcPlayerState == ImcPlayerState.PLAY_READY) {
            // Pausing before the video has started cancels a queued play and makes the next
            // onPlayReady skip autoplay once.
            _flagPlayWhenReady = false;
            _interceptAutoplay = true;
        } else if (_imcPlayerState == ImcPlayerState.STARTED) {
            // Raise a flag to pause whenever a "playing" state is detected.
            _flagPauseWhenPossible = true;
        } else {
            if (_imcManager != null) {
                // A live stream without timeshift cannot be paused in place, so the manager is
                // torn down and its position kept. The pause event is emitted here because no
                // manager is left to report it. isPaused() and getCurrentPosition() use the flag
                // and saved position until play() rebuilds it.
                boolean isLive = _currentVideoData.getMetadata().getIsLive();
                if (isLive
                        && !this._imcManager.timeshiftEnabled()) {
                    _positionBeforeRecreate = _imcManager.getVideoPosition();
                    _flagIsDestroyedBecauseTimeshift = true;

                    Event pauseEvent = new Event(TAG, 4);
                    pauseEvent.getMetadata().put("metadata_video_position_millis", (long)_positionBeforeRecreate);
                    this._emitEvent(pauseEvent);

                    _destroyManager();
                } else {
                    _imcManager.pause();
                }
            } else {
                _log.i(TAG, "Tried to pause when the manager was not initialized yet.");
            }
        }
    }

    public void seek(long seekPositionMillis) {
        // Before the manager has initialized, seek only reports an event on external display. The
        // manager is not asked to seek and the seek count is untouched.
        if (_imcPlayerState == ImcPlayerState.NONE || _imcPlayerState == ImcPlayerState.CREATED) {
            if (_flagExternalDisplay) {
                Event seekEvent = new Event("KijkPlayer", 7);
                seekEvent.getMetadata().put("metadata_video_position_millis", getCurrentPosition());
                seekEvent.getMetadata().put("metadata_video_seek_position_millis", seekPositionMillis);
                seekEvent.getMetadata().put("metadata_video_duration_millis", getDuration());
                _emitEvent(seekEvent);
            } else {
                _log.i(TAG, "Tried to call seek when the video has not been loaded yet!");
            }
        } else if (++_seekCount >= MAX_SEEK_COUNT) {
            _log.w(TAG, "Sought too many times (" + _seekCount + " times - max is " + MAX_SEEK_COUNT + ")! Please wait until the video starts playing to seek again.");
        } else {
            Event seekEvent = new Event("KijkPlayer", 7);
            seekEvent.getMetadata().put("metadata_video_position_millis", getCurrentPosition());
            seekEvent.getMetadata().put("metadata_video_seek_position_millis", seekPositionMillis);
            seekEvent.getMetadata().put("metadata_video_duration_millis", getDuration());
            _emitEvent(seekEvent);

            // The next playing or pause state reports the end of the seek through
            // _finishedSeeking.
            _flagIsSeeking = true;
            // The manager takes an int, so positions above Integer.MAX_VALUE milliseconds (about
            // 24.8 days) do not survive the cast.
            _imcManager.seek((int)seekPositionMillis);
        }
    }

    /**
     * The closing seek event has no seek position key, which tells it apart from the event sent
     * when the seek started.
     */
    private void _finishedSeeking() {
        _flagIsSeeking = false;

        Event finishedSeekEvent = new Event("KijkPlayer", 7);
        finishedSeekEvent.getMetadata().put("metadata_video_position_millis", getCurrentPosition());
        finishedSeekEvent.getMetadata().put("metadata_video_duration_millis", getDuration());
        _emitEvent(finishedSeekEvent);
    }

    public boolean isPlaying() {
        return _imcPlayerState == ImcPlayerState.PLAYING;
    }

    public boolean isPaused() {
        return _imcPlayerState == ImcPlayerState.PAUSED || _flagIsDestroyedBecauseTimeshift;
    }

    public long getCurrentPosition() {
        // With no manager the position is the one saved at a timeshift teardown, else 0.
        if (_imcManager == null)
            return _flagIsDestroyedBecauseTimeshift ? _positionBeforeRecreate : 0;
        else
            return _imcManager.getVideoPosition();
    }

    public long getDuration() {
        if (_imcManager == null)
            return 0;
        else
            return _imcManager.getVideoDuration();
    }

    public void onResume(VideoData videoData) {
        if (!_isDestroyed) {
            _log.i(TAG, "Player resumed.");
            // The state is reset even when nothing is rebuilt. A rebuild needs onPause to have
            // marked the video for restart and both video data objects present.
            _imcPlayerState = ImcPlayerState.NONE;

            if (videoData != null && _currentVideoData != null && _startWhenRecreate) {
                // Take over the fresh metadata when it is the same video
                if (_currentVideoData.getVpaKey().equals(videoData.getVpaKey()))
                    _currentVideoData.setMetadata(videoData.getMetadata());

                setVideoData(_currentVideoData);

                // Marks the reload so _startVideoIfNoPreroll does not run prerolls again.
                _isRecreated = true;
            }
        }
    }

    public void onPause() {
        _log.i(TAG, "Player paused.");

        if (_imcManager != null) {
            // Save the current video position if we're recreating it for later
            _positionBeforeRecreate = _imcManager.getVideoPosition();

            // A completed video is not restarted and its position is dropped, so recreation does
            // not seek to the end.
            if (_imcPlayerState == ImcPlayerState.COMPLETED) {
                // Don't start when recreating if video has completed
                _startWhenRecreate = false;
                _positionBeforeRecreate = 0;
            } else {
                _startWhenRecreate = true;
            }

            // Must be read before _destroyManager, which sets the state to NONE and would make
            // isPlaying() false. The saved value lets onPlayReady restart playback after onResume.
            _flagPlayWhenReady = isPlaying();
            _destroyManager();

            _log.i(TAG, "The manager has been destroyed.");
        }
    }

    public void onDestroy() {
        // Set first so a configuration response arriving after destruction is ignored.
        _isDestroyed = true;

        if (_progressNotifyTimer != null) {
            _progressNotifyTimer.cancel();
            _progressNotifyTimer.purge();
        }

        if (_imcManager != null)
            _destroyManager();
    }

    public void setInterceptAutoplay(boolean interceptAutoplay) {
        this._interceptAutoplay = interceptAutoplay;
    }

    public String[] getAvailableSubtitles() {
        if (_imcManager != null) {
            String[] subtitles = _imcManager.getSubtitles();
            // An empty subtitle array is reported as null, the same as none.
            if (subtitles != null && subtitles.length > 0) {
                return subtitles;
            }
        }

        return null;
    }

    public boolean hasSubtitles() {
        return _imcManager != null && _imcManager.getSubtitles() != null && _imcManager.getSubtitles().length > 0;
    }

    public String getCurrentSubtitle() {
        return _imcManager == null ? null : _imcManager.getCurrentSubtitle();
    }

    public void setSubtitle(String subtitle) {
        if (_imcManager != null) {
            _imcManager.setSubtitle(subtitle);
        } else {
            _log.w(TAG, "Could not set subtitle because the player was destroyed.");
        }
    }

    @Override
    public void onDeviceRegistered() {
        _log.i(TAG, "Device has been registered.");
        // Device registration is handled like a finished init, so both paths go on to create the
        // player.
        onInitCompleted();
    }

    @Override
    public void onInitCompleted() {
        _imcPlayerState = ImcPlayerState.INITIALIZED;

        // Without a media id no player is created. The state stays INITIALIZED, and play() only
        // queues a start.
        if (!TextUtils.isEmpty(_currentVideoData.getMediaId())) {
            final String mediaPath = ".fenravo-videos";
            final File cacheDir;
            // "mounted" is the value of Environment.MEDIA_MOUNTED. Without mounted external
            // storage the view's external cache directory is used instead.
            if (android.os.Environment.getExternalStorageState().equals("mounted")) {
                final File sdCard = android.os.Environment.getExternalStorageDirectory();
                cacheDir = new File(sdCard, mediaPath);
            } else {
                cacheDir = new File(_playerView.getContext().getExternalCacheDir(), mediaPath);
            }

            int videoType = 0;
            if((null != _currentVideoData.getMetadata()) && (_currentVideoData.getMetadata().getIsLive())){
                videoType = 3; // live stream
            }

            // automatically calls onPlayReady when done
            _imcManager.createPlayer(videoType, _currentVideoData.getMediaId(),
                    cacheDir.getAbsolutePath(), _currentVideoData.getMetadata().getClientOptions().getAppToken(), null);
        }
    }

    @Override
    public void onPlayReady() {
        _log.i(TAG, "Play ready.");
        _imcPlayerState = ImcPlayerState.PLAY_READY;
        // The intercept is consumed by a single onPlayReady. Later ones fall back to the autoplay
        // setting and _flagPlayWhenReady.
        if (_interceptAutoplay) {
            _interceptAutoplay = false;
        } else {
            boolean isAutoPlay = false;

            // TVOD licenses use their own autoplay setting. Either way the player configuration
            // must already be loaded.
            if (_licenseType.equals(LicenseType.DEFAULT)) {
                isAutoPlay = _playerConfiguration.getAutoPlay();
            } else {
                isAutoPlay = _playerConfiguration.getAutoPlayTvod();
            }

            if (isAutoPlay || _flagPlayWhenReady) {
                // Cleared before posting so a second onPlayReady cannot start the video twice from
                // the same request.
                this._flagPlayWhenReady = false;

                // Start the video from the main thread.
                _mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        _startVideoIfNoPreroll();
                    }
                });
            }
        }
    }

    private boolean _checkForPrerolls() {
        boolean sentPrerollEvent = false;

        _pendingMarkers = _markerDetector.videoStarted();
        // Check whether we need to run pre-rolls.
        if (_pendingMarkers != null) {
            sentPrerollEvent = true;

            // Emit an event to indicate that a preroll should be run.
            _emitSingleEvent(30);
        }
        return sentPrerollEvent;
    }

    public void setExternalDisplayEnabled(boolean isExternalDisplay) {
        _flagExternalDisplay = isExternalDisplay;
    }

    public boolean isExternalDisplayEnabled() {
        return _flagExternalDisplay;
    }

    @SuppressWarnings("UnusedDeclaration") // Overridden from imc-sdk
    @Override
    public void onStateChanged(final int state) {
        if (_playerView == null)
            return;

        _log.v(TAG, "Player state: " + state);

        // The inner player sometimes reports a live pause twice; drop the second one.
        if (_pausedPositionLive != null && state == 2) {
            Date now = new Date();
            long diff = now.getTime() - _pausedPositionLive.getTime();
            if (diff < NOTIFY_INTERVAL) {
                _log.v(TAG, "Discarding second pause event because it is unnecessarily created by the inner player.");
                return;
            }
        }

        // States 3 and 1 count as playing. A pause deferred from STARTED is applied here instead
        // of updating the play button.
        if (state == 3 || state == 1) {
            // state playing
            if (_flagPauseWhenPossible) {
                _flagPauseWhenPossible = false;
                _log.d(TAG, "Autopausing immediately.");
                _mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        _imcManager.pause();
                    }
                });
            } else {
                _playerView.setPlayButtonStatus(KijkPlayerView.PlayButtonStatus.PAUSE, false);

                if (_flagIsSeeking)
                    _finishedSeeking();
            }
        } else if (state == 2 || state == 4) {
            // state pause
            // This should only change the play button status if external display is not active.
            if (!_flagExternalDisplay)
                _playerView.setPlayButtonStatus(KijkPlayerView.PlayButtonStatus.PLAY, false);

            if (_flagIsSeeking)
                _finishedSeeking();
        }

        // This switch also runs when the autopause above was posted, so the state still becomes
        // PLAYING and event 3 is emitted before the posted pause takes effect.
        switch (state) {
            // Falls through on purpose, so a live start jumps to the live position and also gets
            // all the playing handling of case 1.
            case 3:
                // Jump to the live position whenever a live video starts playing.
                if (_currentVideoData.getMetadata().getIsLive()) {
                    if (_imcManager != null) {
                        _log.v(TAG, "Jumping to live position.");
                        _mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                _imcManager.liveNow();
                            }
                        });
                    }
                }
                // fall through
            case 1:
                _imcPlayerState = ImcPlayerState.PLAYING;
                // Clearing here stops a stale intercept from swallowing the autoplay of a later
                // onPlayReady.
                _interceptAutoplay = false;
                // Player started
                _emitEvent(3);

                if (_disconnectionTimer != null)
                    _disconnectionTimer.cancel();
                break;

            case 2:
                _imcPlayerState = ImcPlayerState.PAUSED;

                if (_currentVideoData != null) {
                    boolean isLive = _currentVideoData.getMetadata().getIsLive();
                    if (isLive && _imcManager != null)
                        _pausedPositionLive = new Date();
                }

                // Player paused
                _emitEvent(4);
                break;

            case 4:
                // Stop reports that arrive without a manager are ignored, so the state and events
                // stay as they were.
                if (this._imcManager != null) {
                    _imcPlayerState = ImcPlayerState.STOPPED;
                    // Player stopped
                    _emitEvent(5);
                }
                break;

            case 5:
                _imcPlayerState = ImcPlayerState.COMPLETED;
                _pendingMarkers = _markerDetector.videoEnded();

                if (_pendingMarkers != null)
                    _emitSingleEvent(32); // post-roll

                // Player completed
                _emitEvent(9);
                break;

            case 6:
                // Player buffering
                _emitEvent(0);

                // Restore the position saved before the manager was recreated.
                if (_positionBeforeRecreate > 0) {
                    if (_imcManager != null)
                        _imcManager.seek(_positionBeforeRecreate);

                    _positionBeforeRecreate = 0;
                }

                // we expect buffering to last at most 15 seconds before triggering
                // the disconnection action
                if (_disconnectionTimer != null) {
                    // Cancelling before starting restarts the full 15 seconds on every buffering
                    // report instead of keeping an earlier deadline.
                    _disconnectionTimer.cancel();
                    _disconnectionTimer.start();
                }
                break;

            case 7:
                if (_disconnectionTimer != null) // player reached the state prepared so we are no longer afraid for disconnection.
                    _disconnectionTimer.cancel();

                // Reset seek count when the player state is ready.
                _seekCount = 0;

                // Player prepared
                _emitEvent(1);
                break;
        }
    }

    @SuppressWarnings("UnusedDeclaration") // Overridden from imc-sdk
    @Override
    public void onBitrateChanged(int bitrate) {
        _log.v(TAG, "Bitrate changed: " + bitrate);
    }

    @SuppressWarnings("UnusedDeclaration") // Overridden from imc-sdk
    @Override
    public void onMediaTypeChanged(int mediaType) {
        _log.v(TAG, "Media type changed: " + mediaType);
    }

    @SuppressWarnings("UnusedDeclaration") // Overridden from imc-sdk
    @Override
    public void onMarkerFound(String XML) {
    }

    @SuppressWarnings("UnusedDeclaration") // Overridden from imc-sdk
    @Override
    public void onError(final int code, final String message) {
        _log.w(TAG, "Error in IMC SDK: " + code + " " + message);
        ErrorDataRequest.requestError(code, this.getEnvironment(), new ErrorDataRequest.ErrorDataCallback() {
            @Override
            public void onDataReceived(ErrorData errorData) {
                    _playerView.displayErrorDialog(errorData.getMessage());
            }

            @Override
            public void onError(int errorCode) {
                // Get back to the UI thread in order to display the error dialog.
                _mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        _playerView.displayErrorDialog(code);
                    }
                });
            }
        });
        _mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Event errorEvent = new Event("KijkPlayer", 25);
                errorEvent.getMetadata().put("metadata_player_error_code", code);
                errorEvent.getMetadata().put("metadata_player_error_message", message);
                _emitEvent(errorEvent);
            }
        });
    }

    @SuppressWarnings("UnusedDeclaration") // Overridden from imc-sdk
    @Override
    public void onUserMediaCallError(int code, String message) {
        _log.w(TAG, "User media call error in IMC SDK: " + code + " " + message);
    }

    @SuppressWarnings("UnusedDeclaration") // Overridden from imc-sdk
    @Override
    public void onSuccess(String favoriteXml) {
        _log.i(TAG, "Successfully added favorite: " + favoriteXml);
    }

    @SuppressWarnings("UnusedDeclaration") // Overridden from imc-sdk
    @Override
    public void onSurfaceViewCreated(SurfaceView svView) {
        // The previous surface is detached from its parent so only the new one is shown.
        if (_playerView.getVideoSurface() != null && _playerView.getVideoSurface().getParent() != null) {
            ((ViewGroup) _playerView.getVideoSurface().getParent()).removeView(_playerView.getVideoSurface());
        }

        _playerView.addVideoView(svView);

        final long timeSlice = 500;

        // One timer per surface: the old one is cancelled first, so progress ticks never run twice
        // in parallel.
        if (_progressNotifyTimer == null) {
            _progressNotifyTimer = new Timer();
        } else {
            _progressNotifyTimer.cancel();
            _progressNotifyTimer.purge();
            _progressNotifyTimer = new Timer();
        }

        // The first tick comes after 1000 ms, then every 500 ms. Each tick only posts to the main
        // thread, so the manager and view are touched there.
        _progressNotifyTimer.scheduleAtFixedRate(new TimerTask() {
            // The IMC SDK is getting the video progress from another thread and thus we're risking running a double notification.
            @Override
            public synchronized void run() {
                _mainHandler.post(_videoProgressRunnable);
            }
        }, 1000, timeSlice);
    }

    // Keep the video progress notification code easily retrievable.
    private Runnable _videoProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable stops its own timer once the manager is gone. This also ends any size
            // checker scheduled on it.
            if (_imcManager == null) {
                if (_progressNotifyTimer != null) {
                    _progressNotifyTimer.cancel();
                    _progressNotifyTimer.purge();
                    _progressNotifyTimer = null;
                }
            } else {
                long videoPositionMillis = _imcManager.getVideoPosition();
                long videoDurationMillis = _imcManager.getVideoDuration();

                _playerView.notifyVideoProgress(videoPositionMillis, videoDurationMillis);

                _pendingMarkers = _markerDetector.videoPositionMilliseconds(videoPositionMillis, videoDurationMillis);

                if (_pendingMarkers != null) {
                    _log.d(TAG, "Run pre or mid roll");
                    // Emit an event to indicate that a pre-roll or mid-roll should be run.
                    _emitSingleEvent(videoPositionMillis == 0 ? 30 : 31);
                } else {
                    // Only report progress while playing.
                    if (_imcPlayerState == ImcPlayerState.PLAYING) {

                        final Event progressEvent =
                                new Event("KijkPlayer", 6);
                        progressEvent.getMetadata().put("metadata_video_position_millis", videoPositionMillis);
                        progressEvent.getMetadata().put("metadata_video_duration_millis", videoDurationMillis);
                        _emitEvent(progressEvent);
                    }
                }
            }
        }
    };
    /**
     * Shares the progress timer and polls every 100 ms after a 100 ms delay. The run count is
     * checked after its increment, so the check gives up after the 101st run, about 10.1 seconds,
     * if no size appears.
     */
    private void _notifyAboutSize() {
        if (_progressNotifyTimer != null) {

            _sizeCheckerRunCount = 0;
            TimerTask sizeCheckerTimerTask = new TimerTask() {

                @Override
                public void run() {
                    if (_imcManager != null && _imcManager.getVideoWidth() != 0 && _imcManager.getVideoHeight() != 0) {
                        _log.v(TAG, "Found size at count: " + _sizeCheckerRunCount);
                        // The code below changes UI thus it has to be wrapped in a handler.
                        _mainHandler.post(new Runnable() {
                            public void run() {
                                // Checked again on the main thread because the manager can be
                                // destroyed between the timer run and this post.
                                if (_imcManager != null) // The imc manager may be empty if it has been destroyed while we were getting to this step.
                                    _playerView.onVideoSizeReady(_imcManager.getVideoWidth(), _imcManager.getVideoHeight());
                            }
                        });
                        // Cancels only this task; the progress task on the same timer keeps
                        // running.
                        cancel();
                    }
                    _sizeCheckerRunCount++;

                    if (_sizeCheckerRunCount > 100)
                        cancel();
                }
            };
            _progressNotifyTimer.scheduleAtFixedRate(sizeCheckerTimerTask, 100, 100);
        }
    }

    @SuppressWarnings("UnusedDeclaration") // Overridden from imc-sdk
    @Override
    public void onMdsToken(String mdsToken, long mdsExpirationTimeMSec) {
        _log.i(TAG, "MDS token retrieved with expiration: " + mdsExpirationTimeMSec);
    }

    @SuppressWarnings("UnusedDeclaration") // Overridden from imc-sdk
    @Override
    public void onMdsTokenError(int type, String message) {
        _log.w(TAG, "MDS token error: " + type + ", " + message);
    }

    @SuppressWarnings("UnusedDeclaration") // Overridden from imc-sdk
    @Override
    public void onInfo(int type, Object data, Object data1) {
        _log.d(TAG, "onInfo is called, type=" + type + ", data=" + data);
    }

    @SuppressWarnings("UnusedDeclaration") // Overridden from imc-sdk
    @Override
    public void onOutOfHomeBlockedChanged(final boolean status) {
        _log.w(TAG, "Out of home blocked rule changes to "+ status);
    }
}
