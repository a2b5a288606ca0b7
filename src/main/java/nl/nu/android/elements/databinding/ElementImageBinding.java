/*
 * Gives a typed handle to the element_image layout, exposing its one tracked view as image, an
 * ImageAnimationView. Callers build an instance through inflate or wrap an existing view through
 * bind. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.element_image, and bind ends in ViewDataBinding.bind with the same id. Overloads
 * without a component parameter use DataBindingUtil.getDefaultComponent() in its place.
 */
package nl.nu.android.elements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.elements.R;
import nl.nu.android.ui.view.ImageAnimationView;

public abstract class ElementImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageAnimationView image;

  /**
   * The subclass maps the view tree first and passes the ImageAnimationView here; the final field
   * keeps that view and is never reassigned.
   */
  protected ElementImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageAnimationView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ElementImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.element_image, so every overload inflates the same tree
    // and only parent, attach mode and component differ.
    return ViewDataBinding.<ElementImageBinding>inflateInternal(inflater, R.layout.element_image, root, attachToRoot, component);
  }

  @NonNull
  public static ElementImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned binding's root belongs to no parent
    // until the caller adds it.
    return ViewDataBinding.<ElementImageBinding>inflateInternal(inflater, R.layout.element_image, null, false, component);
  }

  public static ElementImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view inflated from some other layout gives either a different binding type, which fails
    // this cast, or no binding at all.
    return (ElementImageBinding)bind(component, view, R.layout.element_image);
  }
}
