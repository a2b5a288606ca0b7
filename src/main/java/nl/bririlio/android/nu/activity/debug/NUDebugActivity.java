/*
 * Activity that shows the debug layout and, on every resume, passes the audio player view from
 * that layout to AudioPlayerManager to be bound.
 */
package nl.bririlio.android.nu.activity.debug;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.AudioPlayerManager;
import nl.bririlio.android.player.ui.PlayerViewContract;

public class NUDebugActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_debug);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The binding is redone on each resume, not just once at creation, and the view must
        // implement PlayerViewContract for the cast to succeed.
        AudioPlayerManager.bindAudioPlayerToView((PlayerViewContract) findViewById(R.id.audio_player));
    }
}
