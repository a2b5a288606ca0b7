/*
 * Declares the typed binding for the video_inline_block layout. It holds public references to the
 * play icon and the aspect-ratio image, and the three bindable variables (block, response and
 * handler) that a subclass stores through abstract setters. Static helpers inflate or bind that
 * layout: each inflate overload reaches ViewDataBinding.inflateInternal with the layout id, and
 * each bind overload reaches ViewDataBinding.bind. Overloads given no component use
 * DataBindingUtil's default component.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.api2.model.video.VideoResponse;
import nl.bririlio.android.core.block.models.InlineVideoBlock;
import nl.bririlio.android.core.ui.AspectRatioImageView;

public abstract class VideoInlineBlockBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the views that the subclass maps out of the layout.
   */
  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final AspectRatioImageView image;

  /**
   * The bindable fields are protected so that subclass setters can assign them; the getters below
   * only return the last value stored.
   */
  @Bindable
  protected InlineVideoBlock mBlock;

  @Bindable
  protected VideoResponse mResponse;

  @Bindable
  protected BlockClickInterface mHandler;

  /**
   * _localFieldCount is the number of observed local fields, passed on unchanged to
   * ViewDataBinding.
   */
  protected VideoInlineBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconPlay, AspectRatioImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPlay = iconPlay;
    this.image = image;
  }

  /**
   * Abstract because storing a value also means marking it dirty in the subclass's own flag scheme
   * and scheduling a rebind.
   */
  public abstract void setBlock(@Nullable InlineVideoBlock block);

  @Nullable
  public InlineVideoBlock getBlock() {
    return mBlock;
  }

  public abstract void setResponse(@Nullable VideoResponse response);

  @Nullable
  public VideoResponse getResponse() {
    return mResponse;
  }

  public abstract void setHandler(@Nullable BlockClickInterface handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  /**
   * Falls back to the default component registered with DataBindingUtil.
   */
  @NonNull
  public static VideoInlineBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   * (inflater, R.layout.video_inline_block, root, attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static VideoInlineBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates video_inline_block under root, attaching it only when attachToRoot
    // is true, and returns the binding for the new view cast to this type.
    return ViewDataBinding.<VideoInlineBlockBinding>inflateInternal(inflater, nl.bririlio.android.core.block.R.layout.video_inline_block, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static VideoInlineBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   * (inflater, R.layout.video_inline_block, null, false, component)  instead.
   */
  @NonNull
  @Deprecated
  public static VideoInlineBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoInlineBlockBinding>inflateInternal(inflater, nl.bririlio.android.core.block.R.layout.video_inline_block, null, false, component);
  }

  /**
   * The view must come from video_inline_block, because the layout id passed below selects which
   * binding is created for it.
   */
  public static VideoInlineBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)  instead.
   */
  @Deprecated
  public static VideoInlineBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoInlineBlockBinding)bind(component, view, nl.bririlio.android.core.block.R.layout.video_inline_block);
  }
}
