/*
 * Plays an ad video full screen. startActivity puts the URL in the intent, and onCreate builds a
 * VideoView in code, attaches playback controls and starts playing. The screen finishes when no
 * URL was passed or when playback completes. The base class drives the orientation and pause hooks
 * below.
 */
package nl.bririlio.android.nu.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import nl.bririlio.android.nu.activity.abstracts.BaseVideoActivity;

/**
 * Plays the video of a rich-media ad full screen and closes when it ends.
 */
public class NUAdVideoActivity extends BaseVideoActivity {

    /**
     * Key shared by startActivity, which writes the URL, and onCreate, which reads it.
     */
    private static final String EXTRA_VIDEO_URL = "video_url";

    private VideoView videoView;

    public static void startActivity(Context context, String videoUrl) {
        Intent intent = new Intent(context, NUAdVideoActivity.class);
        intent.putExtra(EXTRA_VIDEO_URL, videoUrl);
        // A context that is not an Activity, such as the application context, can only start an
        // activity in a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        // Finishing before the view is created leaves videoView null.
        if (videoUrl == null) {
            finish();
            return;
        }
        videoView = new VideoView(this);
        setContentView(videoView);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        // Closes the screen once playback reaches the end.
        videoView.setOnCompletionListener(player -> finish());
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.start();
    }

    @Override
    protected int getActivityOrientationBehaviour() {
        // SENSOR lets the screen follow the device's rotation into any orientation.
        return ActivityInfo.SCREEN_ORIENTATION_SENSOR;
    }

    @Override
    protected void pauseAudioByExternalPlayer() {
        // The null check covers the early finish in onCreate, where no view was created.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }
}
