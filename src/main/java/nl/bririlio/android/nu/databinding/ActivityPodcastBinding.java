/*
 * Binds the activity_podcast layout, whose LinearLayout root holds a FullscreenPlayerView and a
 * ComposeView found by ID. inflate() builds the view tree and hands the root to bind(), which
 * looks up the two children in a fixed order and stops at the first one missing. The finished
 * binding keeps the root for getRoot() and exposes both children as final fields.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.player.ui.FullscreenPlayerView;

public final class ActivityPodcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FullscreenPlayerView audioPlayerFullscreen;

  @NonNull
  public final ComposeView composeSnackbarAudioPlayer;

  private ActivityPodcastBinding(@NonNull LinearLayout rootView,
      @NonNull FullscreenPlayerView audioPlayerFullscreen,
      @NonNull ComposeView composeSnackbarAudioPlayer) {
    this.rootView = rootView;
    this.audioPlayerFullscreen = audioPlayerFullscreen;
    this.composeSnackbarAudioPlayer = composeSnackbarAudioPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets the inflater build the root's layout params from it. Passing
    // false for attachment leaves the actual attaching to the addView call below, which runs only
    // when the flag is set.
    View root = inflater.inflate(R.layout.activity_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The player is checked first, so if both views are absent only audio_player_fullscreen
      // appears in the error.
      id = R.id.audio_player_fullscreen;
      FullscreenPlayerView audioPlayerFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerFullscreen == null) {
        break missingId;
      }

      id = R.id.compose_snackbar_audio_player;
      // The type of findChildViewById's result is set by the assignment. A view with this ID that
      // is not a ComposeView therefore fails with ClassCastException instead of the missing-ID
      // error.
      ComposeView composeSnackbarAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (composeSnackbarAudioPlayer == null) {
        break missingId;
      }

      return new ActivityPodcastBinding((LinearLayout) rootView, audioPlayerFullscreen,
          composeSnackbarAudioPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
