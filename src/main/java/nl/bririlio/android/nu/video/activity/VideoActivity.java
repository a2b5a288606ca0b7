/*
 * Hosts one NUVideoContentFragment that plays the video passed in the intent extra, and keeps that
 * video across recreation through saved state. On first creation the fragment is added at once, or
 * put off until onResume if the activity is paused. After recreation the existing fragment is
 * found by its tag and set up again as listener. Analytics go to the video tracker on every
 * creation and to the Lorrovia tracker once per first creation. A content failure shows a single
 * error dialog whose button closes the activity.
 */
package nl.bririlio.android.nu.video.activity;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;
import nl.bririlio.android.nu.video.fragment.NUVideoContentFragment;

@AndroidEntryPoint
public class VideoActivity extends Hilt_VideoActivity implements NUVideoContentFragment.ContentListener {
  @Inject VideoTracker videoTracker;
  @Inject LorroviaTracker lorroviaTracker;

  private static final String CONTENT_FRAGMENT_TAG = "content_fragment_tag";
  public static final String EXTRA_VIDEO = "video";
  private NUVideoContentFragment content;
  private boolean lorroviaEventSent;
  private VideoModel video;
  private AlertDialog errorDialog;

  // Keep track of the activity being paused to not activate the video playback when paused
  private boolean activityPaused;
  /**
   * Set when playContent runs while paused, so that onResume adds the fragment later.
   */
  private boolean startContentFromBackground;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_video_player);

    // Only a fresh start adds a fragment; after recreation the fragment manager restores it, so
    // only the listener has to be set again on the restored instance.
    if (savedInstanceState == null) {
      video = getIntent().getParcelableExtra(EXTRA_VIDEO);
      playContent();
    } else {
      video = savedInstanceState.getParcelable(EXTRA_VIDEO);
      Fragment fragment = getSupportFragmentManager().findFragmentByTag(CONTENT_FRAGMENT_TAG);
      if (fragment != null) {
        content = (NUVideoContentFragment) fragment;
        content.setContentListener(this);
      }
    }

    // The Lorrovia event goes out only for the first creation, not after recreation such as
    // rotation.
    this.lorroviaEventSent = savedInstanceState != null;

    // Runs on every creation, including after rotation, unlike the Lorrovia event.
    videoTracker.videoStarted(video, false);
  }

  @Override protected void onResume() {
    super.onResume();

    activityPaused = false;
    if (startContentFromBackground) {
      playContent();
      startContentFromBackground = false;
    }

    if (!lorroviaEventSent) {
      lorroviaTracker.sendEvent("lorrovia_video-play");
      lorroviaEventSent = true;
    }
  }

  @Override protected void onPause() {
    activityPaused = true;
    super.onPause();
  }

  private void playContent() {
    if (activityPaused) {
      startContentFromBackground = true;
      return;
    }

    Bundle arguments = new Bundle();
    arguments.putParcelable(EXTRA_VIDEO, video);
    content = new NUVideoContentFragment();
    content.setArguments(arguments);
    content.setContentListener(this);
    FragmentTransaction getFragmentTransaction = getSupportFragmentManager().beginTransaction();
    getFragmentTransaction.add(R.id.video_fragment_container, content, CONTENT_FRAGMENT_TAG);
    // Allowing state loss keeps a commit made after state was saved from throwing, at the cost of
    // that fragment not being restored.
    getFragmentTransaction.commitAllowingStateLoss();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelable(EXTRA_VIDEO, video);
  }

  // Content Listener
  @Override public void onContentFailed() {
    showError(R.string.video_activity_error);
  }

  @Override public void onContentCompleted() {
    // unused
  }

  @Override public void onContentPrepared() {
    // unused
  }

  private void showError(@StringRes int message) {
    // The dialog is built once and reused, so repeated failures show at most one dialog at a time.
    if (errorDialog == null) {
      errorDialog =
          new AlertDialog.Builder(this).setMessage(message).setNeutralButton(R.string.alert_error_neutral_button, (dialog, which) -> {
            dialog.dismiss();
            finish();
          }).create();
    }

    if (!isFinishing() && !errorDialog.isShowing()) {
      errorDialog.show();
    }
  }

  /**
   * Lets the sensor choose the orientation; the method is protected so a subclass can return
   * another value.
   */
  protected int getActivityOrientationBehaviour() {
    return ActivityInfo.SCREEN_ORIENTATION_SENSOR;
  }
}
