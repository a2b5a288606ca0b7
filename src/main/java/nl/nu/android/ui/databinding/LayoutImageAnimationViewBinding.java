/*
 * View binding for layout_image_animation_view, holding its Lottie animation view and
 * ImageDraweeView. inflate inflates the layout into parent and then binds parent itself, so parent
 * becomes the binding's root. bind looks up both children by id and throws as soon as either one
 * is missing.
 */
package nl.nu.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import nl.nu.android.ui.R;
import nl.nu.android.ui.view.image.ImageDraweeView;

public final class LayoutImageAnimationViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageDraweeView imageView;

  private LayoutImageAnimationViewBinding(@NonNull View rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageDraweeView imageView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageAnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull is not enforced at runtime, and bind relies on
    // parent as the root in which to find the inflated views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_image_animation_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutImageAnimationViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the missing
    // view's id, so the error message names that resource. On success the method returns before it
    // reaches the throw.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new LayoutImageAnimationViewBinding((View) rootView, animationView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
