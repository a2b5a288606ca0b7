/*
 * Declares the typed binding for the simple_title_block layout. It exposes no named views and
 * keeps one bindable SimpleTitleBlock, whose setter a subclass must implement to flag the change
 * and rebind. The static factories all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.simple_title_block, and the overloads without a component use DataBindingUtil's default
 * one.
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
import nl.bririlio.android.core.block.models.SimpleTitleBlock;

public abstract class SimpleTitleBlockBinding extends ViewDataBinding {
  @Bindable
  protected SimpleTitleBlock mBlock;

  protected SimpleTitleBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can mark the block dirty and request a rebind; getBlock only
   * returns the stored field.
   */
  public abstract void setBlock(@Nullable SimpleTitleBlock block);

  @Nullable
  public SimpleTitleBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static SimpleTitleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleTitleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleTitleBlockBinding>inflateInternal(inflater, R.layout.simple_title_block, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleTitleBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleTitleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<SimpleTitleBlockBinding>inflateInternal(inflater, R.layout.simple_title_block, null, false, component);
  }

  @NonNull
  public static SimpleTitleBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleTitleBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from simple_title_block.
    return (SimpleTitleBlockBinding)bind(component, view, R.layout.simple_title_block);
  }
}
