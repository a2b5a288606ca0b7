/*
 * Binds block_widget_bar_item, exposing its image view and holding two bindable variables: a Link
 * and a WidgetBarBlockItemViewHolder. Static inflate and bind overloads delegate to the data
 * binding base class with the layout id, and those without a component use the default one.
 * BlockWidgetBarItemBindingImpl implements the setters. The setters store values in mLink and
 * mHandler, which the getters here return. The link feeds the displayed title, and the handler
 * receives clicks on the item.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.R;
import nl.nu.android.bff.presentation.views.blocks.viewholders.WidgetBarBlockItemViewHolder;
import nl.nu.android.ui.view.ImageAnimationView;
import nl.nu.performance.api.client.objects.Link;

public abstract class BlockWidgetBarItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageAnimationView blockWidgetBarItemImage;

  /**
   * This field is read at click time rather than during binding. It stays null until setHandler is
   * called.
   */
  @Bindable
  protected WidgetBarBlockItemViewHolder mHandler;

  /**
   * Supplies the item's title text. A null link, or a link without a title, yields null text.
   */
  @Bindable
  protected Link mLink;

  /**
   * The image view is fixed at construction. The variables start null and are filled later through
   * the setters.
   */
  protected BlockWidgetBarItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageAnimationView blockWidgetBarItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockWidgetBarItemImage = blockWidgetBarItemImage;
  }

  @NonNull
  public static BlockWidgetBarItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockWidgetBarItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<BlockWidgetBarItemBinding>inflateInternal(inflater, R.layout.block_widget_bar_item, root, attachToRoot, component);
  }

  @NonNull
  public static BlockWidgetBarItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockWidgetBarItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates detached and with no parent, so parent layout params are not applied.
    return ViewDataBinding.<BlockWidgetBarItemBinding>inflateInternal(inflater, R.layout.block_widget_bar_item, null, false, component);
  }

  @NonNull
  public static BlockWidgetBarItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockWidgetBarItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The view must have been inflated from block_widget_bar_item, or the lookup or cast fails.
    return (BlockWidgetBarItemBinding)bind(component, view, R.layout.block_widget_bar_item);
  }

  /**
   * Implementations store the value in mHandler and request a rebind.
   */
  public abstract void setHandler(@Nullable final WidgetBarBlockItemViewHolder handler);

  @Nullable
  public WidgetBarBlockItemViewHolder getHandler() {
    return mHandler;
  }

  /**
   * Implementations store the value in mLink, mark the link as changed and request a rebind.
   */
  public abstract void setLink(@Nullable final Link link);

  @Nullable
  public Link getLink() {
    return mLink;
  }
}
