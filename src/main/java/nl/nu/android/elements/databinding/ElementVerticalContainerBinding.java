/*
 * Binds the element_vertical_container layout, exposes its LinearLayoutChain view, and provides
 * static inflate and bind entry points for it. The overloads without a component fetch
 * DataBindingUtil's default component and hand off to the deprecated overloads taking an Object
 * component. Those overloads call into ViewDataBinding to either inflate
 * R.layout.element_vertical_container or wrap a view already inflated from it.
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
import nl.nu.android.elements.views.LinearLayoutChain;

public abstract class ElementVerticalContainerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and held for as long as the binding lives.
   */
  @NonNull
  public final LinearLayoutChain verticalContainer;

  protected ElementVerticalContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutChain verticalContainer) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalContainer = verticalContainer;
  }

  @NonNull
  public static ElementVerticalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ElementVerticalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // view is added to root.
    return ViewDataBinding.<ElementVerticalContainerBinding>inflateInternal(inflater, R.layout.element_vertical_container, root, attachToRoot, component);
  }

  @NonNull
  public static ElementVerticalContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ElementVerticalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and without a parent, so no layout params are taken from a container.
    return ViewDataBinding.<ElementVerticalContainerBinding>inflateInternal(inflater, R.layout.element_vertical_container, null, false, component);
  }

  public static ElementVerticalContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ElementVerticalContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class the library builds for this view.
    return (ElementVerticalContainerBinding)bind(component, view, R.layout.element_vertical_container);
  }
}
