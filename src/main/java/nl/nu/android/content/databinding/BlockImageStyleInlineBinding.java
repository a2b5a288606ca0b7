/*
 * Declares the binding contract for the block_image_style_inline layout, exposing one image view
 * and two bindable fields: an ImageBlock and its inline view-holder handler. Setters are abstract,
 * so a concrete subclass decides how changes mark the binding dirty; the getters simply return the
 * stored fields, which may be null. All static inflate and bind helpers end in ViewDataBinding
 * with R.layout.block_image_style_inline, and the overloads without a component use
 * DataBindingUtil's default.
 */
package nl.nu.android.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import nl.nu.android.content.R;
import nl.nu.android.content.blocks.viewholders.ImageBlockInlineViewHolder;
import nl.nu.performance.api.client.objects.ImageBlock;

public abstract class BlockImageStyleInlineBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageView;

  @Bindable
  protected ImageBlock mBlock;

  @Bindable
  protected ImageBlockInlineViewHolder mHandler;

  /**
   * The image view arrives already cast; _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected BlockImageStyleInlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setBlock(ImageBlock block);

  @Nullable
  public ImageBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(ImageBlockInlineViewHolder handler);

  @Nullable
  public ImageBlockInlineViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static BlockImageStyleInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockImageStyleInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches the inflated root to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<BlockImageStyleInlineBinding>inflateInternal(inflater, R.layout.block_image_style_inline, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BlockImageStyleInlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockImageStyleInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<BlockImageStyleInlineBinding>inflateInternal(inflater, R.layout.block_image_style_inline, null, false, bindingComponent);
  }

  public static BlockImageStyleInlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockImageStyleInlineBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from block_image_style_inline.
    return (BlockImageStyleInlineBinding)bind(bindingComponent, view, R.layout.block_image_style_inline);
  }
}
