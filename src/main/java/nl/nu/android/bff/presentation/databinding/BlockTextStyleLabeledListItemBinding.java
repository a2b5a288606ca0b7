/*
 * Holds typed references to the label and text views of the labeled list-item layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument fetches the default component from DataBindingUtil
 * and forwards to the overload that takes one. Those overloads reach ViewDataBinding's
 * inflateInternal or bind with the same layout resource. The view fields are final and are set
 * once by the subclass constructor.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BlockTextStyleLabeledListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockLabeledLabel;

  @NonNull
  public final TextView blockLabeledText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the two views are stored as given
   * without null checks.
   */
  protected BlockTextStyleLabeledListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView blockLabeledLabel, TextView blockLabeledText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLabeledLabel = blockLabeledLabel;
    this.blockLabeledText = blockLabeledText;
  }

  @NonNull
  public static BlockTextStyleLabeledListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTextStyleLabeledListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates block_text_style_labeled_list_item and attaches it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<BlockTextStyleLabeledListItemBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.block_text_style_labeled_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BlockTextStyleLabeledListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTextStyleLabeledListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the inflated view comes back detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<BlockTextStyleLabeledListItemBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.block_text_style_labeled_list_item, null, false, component);
  }

  public static BlockTextStyleLabeledListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockTextStyleLabeledListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from block_text_style_labeled_list_item, whose layout
    // id tells the base bind which binding to build.
    return (BlockTextStyleLabeledListItemBinding)bind(component, view, nl.nu.android.bff.presentation.R.layout.block_text_style_labeled_list_item);
  }
}
