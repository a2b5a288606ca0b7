/*
 * Binds the activity_full_screen_image layout, which consists of a single ImageView, to a typed
 * field. Inflating follows the same steps as the other bindings, and bind only checks for null and
 * casts.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.bririlio.android.nu.R;

public final class ActivityFullScreenImageBinding implements ViewBinding {

  private final ImageView rootView;

  /**
   * This is the same view object as rootView.
   */
  public final ImageView fullScreenImage;

  private ActivityFullScreenImageBinding(ImageView rootView, ImageView fullScreenImage) {
    this.rootView = rootView;
    this.fullScreenImage = fullScreenImage;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
    // No child lookup happens, so the only failure checked is a null root; it is reported under
    // the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's only view is the ImageView, so the root itself serves as fullScreenImage; a
    // root of any other type throws ClassCastException here.
    ImageView fullScreenImage = (ImageView) rootView;

    return new ActivityFullScreenImageBinding((ImageView) rootView, fullScreenImage);
  }
}
