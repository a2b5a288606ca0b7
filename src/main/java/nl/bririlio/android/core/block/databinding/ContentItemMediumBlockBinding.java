/*
 * Declares the binding surface for the content_item_medium_block layout: the title TextView, the
 * play icon and the aspect-ratio image, plus two bindable variables, a SimpleContentItemViewModel
 * block and a BlockBaseClickHandler. Every inflate and bind factory ends at that same layout id,
 * using DataBindingUtil's default component when none is passed. The concrete subclass implements
 * the setters, which store the value and schedule a rebind. Callers create an instance through a
 * factory, then set the block and the handler.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.ui.AspectRatioImageView;

public abstract class ContentItemMediumBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentItemTitle;

  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final AspectRatioImageView image;

  /**
   * This is written only by the subclass's setBlock; getBlock returns the last value, or null
   * before any call.
   */
  @Bindable
  protected SimpleContentItemViewModel mBlock;

  @Bindable
  protected BlockBaseClickHandler mHandler;

  /**
   * _localFieldCount is the number of observable fields the binding listens to; the implementation
   * below passes 0.
   */
  protected ContentItemMediumBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentItemTitle, ImageView iconPlay,
      AspectRatioImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItemTitle = contentItemTitle;
    this.iconPlay = iconPlay;
    this.image = image;
  }

  public abstract void setBlock(@Nullable SimpleContentItemViewModel Block);

  @Nullable
  public SimpleContentItemViewModel getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable BlockBaseClickHandler Handler);

  @Nullable
  public BlockBaseClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ContentItemMediumBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentItemMediumBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return (ContentItemMediumBlockBinding)inflateInternal(inflater, R.layout.content_item_medium_block, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentItemMediumBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentItemMediumBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with no attaching means the layout's root parameters are not resolved against
    // any parent.
    return (ContentItemMediumBlockBinding)inflateInternal(inflater, R.layout.content_item_medium_block, null, false, bindingComponent);
  }

  @NonNull
  public static ContentItemMediumBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentItemMediumBlockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This wraps an already inflated view instead of inflating a new one, and the cast expects
    // that view to come from content_item_medium_block.
    return (ContentItemMediumBlockBinding)bind(bindingComponent, view, R.layout.content_item_medium_block);
  }
}
