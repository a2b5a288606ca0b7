/*
 * Abstract binding for the text-only link layout. It exposes the layout's single view, a
 * LabelViewContainer, and provides static inflate and bind factories. The overloads without a
 * component fill in DataBindingUtil's default component. The inflate overloads end in
 * inflateInternal with block_link_style_text_only, and both bind overloads end in the
 * ViewDataBinding bind call for that layout.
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

public abstract class BlockLinkStyleTextOnlyBinding extends ViewDataBinding {
  @NonNull
  public final LabelViewContainer labelViewContainer;

  /**
   * Receives the view a concrete subclass has already mapped from the layout.
   */
  protected BlockLinkStyleTextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelViewContainer labelViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelViewContainer = labelViewContainer;
  }

  @NonNull
  public static BlockLinkStyleTextOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockLinkStyleTextOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater applies no parent layout params and cannot attach.
    return ViewDataBinding.<BlockLinkStyleTextOnlyBinding>inflateInternal(inflater, R.layout.block_link_style_text_only, root, attachToRoot, component);
  }

  @NonNull
  public static BlockLinkStyleTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockLinkStyleTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view to a parent
    // itself.
    return ViewDataBinding.<BlockLinkStyleTextOnlyBinding>inflateInternal(inflater, R.layout.block_link_style_text_only, null, false, component);
  }

  public static BlockLinkStyleTextOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockLinkStyleTextOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type because the generic bind call returns a base binding.
    return (BlockLinkStyleTextOnlyBinding)bind(component, view, R.layout.block_link_style_text_only);
  }
}
