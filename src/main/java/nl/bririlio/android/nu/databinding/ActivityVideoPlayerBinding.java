/*
 * Binds the activity_video_player layout, whose root FrameLayout is itself the video fragment
 * container. No child lookup is needed, so no missing-ID error can occur, and bind() only checks
 * for a null root and casts it.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.bririlio.android.nu.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoFragmentContainer;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoFragmentContainer) {
    this.rootView = rootView;
    this.videoFragmentContainer = videoFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // The only failure paths are this null check, which reports "rootView", and the cast below for
    // a root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout videoFragmentContainer = (FrameLayout) rootView;
    // rootView and videoFragmentContainer are the same view object.
    return new ActivityVideoPlayerBinding((FrameLayout) rootView, videoFragmentContainer);
  }
}
