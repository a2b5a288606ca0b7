/*
 * Supplies the inflate and bind factories for the default text-style layout,
 * R.layout.block_text_style_default, returning bindings that expose the layout's
 * LabelViewContainer. Overloads without a component argument fill in DataBindingUtil's default
 * component. The constructor simply stores the view handed to it by a concrete subclass.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.R;
import nl.nu.android.ui.view.label.LabelViewContainer;

public abstract class BlockTextStyleDefaultBinding extends ViewDataBinding {
  @NonNull
  public final LabelViewContainer labelViewContainer;

  protected BlockTextStyleDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelViewContainer labelViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelViewContainer = labelViewContainer;
  }

  @NonNull
  public static BlockTextStyleDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTextStyleDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates into the optional parent; with attachToParent false the root gets layout params
    // from the parent but is not added to it.
    return ViewDataBinding.<BlockTextStyleDefaultBinding>inflateInternal(inflater, R.layout.block_text_style_default, root, attachToParent, component);
  }

  @NonNull
  public static BlockTextStyleDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTextStyleDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<BlockTextStyleDefaultBinding>inflateInternal(inflater, R.layout.block_text_style_default, null, false, component);
  }

  public static BlockTextStyleDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockTextStyleDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding an existing view against the default text-style layout id.
    return (BlockTextStyleDefaultBinding)bind(component, view, R.layout.block_text_style_default);
  }
}
