/*
 * Declares the views and bindable values of the large link block layout, together with static
 * methods that inflate or bind that layout. The five view fields are assigned once by the
 * constructor from the views the subclass finds. Each bindable value has an abstract setter, which
 * BlockLinkStyleLargeBindingImpl implements to mark a dirty bit and rebind, and a getter that
 * returns the stored field.
 */
package nl.nu.android.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import nl.nu.android.content.R;
import nl.nu.android.content.blocks.viewholders.LinkBlockLargeViewHolder;
import nl.nu.performance.api.client.enums.TargetType;
import nl.nu.performance.api.client.objects.LinkBlock;

/**
 * Callers get instances only through inflate or bind; the constructor is protected and the class
 * is abstract.
 */
public abstract class BlockLinkStyleLargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView linkBlockLargeDuration;

  @NonNull
  public final SimpleDraweeView linkBlockLargeImage;

  @NonNull
  public final SimpleDraweeView linkBlockLargeImageIcon;

  @NonNull
  public final TextView title;

  /**
   * Protected so that the implementing subclass can read it during binding. getBlock returns
   * whatever was last set, including null.
   */
  @Bindable
  protected LinkBlock mBlock;

  @Bindable
  protected String mIcon;

  @Bindable
  protected String mImage;

  @Bindable
  protected TargetType mTargetType;

  @Bindable
  protected LinkBlockLargeViewHolder mHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected BlockLinkStyleLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, TextView linkBlockLargeDuration, SimpleDraweeView linkBlockLargeImage,
      SimpleDraweeView linkBlockLargeImageIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.linkBlockLargeDuration = linkBlockLargeDuration;
    this.linkBlockLargeImage = linkBlockLargeImage;
    this.linkBlockLargeImageIcon = linkBlockLargeImageIcon;
    this.title = title;
  }

  /**
   * Implementations store the block, mark it dirty and request a rebind of the label, title and
   * duration views.
   */
  public abstract void setBlock(@Nullable LinkBlock block);

  @Nullable
  public LinkBlock getBlock() {
    return mBlock;
  }

  public abstract void setIcon(@Nullable String icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setTargetType(@Nullable TargetType targetType);

  @Nullable
  public TargetType getTargetType() {
    return mTargetType;
  }

  public abstract void setHandler(@Nullable LinkBlockLargeViewHolder handler);

  @Nullable
  public LinkBlockLargeViewHolder getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root, and root also supplies the layout parameters.
   */
  @NonNull
  public static BlockLinkStyleLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockLinkStyleLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.block_link_style_large.
    return (BlockLinkStyleLargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.block_link_style_large, root, attachToRoot, component);
  }

  @NonNull
  public static BlockLinkStyleLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockLinkStyleLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view that has no parent layout parameters.
    return (BlockLinkStyleLargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.block_link_style_large, null, false, component);
  }

  public static BlockLinkStyleLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockLinkStyleLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from block_link_style_large; the binding is looked up by that
    // layout id.
    return (BlockLinkStyleLargeBinding)bind(component, view, R.layout.block_link_style_large);
  }
}
