/*
 * Base binding for one widget bar item. It holds the item's image and text views and stores a Link
 * and a WidgetBarBlockItemViewHolder as bindable variables. Setters are abstract, so the subclass
 * decides how a new value marks work and triggers a rebind, while the getters just return the
 * stored fields. Every inflate and bind entry point resolves to R.layout.block_widget_bar_item.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import nl.nu.android.bff.presentation.views.blocks.viewholders.WidgetBarBlockItemViewHolder;
import nl.nu.android.ui.view.ImageAnimationView;
import nl.nu.performance.api.client.objects.Link;

public abstract class BlockWidgetBarItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageAnimationView blockWidgetBarItemImage;

  @NonNull
  public final TextView blockWidgetBarItemText;

  @Bindable
  protected Link mLink;

  @Bindable
  protected WidgetBarBlockItemViewHolder mHandler;

  protected BlockWidgetBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageAnimationView blockWidgetBarItemImage, TextView blockWidgetBarItemText) {
    // The view references must be resolved before this constructor runs, because they are final
    // and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockWidgetBarItemImage = blockWidgetBarItemImage;
    this.blockWidgetBarItemText = blockWidgetBarItemText;
  }

  public abstract void setLink(@Nullable Link link);

  @Nullable
  public Link getLink() {
    return mLink;
  }

  public abstract void setHandler(@Nullable WidgetBarBlockItemViewHolder handler);

  @Nullable
  public WidgetBarBlockItemViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static BlockWidgetBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockWidgetBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockWidgetBarItemBinding>inflateInternal(inflater, R.layout.block_widget_bar_item, root, attachToRoot, component);
  }

  @NonNull
  public static BlockWidgetBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockWidgetBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is inflated detached.
    return ViewDataBinding.<BlockWidgetBarItemBinding>inflateInternal(inflater, R.layout.block_widget_bar_item, null, false, component);
  }

  @NonNull
  public static BlockWidgetBarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockWidgetBarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the item layout id and casts it to this base type.
    return (BlockWidgetBarItemBinding)bind(component, view, R.layout.block_widget_bar_item);
  }
}
