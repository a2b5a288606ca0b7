package nl.bririlio.android.nu.activity;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.BaseVideoActivity;

/**
 * Plays a news video full screen: the extra "media_id" names it, and its mp4 address is
 * app_media_news_video_url_format filled with that id. Playback pauses when another player takes
 * the audio focus or a call rings.
 */
public class NUVideoActivity extends BaseVideoActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        setContentView(videoView);

        String mediaId = getIntent().getStringExtra("media_id");
        if (mediaId == null) {
            finish();
            return;
        }
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(String.format(getString(R.string.app_media_news_video_url_format), mediaId)));
        videoView.start();
    }

    @Override
    protected int getActivityOrientationBehaviour() {
        return ActivityInfo.SCREEN_ORIENTATION_SENSOR;
    }

    @Override
    protected void pauseAudioByExternalPlayer() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }
}
