/*
 * Abstract base for the more-comments layout. Unlike the link and more bases, it exposes no view
 * fields, only the handler and block variables with abstract setters and plain getters. Static
 * inflate and bind factories create or attach a binding for R.layout.more_comments_block. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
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
import nl.bririlio.android.core.block.models.MoreCommentsBlock;

public abstract class MoreCommentsBlockBinding extends ViewDataBinding {
  /**
   * Read by the implementation only when its button is clicked.
   */
  @Bindable
  protected BlockClickInterface mHandler;

  /**
   * Passed on to the handler as it is on click; no view shows its data.
   */
  @Bindable
  protected MoreCommentsBlock mBlock;

  /**
   * Takes no view arguments, since the implementation keeps its views in private fields.
   */
  protected MoreCommentsBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable BlockClickInterface handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  public abstract void setBlock(@Nullable MoreCommentsBlock block);

  @Nullable
  public MoreCommentsBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static MoreCommentsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreCommentsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the new view
    // is also added to it.
    return ViewDataBinding.<MoreCommentsBlockBinding>inflateInternal(inflater, R.layout.more_comments_block, root, attachToRoot, component);
  }

  @NonNull
  public static MoreCommentsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreCommentsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<MoreCommentsBlockBinding>inflateInternal(inflater, R.layout.more_comments_block, null, false, component);
  }

  public static MoreCommentsBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreCommentsBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds for R.layout.more_comments_block on this view.
    return (MoreCommentsBlockBinding)bind(component, view, R.layout.more_comments_block);
  }
}
