/*
 * Declares the binding contract for the block_image_style_hero layout: one image view, plus an
 * ImageBlock and its view-holder handler as bindable state. The concrete subclass implements the
 * abstract setters to mark dirty state, while getters return the stored fields. Every inflate and
 * bind helper resolves to R.layout.block_image_style_hero, and the forms without a component use
 * DataBindingUtil's default component.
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
import nl.nu.android.content.blocks.viewholders.ImageBlockHeroViewHolder;
import nl.nu.performance.api.client.objects.ImageBlock;

public abstract class BlockImageStyleHeroBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageView;

  @Bindable
  protected ImageBlock mBlock;

  @Bindable
  protected ImageBlockHeroViewHolder mHandler;

  /**
   * imageView is supplied already cast by the subclass from the mapped view array.
   */
  protected BlockImageStyleHeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setBlock(ImageBlock block);

  @Nullable
  public ImageBlock getBlock() {
    return mBlock;
  }

  /**
   * The concrete binding calls onInteract on this handler when the root view is clicked.
   */
  public abstract void setHandler(ImageBlockHeroViewHolder handler);

  @Nullable
  public ImageBlockHeroViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static BlockImageStyleHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockImageStyleHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<BlockImageStyleHeroBinding>inflateInternal(inflater, R.layout.block_image_style_hero, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BlockImageStyleHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockImageStyleHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the root is created detached and without container layout params.
    return ViewDataBinding.<BlockImageStyleHeroBinding>inflateInternal(inflater, R.layout.block_image_style_hero, null, false, bindingComponent);
  }

  public static BlockImageStyleHeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockImageStyleHeroBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from block_image_style_hero.
    return (BlockImageStyleHeroBinding)bind(bindingComponent, view, R.layout.block_image_style_hero);
  }
}
