/*
 * Declares the single title view and the bindable theme color, link block and handler of the
 * "more" link layout. Abstract setters are left to the implementing subclass, and the getters
 * return the stored fields. Static inflate and bind methods create the binding from
 * R.layout.block_link_style_more, either with a parent or detached, using the default binding
 * component or a given one.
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

import nl.nu.android.content.R;
import nl.nu.android.content.blocks.viewholders.LinkBlockMoreViewHolder;
import nl.nu.performance.api.client.objects.LinkBlock;

public abstract class BlockLinkStyleMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockLinkMoreTitle;

  /**
   * A primitive int, so it starts at 0 and, unlike the other values, can never be null.
   */
  @Bindable
  protected int mThemeColor;

  @Bindable
  protected LinkBlock mBlock;

  @Bindable
  protected LinkBlockMoreViewHolder mHandler;

  /**
   * The implementation passes 0 for _localFieldCount and the title view it finds at binding index
   * 1.
   */
  protected BlockLinkStyleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockLinkMoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLinkMoreTitle = blockLinkMoreTitle;
  }

  /**
   * Implemented to store the color, mark its dirty bit and request a rebind that re-tints the
   * title's compound drawable.
   */
  public abstract void setThemeColor(int themeColor);

  public int getThemeColor() {
    return mThemeColor;
  }

  public abstract void setBlock(@Nullable LinkBlock block);

  @Nullable
  public LinkBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable LinkBlockMoreViewHolder handler);

  @Nullable
  public LinkBlockMoreViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static BlockLinkStyleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockLinkStyleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds because inflateInternal is given this layout's own id.
    return (BlockLinkStyleMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.block_link_style_more, root, attachToRoot, component);
  }

  @NonNull
  public static BlockLinkStyleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockLinkStyleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attaches nothing and applies no parent layout parameters.
    return (BlockLinkStyleMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.block_link_style_more, null, false, component);
  }

  public static BlockLinkStyleMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockLinkStyleMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from block_link_style_more; the binding is resolved by that
    // layout id.
    return (BlockLinkStyleMoreBinding)bind(component, view, R.layout.block_link_style_more);
  }
}
