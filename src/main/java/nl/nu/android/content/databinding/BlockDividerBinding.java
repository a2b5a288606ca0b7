package nl.nu.android.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.content.R;

/**
 * Binding for block_divider. It declares no variables or view fields, so it only inflates or wraps
 * the layout.
 */
public abstract class BlockDividerBinding extends ViewDataBinding {

  protected BlockDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static BlockDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid a dependency from the dynamic feature to the library module. At
   * runtime, the object returned by DataBindingUtil.getDefaultComponent() will be an instance of the
   * DataBindingComponent interface implementation.
   */
  @Deprecated
  @NonNull
  public static BlockDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockDividerBinding>inflateInternal(inflater, R.layout.block_divider, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is not attached and gets no container layout parameters.
   */
  @NonNull
  public static BlockDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid a dependency from the dynamic feature to the library module. At
   * runtime, the object returned by DataBindingUtil.getDefaultComponent() will be an instance of the
   * DataBindingComponent interface implementation.
   */
  @Deprecated
  @NonNull
  public static BlockDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockDividerBinding>inflateInternal(inflater, R.layout.block_divider, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from block_divider. The default binding component
   * is used.
   */
  public static BlockDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid a dependency from the dynamic feature to the library module. At
   * runtime, the object returned by DataBindingUtil.getDefaultComponent() will be an instance of the
   * DataBindingComponent interface implementation.
   */
  @Deprecated
  public static BlockDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlockDividerBinding)bind(component, view, R.layout.block_divider);
  }
}
