/*
 * Binds `R.layout.quote_block` to a single bindable quote block model. It exposes no view fields,
 * so callers reach its views only through `getRoot()`. The `inflate` overloads end in
 * `ViewDataBinding.inflateInternal` with that layout, the shorter ones using
 * `DataBindingUtil.getDefaultComponent()`. `bind` attaches to an already inflated view. `setBlock`
 * is abstract and left to the subclass, while `getBlock` returns the field at once.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.QuoteBlock;

public abstract class QuoteBlockBinding extends ViewDataBinding {
  @Bindable
  protected QuoteBlock mBlock;

  /**
   * Captures no view references; only the local field count is passed to the base class.
   */
  protected QuoteBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBlock(@Nullable QuoteBlock block);

  @Nullable
  public QuoteBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static QuoteBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for callers without a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to `root` only when `attachToRoot` is true.
    return ViewDataBinding.<QuoteBlockBinding>inflateInternal(inflater, R.layout.quote_block, root, attachToRoot, component);
  }

  @NonNull
  public static QuoteBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuoteBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<QuoteBlockBinding>inflateInternal(inflater, R.layout.quote_block, null, false, component);
  }

  public static QuoteBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an inflated view of this layout and casts it to this type.
    return (QuoteBlockBinding)bind(component, view, R.layout.quote_block);
  }
}
