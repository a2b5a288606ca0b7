/*
 * Gives a typed handle to the element_stacked_container layout, exposing a FrameLayout called
 * stackedContainer. Two routes give an instance. The inflate overloads create the tree from
 * R.layout.element_stacked_container via ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view already inflated from that layout via ViewDataBinding.bind. The shorter
 * overloads of each pair fill in the component from DataBindingUtil.getDefaultComponent() and
 * delegate.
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
import android.widget.FrameLayout;

public abstract class ElementStackedContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout stackedContainer;

  /**
   * The subclass maps the tree first and passes the FrameLayout in. It is stored once, so the
   * field keeps pointing at the same container.
   */
  protected ElementStackedContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout stackedContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stackedContainer = stackedContainer;
  }

  @NonNull
  public static ElementStackedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementStackedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElementStackedContainerBinding>inflateInternal(inflater, R.layout.element_stacked_container, root, attachToRoot, component);
  }

  @NonNull
  public static ElementStackedContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementStackedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent with attachToRoot false gives a detached root, and any layout params on the
    // layout's root cannot come from a parent.
    return ViewDataBinding.<ElementStackedContainerBinding>inflateInternal(inflater, R.layout.element_stacked_container, null, false, component);
  }

  public static ElementStackedContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementStackedContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds for a view from element_stacked_container whose binding is of this
    // type; any other binding type throws ClassCastException.
    return (ElementStackedContainerBinding)bind(component, view, R.layout.element_stacked_container);
  }
}
