/*
 * Abstract binding for the view_slide_show_item layout. Its one exposed view is the
 * ImageAnimationView, and it declares no variables. ViewSlideShowItemBindingImpl supplies that
 * view from its mapped slots. The static factories inflate or bind this layout through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.ui.view.ImageAnimationView;

public abstract class ViewSlideShowItemBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, from slot 1 of the subclass's mapped views.
   */
  @NonNull
  public final ImageAnimationView slideShowItemZoomImageView;

  /**
   * _localFieldCount is 0 when called from ViewSlideShowItemBindingImpl, so nothing is observed.
   */
  protected ViewSlideShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageAnimationView slideShowItemZoomImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideShowItemZoomImageView = slideShowItemZoomImageView;
  }

  @NonNull
  public static ViewSlideShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. With false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSlideShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component.
    return ViewDataBinding.<ViewSlideShowItemBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.view_slide_show_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSlideShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSlideShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSlideShowItemBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.view_slide_show_item, null, false, component);
  }

  public static ViewSlideShowItemBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSlideShowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_slide_show_item, because of the cast to this type.
    return (ViewSlideShowItemBinding)bind(component, view, nl.nu.android.bff.presentation.R.layout.view_slide_show_item);
  }
}
