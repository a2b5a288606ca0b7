/*
 * Pauses playback through the subclass's pauseAudioByExternalPlayer when audio focus is lost for
 * good or an incoming call starts ringing. Transient audio focus is requested once in onCreate and
 * given up in onDestroy. Call-state listening is switched on in onResume and off in onPause, so
 * calls are only noticed while the activity is in the foreground. The AudioManager is looked up
 * lazily and cached in a protected field that subclasses share.
 */
package nl.bririlio.android.nu.activity.abstracts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import timber.log.Timber;

public abstract class BaseVideoActivity extends BaseRotatableActivity {
    protected AudioManager audioManager;
    /**
     * Only AUDIOFOCUS_LOSS pauses; transient losses and focus gains do nothing here, so this
     * listener never resumes playback. The listener is held in a final field so that
     * abandonAudioFocus passes the same instance the request registered.
     */
    private final AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // This locks the anonymous listener object, not the activity.
            synchronized (this) {
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_LOSS:
                        Timber.d("onAudioFocusChange: AUDIOFOCUS_LOSS");
                        pauseAudioByExternalPlayer();
                        break;
                }
            }
        }
    };
    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                // Only RINGING pauses; OFFHOOK and IDLE go straight to the base method.
                case TelephonyManager.CALL_STATE_RINGING: //Incoming call
                    Timber.d("onCallStateChanged: CALL_STATE_RINGING");
                    pauseAudioByExternalPlayer();
                    break;
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };

    protected abstract void pauseAudioByExternalPlayer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result of the focus request is not checked, so the activity continues even if focus
        // is refused.
        getAudioFocus();
    }

    @SuppressLint("MissingPermission")
    private void setupTelephonyListenerIfPossible(int eventsToListenFor) {
        // Below API 23 nothing is registered or removed, so calls never pause playback there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TelephonyManager telephonyManager =
                    ((TelephonyManager) getSystemService(TELEPHONY_SERVICE));
            if (telephonyManager != null) {
                telephonyManager.listen(phoneStateListener, eventsToListenFor);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        setupTelephonyListenerIfPossible(PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // LISTEN_NONE with the same listener instance stops the call updates started in onResume.
        setupTelephonyListenerIfPossible(PhoneStateListener.LISTEN_NONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        abandonAudioFocus();
    }

    private AudioManager getAudioManager() {
        if (audioManager == null) {
            audioManager = ((AudioManager) this.getSystemService(Context.AUDIO_SERVICE));
        }

        return audioManager;
    }

    @SuppressWarnings("deprecation")
    protected void getAudioFocus() {
        getAudioManager()
                .requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    @SuppressWarnings("deprecation")
    private void abandonAudioFocus() {
        getAudioManager()
                .abandonAudioFocus(onAudioFocusChangeListener);
    }
}
