/*
 * Declares the typed binding for the summary_block layout, holding two bindable variables: a
 * SummaryBlock and a BlockClickInterface handler. The getters simply return the stored fields. The
 * setters are left abstract so SummaryBlockBindingImpl can mark each change dirty and schedule a
 * rebind. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.summary_block, while bind wraps a view that is already inflated. The overloads without
 * a component argument pass DataBindingUtil's default component.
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

import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.SummaryBlock;

public abstract class SummaryBlockBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected SummaryBlock mBlock;

  @Bindable
  protected BlockClickInterface mHandler;

  protected SummaryBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null block is accepted; the concrete binding then reads a null title, null bullets and a
   * null section from it.
   */
  public abstract void setBlock(@Nullable SummaryBlock block);

  @Nullable
  public SummaryBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable BlockClickInterface handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  @NonNull
  public static SummaryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The root and attachToRoot arguments follow LayoutInflater.inflate: when attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<SummaryBlockBinding>inflateInternal(inflater, R.layout.summary_block, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SummaryBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<SummaryBlockBinding>inflateInternal(inflater, R.layout.summary_block, null, false, bindingComponent);
  }

  @NonNull
  public static SummaryBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from summary_block, because the binding is
    // looked up by that layout id.
    return (SummaryBlockBinding)bind(bindingComponent, view, R.layout.summary_block);
  }
}
