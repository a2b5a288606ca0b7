/*
 * Binds the fragment_video_player_content layout, giving typed access to a SurfaceView, a
 * ProgressBar, a LinearLayout, a SeekBar, an ImageButton and two TextViews. bind() looks up the
 * seven children one after another and returns a binding only when all of them are found. The
 * first absent ID ends the search and is reported in a NullPointerException. The fields are final
 * and set once in the private constructor, so a binding never holds a partial set of views.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;

public final class FragmentVideoPlayerContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar bufferingProgressBar;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final SeekBar mediacontrollerProgress;

  @NonNull
  public final ImageButton playPause;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeCurrent;

  @NonNull
  public final SurfaceView videoContentSurface;

  private FragmentVideoPlayerContentBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar bufferingProgressBar, @NonNull LinearLayout controls,
      @NonNull SeekBar mediacontrollerProgress, @NonNull ImageButton playPause,
      @NonNull TextView time, @NonNull TextView timeCurrent,
      @NonNull SurfaceView videoContentSurface) {
    this.rootView = rootView;
    this.bufferingProgressBar = bufferingProgressBar;
    this.controls = controls;
    this.mediacontrollerProgress = mediacontrollerProgress;
    this.playPause = playPause;
    this.time = time;
    this.timeCurrent = timeCurrent;
    this.videoContentSurface = videoContentSurface;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root by itself. With attachToParent true, the root is added
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_player_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in the constructor's parameter order, so when several IDs are absent the
      // error names the earliest one, starting with buffering_progress_bar.
      id = R.id.buffering_progress_bar;
      ProgressBar bufferingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bufferingProgressBar == null) {
        break missingId;
      }

      id = R.id.controls;
      // The view type is enforced only by the cast implied in the assignment. A view with this ID
      // that is not a LinearLayout throws ClassCastException rather than the missing-ID error.
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.mediacontroller_progress;
      SeekBar mediacontrollerProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediacontrollerProgress == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageButton playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      // time and time_current are both TextViews, so swapping these IDs in the layout would not be
      // caught here; each field simply receives whatever view carries its own ID.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_current;
      TextView timeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timeCurrent == null) {
        break missingId;
      }

      id = R.id.video_content_surface;
      SurfaceView videoContentSurface = ViewBindings.findChildViewById(rootView, id);
      if (videoContentSurface == null) {
        break missingId;
      }

      return new FragmentVideoPlayerContentBinding((FrameLayout) rootView, bufferingProgressBar,
          controls, mediacontrollerProgress, playPause, time, timeCurrent, videoContentSurface);
    }
    // getResourceName turns the stored id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
