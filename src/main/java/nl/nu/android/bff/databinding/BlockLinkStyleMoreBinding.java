/*
 * Declares the abstract binding for the "more" link block layout. It holds the title TextView and
 * three bindable values (a chevron color, a click handler and a LinkBlock) and offers static
 * factories that inflate the layout or bind an existing view. The abstract setters are implemented
 * by a concrete subclass that applies the values to the view, and the getters return the stored
 * fields.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.R;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder;
import nl.nu.performance.api.client.objects.LinkBlock;

public abstract class BlockLinkStyleMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockLinkMoreTitle;

  /**
   * A plain color int, 0 by Java default until a setter stores another value.
   */
  @Bindable
  protected int mChevronColor;

  @Bindable
  protected LinkBlockMoreViewHolder mHandler;

  @Bindable
  protected LinkBlock mBlock;

  /**
   * The subclass passes the title view already located in the inflated layout; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected BlockLinkStyleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockLinkMoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLinkMoreTitle = blockLinkMoreTitle;
  }

  /**
   * Each abstract setter is implemented by the concrete subclass; the matching getter only returns
   * the stored field.
   */
  public abstract void setChevronColor(int chevronColor);

  public int getChevronColor() {
    return mChevronColor;
  }

  public abstract void setHandler(LinkBlockMoreViewHolder handler);

  public LinkBlockMoreViewHolder getHandler() {
    return mHandler;
  }

  public abstract void setBlock(LinkBlock block);

  public LinkBlock getBlock() {
    return mBlock;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent from
   * DataBindingUtil.
   */
  @NonNull
  public static BlockLinkStyleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BlockLinkStyleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.block_link_style_more, attaching it to root only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<BlockLinkStyleMoreBinding>inflateInternal(inflater, R.layout.block_link_style_more, root, attachToRoot, component);
  }

  @NonNull
  public static BlockLinkStyleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BlockLinkStyleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root view
    // itself.
    return ViewDataBinding.<BlockLinkStyleMoreBinding>inflateInternal(inflater, R.layout.block_link_style_more, null, false, component);
  }

  public static BlockLinkStyleMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BlockLinkStyleMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a block_link_style_more layout; the binding found for it is
    // cast to this type.
    return (BlockLinkStyleMoreBinding)bind(component, view, R.layout.block_link_style_more);
  }
}
