/*
 * Base binding for layout_animation_image, exposing its LottieAnimationView. The inflate overloads
 * load that layout through inflateInternal, and the bind overloads wrap a view that is already
 * inflated; overloads without a component use DataBindingUtil's default one. The layout has no
 * variables, so the subclass only holds the view.
 */
package nl.nu.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.ui.R;
import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutAnimationImageBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected LayoutAnimationImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  @NonNull
  public static LayoutAnimationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAnimationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<LayoutAnimationImageBinding>inflateInternal(inflater, R.layout.layout_animation_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnimationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAnimationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAnimationImageBinding>inflateInternal(inflater, R.layout.layout_animation_image, null, false, component);
  }

  public static LayoutAnimationImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnimationImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind goes through the mapper by layout id, which checks the root's tag, so a view inflated
    // from another layout fails with an exception.
    return (LayoutAnimationImageBinding)bind(component, view, R.layout.layout_animation_image);
  }
}
