/*
 * Exposes the block_link_style_text_only layout as a binding whose only named view is a
 * LabelViewContainer. It offers factory methods to inflate the layout or to attach to an existing
 * view. Overloads without a component argument pass DataBindingUtil's default component, and every
 * inflate path ends in ViewDataBinding.inflateInternal with this layout's resource id.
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

public abstract class BlockLinkStyleTextOnlyBinding extends ViewDataBinding {
  @NonNull
  public final LabelViewContainer labelViewContainer;

  protected BlockLinkStyleTextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelViewContainer labelViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Subclasses pass in the view they located in the inflated layout; the field is final and set
    // only here.
    this.labelViewContainer = labelViewContainer;
  }

  @NonNull
  public static BlockLinkStyleTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockLinkStyleTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockLinkStyleTextOnlyBinding>inflateInternal(inflater, R.layout.block_link_style_text_only, root, attachToRoot, component);
  }

  @NonNull
  public static BlockLinkStyleTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockLinkStyleTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached from any ViewGroup.
    return ViewDataBinding.<BlockLinkStyleTextOnlyBinding>inflateInternal(inflater, R.layout.block_link_style_text_only, null, false, component);
  }

  public static BlockLinkStyleTextOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockLinkStyleTextOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this class, which throws ClassCastException if that
    // call returns a binding of another type.
    return (BlockLinkStyleTextOnlyBinding)bind(component, view, R.layout.block_link_style_text_only);
  }
}
