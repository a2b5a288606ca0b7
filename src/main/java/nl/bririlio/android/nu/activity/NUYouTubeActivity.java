/*
 * Plays one YouTube video in a player that can go full screen. onCreate sets the layout, reads the
 * media id and tracking id from extras, starts player initialization with the configured API key
 * and reports the video view. When initialization ends, the player calls onInitializationSuccess,
 * which loads or resumes the video, or onInitializationFailure.
 */
package nl.bririlio.android.nu.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;

public class NUYouTubeActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    public static final String EXTRA_MEDIA_ID = "extra_media_id";
    public static final String EXTRA_ID = "extra_id";
    private static final int RECOVERY_DIALOG_REQUEST = 1;

    private String mediaId;
    /**
     * Stays 0 when the extra is absent, and that 0 is what gets tracked.
     */
    private int id;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_youtube);

        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            if (arguments.containsKey(EXTRA_MEDIA_ID)) {
                mediaId = arguments.getString(EXTRA_MEDIA_ID);
            }

            if (arguments.containsKey(EXTRA_ID)) {
                id = arguments.getInt(EXTRA_ID);
            }
        }

        YouTubePlayerView youTubeView = (YouTubePlayerView) findViewById(R.id.youTubePlayerView);
        // This activity is the OnInitializedListener, so one of the two callbacks below runs once
        // initialization finishes.
        youTubeView.initialize(NUApplicationConfigurationModel.getInstance().getYouTubeApiKey(), this);

        NUAnalyticsManager.getInstance().getPageNameTracker().displayVideo(this, id);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // In full screen the player handles orientation and the system UI itself, and it goes full
        // screen whenever the device is in landscape.
        player.setFullscreenControlFlags(YouTubePlayer.FULLSCREEN_FLAG_CONTROL_ORIENTATION);
        player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE);
        player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CONTROL_SYSTEM_UI);

        if (mediaId != null) {
            // A restored player still holds its video, so play resumes it; otherwise loadVideo
            // starts the media id afresh. Without a media id nothing loads.
            if (wasRestored) {
                player.play();
            } else {
                player.loadVideo(mediaId);
            }
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // A recoverable error shows the YouTube API's own dialog under RECOVERY_DIALOG_REQUEST;
        // any other error only shows a long toast.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            String errorMessage = "Error init youtube";
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }
}
