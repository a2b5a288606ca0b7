/*
 * Gives a typed handle to the element_spacing layout, which exposes no child views, so the binding
 * carries only its root. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.element_spacing. Both bind overloads end in ViewDataBinding.bind with the same id.
 * Where a caller gives no component, DataBindingUtil.getDefaultComponent() is used instead.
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

public abstract class ElementSpacingBinding extends ViewDataBinding {
  /**
   * Unlike the other element bindings, no view is taken here. Callers reach the layout only
   * through getRoot().
   */
  protected ElementSpacingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ElementSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any caller that needs a parent or attach mode goes through this overload; the parentless
    // overload below hardwires null and false.
    return ViewDataBinding.<ElementSpacingBinding>inflateInternal(inflater, R.layout.element_spacing, root, attachToRoot, component);
  }

  @NonNull
  public static ElementSpacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ElementSpacingBinding>inflateInternal(inflater, R.layout.element_spacing, null, false, component);
  }

  public static ElementSpacingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementSpacingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view's binding for element_spacing is of another type.
    return (ElementSpacingBinding)bind(component, view, R.layout.element_spacing);
  }
}
