package nl.zallevel.player.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Small singleton helper that handles device volume observation and adjustment.
 *
 */
public class SoundController {

    private static final String TAG = SoundController.class.getName();

    /**
     * An eagerly created singleton. init must run before any volume method, since those use
     * _audioManager and throw NullPointerException before it is set.
     */
    private static SoundController _instance = new SoundController();
    private AudioManager _audioManager;

    private ContentObserver _observer;
    private boolean _volumeUpdatesEnabled = true;
    /**
     * Listeners are held weakly so one that is never unregistered can still be garbage collected.
     * Cleared entries are pruned only in unregisterVolumeChangeListener.
     */
    private List<WeakReference<OnVolumeChangeListener>> _weakReferenceList = new ArrayList<>();

    /**
     * Listener for volume changes. Listeners are registered on the SoundController singleton.
     */
    public interface OnVolumeChangeListener {
        void onVolumeChanged(int volume);
    }

    /**
     * Returns the SoundController singleton.
     */
    public static SoundController getInstance() {
        return _instance;
    }

    /**
     * Gets the AudioManager and starts observing volume changes.
     * 
     * @param context
     */
    public void init(Context context) {
        // Only the first call registers. Later calls, even with another context, are ignored.
        if (_observer == null) {
            _audioManager = _getAudioManager(context);
            // new Handler() binds to the calling thread's looper, so init must run on a thread
            // with a Looper; onChange then runs on that thread.
            _observer = new ContentObserver(new Handler()) {

                // -1 is never a real volume, so the first observed change always notifies.
                private int _previousVolume = -1;

                @Override
                public void onChange(boolean selfChange) {
                    // While updates are disabled, _previousVolume is not updated either. After
                    // re-enabling, changes are compared with the last volume seen while enabled.
                    if (_volumeUpdatesEnabled) {
                        int volume = getCurrentVolume();

                        //Only notify the listeners when the volume differs from the last known volume
                        if (_previousVolume != volume) {
                            // Listeners must not register or unregister from inside
                            // onVolumeChanged. Changing the list during this loop throws
                            // ConcurrentModificationException.
                            for (WeakReference<OnVolumeChangeListener> weakReference : _weakReferenceList) {
                                OnVolumeChangeListener volumeChangeListener = weakReference.get();
                                if (volumeChangeListener != null) {
                                    volumeChangeListener.onVolumeChanged(volume);
                                }
                            }
                        }

                        _previousVolume = volume;
                    }
                }
            };

            // Watches all of Settings.System, descendants included. Changes to unrelated settings
            // are filtered out by the volume comparison.
            context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, _observer);
        }
    }
    
    /**
     * Returns max volume of the music stream
     * 
     * @return max volume of the music stream
     */
    public int getMaxVolume() {
        return _audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Returns current volume of the music stream
     * 
     * @return current volume of the music stream
     */
    public int getCurrentVolume() {
        return _audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Sets the volume of the music stream. On API 14 and 15 the volume is muted or
     * adjusted one step towards the desired level instead.
     * 
     * @param volume
     *            desired level to set
     */
    public void setVolume(int volume) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            if (volume == 0) {
                // A target of zero mutes the stream on API 14 and 15. The stream is unmuted before
                // stepping when the current volume reads 0.
                _audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            } else {
                int currentVolume = getCurrentVolume();
                if (currentVolume == 0) {
                    _audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
                }
                // Each call moves one step only, so reaching a target takes repeated calls. A
                // target equal to the current volume still lowers it by one step.
                if (currentVolume < volume) {
                    _audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
                } else {
                    _audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, 0);
                }
            }
        } else {
            // Flags 0 means no volume UI and no sound are shown.
            _audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }

    /**
     * Set the volume to 0 (muting it).
     */
    public void mute() {
        setVolume(0);
    }

    public void registerVolumeChangeListener(OnVolumeChangeListener listener) {
        _weakReferenceList.add(new WeakReference<>(listener));
    }

    public void unregisterVolumeChangeListener(OnVolumeChangeListener listener) {
        Iterator<WeakReference<OnVolumeChangeListener>> iterator = _weakReferenceList.iterator();
        while (iterator.hasNext()) {
            WeakReference<OnVolumeChangeListener> weakReference = iterator.next();

            //If the weak reference has gone null or it is the provided listener we remove it from the list
            if (weakReference.get() == null || weakReference.get() == listener){
                iterator.remove();
            }
        }
    }

    public void setVolumeChangeUpdatesEnabled(boolean enabled) {
        _volumeUpdatesEnabled = enabled;
    }
    
    /**
     * Returns the audio manager of the given context
     * 
     * @return audiomanagerObject from system
     */
    private AudioManager _getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

}
