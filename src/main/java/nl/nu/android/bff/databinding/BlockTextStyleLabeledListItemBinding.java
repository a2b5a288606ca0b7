/*
 * Offers inflate and bind factories for R.layout.block_text_style_labeled_list_item and exposes
 * the two TextViews of that layout. One TextView is for a label and the other for the item's text.
 * A concrete subclass resolves both views and passes them to the protected constructor. The
 * overloads without a component delegate with DataBindingUtil's default component.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.R;

public abstract class BlockTextStyleLabeledListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockLabeledLabel;

  @NonNull
  public final TextView blockLabeledText;

  /**
   * The two TextViews must arrive in label, text order; swapping them would swap the public
   * fields.
   */
  protected BlockTextStyleLabeledListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView blockLabeledLabel, TextView blockLabeledText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLabeledLabel = blockLabeledLabel;
    this.blockLabeledText = blockLabeledText;
  }

  @NonNull
  public static BlockTextStyleLabeledListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTextStyleLabeledListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates the labeled list item and optionally attaches it to root.
    return ViewDataBinding.<BlockTextStyleLabeledListItemBinding>inflateInternal(inflater, R.layout.block_text_style_labeled_list_item, root, attachToParent, component);
  }

  @NonNull
  public static BlockTextStyleLabeledListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockTextStyleLabeledListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation with no attachment.
    return ViewDataBinding.<BlockTextStyleLabeledListItemBinding>inflateInternal(inflater, R.layout.block_text_style_labeled_list_item, null, false, component);
  }

  public static BlockTextStyleLabeledListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockTextStyleLabeledListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against the labeled list item layout id and casts the result.
    return (BlockTextStyleLabeledListItemBinding)bind(component, view, R.layout.block_text_style_labeled_list_item);
  }
}
