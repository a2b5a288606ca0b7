/*
 * Declares the binding for the block_text_style_default layout, whose only exposed view is the
 * root LabelViewContainer; it declares no bindable variables. Static inflate and bind methods
 * create or attach the layout through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import nl.nu.android.ui.view.label.LabelViewContainer;

public abstract class BlockTextStyleDefaultBinding extends ViewDataBinding {
  @NonNull
  public final LabelViewContainer labelViewContainer;

  /**
   * The root container is passed in by the subclass from its mapped bindings.
   */
  protected BlockTextStyleDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelViewContainer labelViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelViewContainer = labelViewContainer;
  }

  @NonNull
  public static BlockTextStyleDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTextStyleDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's rules for adding the view to root.
    return ViewDataBinding.<BlockTextStyleDefaultBinding>inflateInternal(inflater, R.layout.block_text_style_default, root, attachToRoot, component);
  }

  @NonNull
  public static BlockTextStyleDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTextStyleDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment.
    return ViewDataBinding.<BlockTextStyleDefaultBinding>inflateInternal(inflater, R.layout.block_text_style_default, null, false, component);
  }

  public static BlockTextStyleDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockTextStyleDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for a view inflated from block_text_style_default.
    return (BlockTextStyleDefaultBinding)bind(component, view, R.layout.block_text_style_default);
  }
}
