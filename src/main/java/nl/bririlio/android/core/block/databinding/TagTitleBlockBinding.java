/*
 * Declares the typed binding for the tag title layout. It holds the bound TagTitleBlock and
 * BlockBaseClickHandler, and its static inflate and bind methods create a binding for
 * R.layout.tag_title_block or attach one to an existing view. The short overloads pass the default
 * DataBindingUtil component to the longer ones, which hand the work to ViewDataBinding, while a
 * subclass implements the setters and applies the values.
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

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.TagTitleBlock;

public abstract class TagTitleBlockBinding extends ViewDataBinding {
  /**
   * Null until setBlock is called; getBlock returns this reference as it is.
   */
  @Bindable
  protected TagTitleBlock mBlock;

  @Bindable
  protected BlockBaseClickHandler mHandler;

  protected TagTitleBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * TagTitleBlockBindingImpl implements this by storing the block, setting dirty bit 0x2 and
   * requesting a rebind.
   */
  public abstract void setBlock(@Nullable TagTitleBlock block);

  @Nullable
  public TagTitleBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable BlockBaseClickHandler handler);

  @Nullable
  public BlockBaseClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static TagTitleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagTitleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot only has an effect when a parent is given.
    return ViewDataBinding.<TagTitleBlockBinding>inflateInternal(inflater, R.layout.tag_title_block, root, attachToRoot, component);
  }

  @NonNull
  public static TagTitleBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagTitleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<TagTitleBlockBinding>inflateInternal(inflater, R.layout.tag_title_block, null, false, component);
  }

  @NonNull
  public static TagTitleBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagTitleBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated tag_title_block layout for this cast to hold.
    return (TagTitleBlockBinding)bind(component, view, R.layout.tag_title_block);
  }
}
