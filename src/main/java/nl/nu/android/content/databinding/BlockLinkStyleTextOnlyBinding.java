/*
 * Declares the typed binding for the text-only link block layout. It exposes the arrow, border and
 * title views as final fields and keeps two bindable variables, the block and the click handler,
 * whose setters are abstract for a subclass to implement. Static inflate and bind methods create
 * an instance for block_link_style_text_only, either by inflating new views or by wrapping an
 * existing one.
 */
package nl.nu.android.content.databinding;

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

import nl.nu.android.content.R;
import nl.nu.android.content.blocks.viewholders.LinkBlockTextOnlyViewHolder;
import nl.nu.performance.api.client.objects.LinkBlock;

public abstract class BlockLinkStyleTextOnlyBinding extends ViewDataBinding {
  /**
   * Arrow and border are exposed to callers, but nothing in this class assigns them content.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView border;

  @NonNull
  public final TextView title;

  /**
   * Each getter returns the last value stored by the matching abstract setter, or null until it is
   * set.
   */
  @Bindable
  protected LinkBlock mBlock;

  @Bindable
  protected LinkBlockTextOnlyViewHolder mHandler;

  /**
   * Stores views already located by the subclass, in the argument order arrow, border, title.
   */
  protected BlockLinkStyleTextOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ImageView border, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.border = border;
    this.title = title;
  }

  public abstract void setBlock(@Nullable LinkBlock block);

  @Nullable
  public LinkBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable LinkBlockTextOnlyViewHolder handler);

  @Nullable
  public LinkBlockTextOnlyViewHolder getHandler() {
    return mHandler;
  }

  /**
   * Inflates with the default component. The overloads that take a component each call
   * inflateInternal with the same layout.
   */
  @NonNull
  public static BlockLinkStyleTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockLinkStyleTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockLinkStyleTextOnlyBinding>inflateInternal(inflater, R.layout.block_link_style_text_only, root, attachToRoot, component);
  }

  /**
   * Without a parent, the parent's layout params are not applied and the view is not attached.
   */
  @NonNull
  public static BlockLinkStyleTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockLinkStyleTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockLinkStyleTextOnlyBinding>inflateInternal(inflater, R.layout.block_link_style_text_only, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout.
   */
  public static BlockLinkStyleTextOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockLinkStyleTextOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlockLinkStyleTextOnlyBinding)bind(component, view, R.layout.block_link_style_text_only);
  }
}
