/*
 * Gives a typed handle to the element_divider layout: one non-null View field, divider, plus
 * static factories for getting a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.element_divider, and each bind overload ends in
 * ViewDataBinding.bind with that same layout id. The overloads that take no component fill it in
 * from DataBindingUtil.getDefaultComponent(). A subclass supplies the concrete instance and its
 * rebind bookkeeping.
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

public abstract class ElementDividerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * A subclass passes divider in after it maps the inflated tree, so the final field is set once
   * here and holds that view for the binding's life.
   */
  protected ElementDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static ElementDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElementDividerBinding>inflateInternal(inflater, R.layout.element_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ElementDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached, and the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ElementDividerBinding>inflateInternal(inflater, R.layout.element_divider, null, false, component);
  }

  public static ElementDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds if the binding found for element_divider has this type. Any other
    // type fails with a ClassCastException.
    return (ElementDividerBinding)bind(component, view, R.layout.element_divider);
  }
}
