/*
 * Declares the binding type for layout block_element, with its FrameLayout container as a public
 * field. Every inflate and bind overload resolves to that layout. The ones without a component use
 * DataBindingUtil's default component.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;

/**
 * Binding for block_element: the container that an element block inflates its element tree into.
 */
public abstract class BlockElementBinding extends ViewDataBinding {
  /**
   * In BlockElementBindingImpl this is the layout's root view itself.
   */
  @NonNull
  public final FrameLayout blockContent;

  protected BlockElementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout blockContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockContent = blockContent;
  }

  @NonNull
  public static BlockElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<BlockElementBinding>inflateInternal(inflater, R.layout.block_element, root, attachToRoot, component);
  }

  @NonNull
  public static BlockElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<BlockElementBinding>inflateInternal(inflater, R.layout.block_element, null, false, component);
  }

  public static BlockElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockElementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of block_element.
    return (BlockElementBinding)bind(component, view, R.layout.block_element);
  }
}
