/*
 * Declares the typed binding for the read_more_block layout. It exposes the layout's readMore text
 * view and keeps two bindable variables, a click handler and a ReadMoreBlock. Their setters are
 * abstract, so a subclass must supply them to mark the change dirty and rebind. All static
 * factories end in ViewDataBinding.inflateInternal or bind with R.layout.read_more_block, and the
 * overloads without a component pass DataBindingUtil's default one.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.ReadMoreBlock;

public abstract class ReadMoreBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView readMore;

  @Bindable
  protected BlockClickInterface mHandler;

  @Bindable
  protected ReadMoreBlock mBlock;

  /**
   * The subclass resolves readMore from the mapped layout views and hands it here;
   * _localFieldCount, the number of observed fields, goes straight to ViewDataBinding.
   */
  protected ReadMoreBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView readMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readMore = readMore;
  }

  /**
   * Abstract so the implementation can record the change and schedule a rebind; the getter below
   * only returns the stored field.
   */
  public abstract void setHandler(@Nullable BlockClickInterface handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  public abstract void setBlock(@Nullable ReadMoreBlock block);

  @Nullable
  public ReadMoreBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static ReadMoreBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadMoreBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReadMoreBlockBinding>inflateInternal(inflater, R.layout.read_more_block, root, attachToRoot, component);
  }

  @NonNull
  public static ReadMoreBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadMoreBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root carries no parent layout params
    // until the caller adds it to a container.
    return ViewDataBinding.<ReadMoreBlockBinding>inflateInternal(inflater, R.layout.read_more_block, null, false, component);
  }

  @NonNull
  public static ReadMoreBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadMoreBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from read_more_block.
    return (ReadMoreBlockBinding)bind(component, view, R.layout.read_more_block);
  }
}
