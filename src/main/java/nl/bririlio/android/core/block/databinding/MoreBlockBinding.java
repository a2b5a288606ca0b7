/*
 * Abstract base for the more block layout. It exposes the more text view and holds the handler and
 * block variables, whose setters a subclass implements. Static inflate and bind factories target
 * R.layout.more_block. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that calls ViewDataBinding.inflateInternal
 * or bind.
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
import nl.bririlio.android.core.block.models.MoreBlock;

public abstract class MoreBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView more;

  /**
   * The implementation reads this only inside its click callback, so a new handler takes effect
   * without a rebind.
   */
  @Bindable
  protected BlockClickInterface mHandler;

  /**
   * Source of the title text and tint colour shown in the more view, and passed on to the handler
   * on click.
   */
  @Bindable
  protected MoreBlock mBlock;

  /**
   * The implementation passes 0 for _localFieldCount, since no observable fields are watched.
   */
  protected MoreBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
  }

  public abstract void setHandler(@Nullable BlockClickInterface handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  public abstract void setBlock(@Nullable MoreBlock block);

  @Nullable
  public MoreBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static MoreBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the new view
    // is also added to it.
    return ViewDataBinding.<MoreBlockBinding>inflateInternal(inflater, R.layout.more_block, root, attachToRoot, component);
  }

  @NonNull
  public static MoreBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MoreBlockBinding>inflateInternal(inflater, R.layout.more_block, null, false, component);
  }

  public static MoreBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds for R.layout.more_block on this view.
    return (MoreBlockBinding)bind(component, view, R.layout.more_block);
  }
}
