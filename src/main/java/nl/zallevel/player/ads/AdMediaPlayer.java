/*
 * Plays video ads for the IMA SDK by extending the platform MediaPlayer and implementing IMA's
 * VideoAdPlayer contract. IMA drives it through loadAd, playAd, pauseAd, resumeAd and stopAd. Each
 * call updates a private playback state and reports to every registered callback with onPlay,
 * onResume, onPause, onEnded or onError. Loading prepares asynchronously, so a play request that
 * arrives before preparation is remembered and then carried out by the prepared listener. Play and
 * pause also switch the host view's play button, and MediaPlayer calls that throw
 * IllegalStateException are caught and reported as errors so that IMA moves on.
 */
package nl.zallevel.player.ads;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.List;

import nl.zallevel.player.ads.view.AdBalloonView;
import nl.zallevel.player.log.GlobalLogger;
import nl.zallevel.player.log.LoggerLeveler;
import nl.zallevel.player.view.KijkPlayerView;

public class AdMediaPlayer extends MediaPlayer implements VideoAdPlayer {

    private final static String TAG = AdMediaPlayer.class.getName();
    private List<VideoAdPlayerCallback> _callbacks;
    /**
     * True from the moment the prepared listener runs until completion or the next loadAd; playAd
     * and pauseAd branch on it, and getAdProgress reports no time while it is false.
     */
    private boolean _isAdLoaded;
    private Handler _balloonUpdateHandler;
    private AdBalloonView _balloonView;
    private ImaPlugin _imaPlugin;
    /**
     * Set by playAd before preparation finishes, and cleared either by pauseAd or by the prepared
     * listener once that listener has started playback.
     */
    private boolean _startWhenReady;
    private LoggerLeveler _log;
    /**
     * Starts at 0 and goes up by one each time loadAd reuses a stopped player; it is handed to the
     * balloon view together with the progress.
     */
    private int _adIndex;
    /**
     * Decides which callback playAd sends and whether stopAd may call stop.
     */
    private PlaybackState _playbackState;

    public AdMediaPlayer(final ImaPlugin parentPlugin) {
        super();
        this._callbacks = new ArrayList<>();
        this._isAdLoaded = false;
        this._startWhenReady = false;
        this._playbackState = PlaybackState.INITIAL;
        this._imaPlugin = parentPlugin;
        this._log = GlobalLogger.get();
        this._adIndex = 0;
        // On completion the ad counts as unloaded and the balloon timer is cancelled before IMA
        // hears onEnded; the handler is used without a null check, so this relies on onPrepared
        // having created it first.
        super.setOnCompletionListener(new OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                _log.d(TAG, "Playing ad completed.");
                _isAdLoaded = false;
                AdMediaPlayer.this._balloonUpdateHandler.removeCallbacksAndMessages(null);
                for (VideoAdPlayerCallback callback : AdMediaPlayer.this._callbacks) {
                    callback.onEnded();
                }
            }
        });
        super.setOnPreparedListener(new OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                AdMediaPlayer.this._isAdLoaded = true;
                AdMediaPlayer.this._log.d(TAG, "Ad player prepared the ad.");
                // The host view gets the ad's dimensions on every preparation, whether or not
                // playback starts here.
                AdMediaPlayer.this._imaPlugin.getPlayer().onVideoSizeReady(AdMediaPlayer.this.getVideoWidth(), AdMediaPlayer.this.getVideoHeight());
                if(AdMediaPlayer.this._startWhenReady) {
                    AdMediaPlayer.this._startWhenReady = false;
                    AdMediaPlayer.this._log.d(TAG, "Playing ad because autoplay was set before.");
                    if (!isPlaying()) {
                        mp.start();
                    }
                    for (VideoAdPlayerCallback callback : AdMediaPlayer.this._callbacks) {
                        callback.onPlay();
                    }
                    _onMediaStart();
                    // The state goes straight to PLAYING, so a later playAd sends no second
                    // onPlay.
                    AdMediaPlayer.this._playbackState = PlaybackState.PLAYING;
                }
                // A new handler is made on each preparation; its runnable reschedules itself every
                // 1000 ms while a balloon view is set and stops at the first tick that finds none,
                // and completion, errors and stopAd cancel it.
                AdMediaPlayer.this._balloonUpdateHandler = new Handler();
                AdMediaPlayer.this._balloonUpdateHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (_balloonView != null) {
                            AdMediaPlayer.this._balloonUpdateHandler.postDelayed(this, 1000);
                        }
                    }
                }, 1000);
            }
        });
        super.setOnErrorListener(new OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                _log.w(TAG, "Ad player encountered an error: " + what + "; extra: " + extra);
                // Report the error to IMA so the ad flow continues
                if (_balloonUpdateHandler != null) {
                    _balloonUpdateHandler.removeCallbacksAndMessages(null);
                }
                for (VideoAdPlayerCallback callback : AdMediaPlayer.this._callbacks) {
                    callback.onError();
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
    }

    /**
     * Shared by every control method whose MediaPlayer call throws; the playback state is left
     * unchanged.
     */
    private void _skipAdOnError() {
        // Stop balloon updates and report the error so IMA skips the ad
        if (_balloonUpdateHandler != null) {
            AdMediaPlayer.this._balloonUpdateHandler.removeCallbacksAndMessages(null);
        }
        for (VideoAdPlayerCallback callback : AdMediaPlayer.this._callbacks) {
            callback.onError();
        }
    }

    @Override
    public void playAd() {
        _log.d(TAG, "Playing ad.");
        if (!_isAdLoaded) {
            // By setting "_startWhenReady" to true, the play event will be handled when preparing is finished
            _startWhenReady = true;
            _log.d(TAG, "Delayed the play event because media player is still preparing.");
        } else {
            try {
                // The isPlaying check keeps start from being called on an ad that is already
                // running.
                if(!isPlaying()){
                    super.start();
                }
            } catch (IllegalStateException exception) {
                _log.w(TAG, "Played ad player with side-effect.", exception);
                _skipAdOnError();
                return;
            }
            _onMediaStart();
            // INITIAL sends onPlay and PAUSED sends onResume; PLAYING and STOPPED match no case,
            // so no callback is sent, yet the state still becomes PLAYING.
            switch (_playbackState) {
                case INITIAL:
                    for (VideoAdPlayerCallback callback : _callbacks) {
                        callback.onPlay();
                    }
                    break;
                case PAUSED:
                    for (VideoAdPlayerCallback callback : _callbacks) {
                        callback.onResume();
                    }
                    break;
            }
            _playbackState = PlaybackState.PLAYING;
        }
    }

    private void _onMediaStart() {
        _imaPlugin.getPlayer().setPlayButtonStatus(KijkPlayerView.PlayButtonStatus.PAUSE, false);
    }

    private void _onMediaPause() {
        _imaPlugin.getPlayer().setPlayButtonStatus(KijkPlayerView.PlayButtonStatus.PLAY, false);
    }

    @Override
    public void loadAd(String uri) {
        _log.d(TAG, "Loading ad with URL: " + uri);
        try {
            // A stopped player must be reset before a new data source can be set; this also counts
            // the next ad and returns the state to INITIAL, so the next playAd sends onPlay. For
            // example, loading a second ad after the first was stopped moves _adIndex from 0 to 1.
            if (_playbackState == PlaybackState.STOPPED) {
                reset();
                _log.d(TAG, "Reset player.");
                _adIndex++;
                _playbackState = PlaybackState.INITIAL;
            }
            // Cleared before preparing, so any playAd is deferred until the new source has been
            // prepared.
            _isAdLoaded = false;
            super.setDataSource(_imaPlugin.getPlayer().getContext(), Uri.parse(uri));
            super.prepareAsync();
        } catch (Exception e) {
            _log.e(TAG, "Error when loading ad!", e);
            for (VideoAdPlayerCallback callback : _callbacks) {
                callback.onError();
            }
        }
    }

    @Override
    public void stopAd() {
        _log.d(TAG, "Stopping ad.");
        if (_balloonUpdateHandler != null) {
            _balloonUpdateHandler.removeCallbacksAndMessages(null);
        }
        // Only stop the media player from a state where stopping is valid
        if (_playbackState == PlaybackState.PLAYING
                || _playbackState == PlaybackState.PAUSED) {
            try {
                super.stop();
            } catch (IllegalStateException exception) {
                _log.w(TAG, "Stopped ad player with side-effect.", exception);
                _skipAdOnError();
                return;
            }
        } else {
            _log.i(TAG, "Can not stop ad player, because it would be in an invalid state.");
        }
        // STOPPED is set even when stop was skipped, so the next loadAd always resets the player.
        _playbackState = PlaybackState.STOPPED;
    }

    @Override
    public void pauseAd() {
        _log.d(TAG, "Pausing ad.");
        // Before preparation there is nothing to pause, so only a pending autoplay is cancelled
        // and no onPause is sent.
        if (!_isAdLoaded) {
            _log.d(TAG, "Ad not loaded yet. Will not autostart when prepared.");
            _startWhenReady = false;
        } else {
            // Pause calls on a stopped player are discarded
            if (_playbackState == PlaybackState.STOPPED) {
                _log.i(TAG, "IMA tried to pause a stopped player. Event discarded.");
            } else {
                try {
                    if(isPlaying()){
                        super.pause();
                    }
                } catch (IllegalStateException exception) {
                    _log.w(TAG, "Paused ad player with side-effect.", exception);
                    _skipAdOnError();
                    return;
                }
                // The state and onPause are updated even when the player was not playing; for
                // example, a second pauseAd sends onPause again.
                _playbackState = PlaybackState.PAUSED;
                for (VideoAdPlayerCallback callback : _callbacks) {
                    callback.onPause();
                }
                _onMediaPause();
            }
        }
    }

    @Override
    public void resumeAd() {
        _log.d(TAG, "Resuming ad.");
        // Unlike playAd, this checks neither _isAdLoaded nor the state; start on an unprepared or
        // stopped player throws and is turned into onError.
        try {
            if(!isPlaying()) {
                super.start();
            }
        } catch (IllegalStateException exception) {
            _log.w(TAG, "Resumed ad player with side-effect.", exception);
            _skipAdOnError();
            return;
        }
        _playbackState = PlaybackState.PLAYING;
        for (VideoAdPlayerCallback callback : _callbacks) {
            callback.onResume();
        }
        _onMediaStart();
    }

    @Override
    public void addCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
        _callbacks.add(videoAdPlayerCallback);
    }

    @Override
    public void removeCallback(VideoAdPlayerCallback videoAdPlayerCallback) {
        // Removes one matching entry, so a callback that was added twice stays registered once.
        _callbacks.remove(videoAdPlayerCallback);
    }

    @Override
    public VideoProgressUpdate getAdProgress() {
        // VIDEO_TIME_NOT_READY is returned unless the plugin says an ad is playing and this player
        // is prepared, so position and duration are read only from a prepared player.
        VideoProgressUpdate videoProgressUpdate = VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        // Only report progress while an ad is playing and loaded
        if (_imaPlugin.isAdPlaying() && _isAdLoaded) {
            if (_balloonView != null) {
                // The balloon shows whole seconds with the position counted from 1; for example,
                // 4500 ms into a 15000 ms ad shows 5 of 15.
                _balloonView.setAdProgress(_adIndex, getCurrentPosition() / 1000L + 1L, getDuration() / 1000L);
            }
            // IMA receives position and duration in milliseconds.
            videoProgressUpdate = new VideoProgressUpdate(getCurrentPosition(), getDuration());
        }
        return videoProgressUpdate;
    }

    public void setAdBalloonView(AdBalloonView adBalloonView) {
        _balloonView = adBalloonView;
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        // Exceptions from the platform call are logged and swallowed here, and likewise in reset
        // and release, so callers such as loadAd never see them.
        try {
            super.setDisplay(sh);
        } catch (IllegalStateException | IllegalArgumentException exception) {
            _log.w(TAG, "Resumed ad player when the display is set with side-effect." ,exception);
        }
    }

    @Override
    public void reset() {
        try {
            super.reset();
        } catch (IllegalStateException | IllegalArgumentException exception) {
            _log.w(TAG, "Resumed ad player when it's reset with side-effect.", exception);
        }
    }

    @Override
    public void release() {
        try {
            super.release();
        } catch (IllegalStateException | IllegalArgumentException exception) {
            _log.w(TAG, "Resumed ad player when it's released with side-effect." ,exception);
        }
    }

    /**
     * INITIAL after construction or a reload, PLAYING after a start, PAUSED after pauseAd, STOPPED
     * after stopAd.
     */
    private enum PlaybackState {
        INITIAL, PLAYING, PAUSED, STOPPED
    }

}
