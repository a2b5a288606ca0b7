package nl.nu.android.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.content.R;
import nl.nu.performance.api.client.objects.Link;

/**
 * Binding for block_carousel_link_item. It holds the Link whose image the item view shows.
 */
public abstract class BlockCarouselLinkItemBinding extends ViewDataBinding {

  /**
   * Written only through setItem, so the subclass can flag a rebind. May be null.
   */
  @Bindable
  protected Link mItem;

  protected BlockCarouselLinkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Link item);

  @Nullable
  public Link getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static BlockCarouselLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid a dependency from the dynamic feature to the library module. At
   * runtime, the object returned by DataBindingUtil.getDefaultComponent() will be an instance of the
   * DataBindingComponent interface implementation.
   */
  @Deprecated
  @NonNull
  public static BlockCarouselLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockCarouselLinkItemBinding>inflateInternal(inflater,
        R.layout.block_carousel_link_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and takes no layout parameters from a
   * container.
   */
  @NonNull
  public static BlockCarouselLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid a dependency from the dynamic feature to the library module. At
   * runtime, the object returned by DataBindingUtil.getDefaultComponent() will be an instance of the
   * DataBindingComponent interface implementation.
   */
  @Deprecated
  @NonNull
  public static BlockCarouselLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockCarouselLinkItemBinding>inflateInternal(inflater,
        R.layout.block_carousel_link_item, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from block_carousel_link_item. The default
   * binding component is used.
   */
  public static BlockCarouselLinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid a dependency from the dynamic feature to the library module. At
   * runtime, the object returned by DataBindingUtil.getDefaultComponent() will be an instance of the
   * DataBindingComponent interface implementation.
   */
  @Deprecated
  public static BlockCarouselLinkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlockCarouselLinkItemBinding)bind(component, view, R.layout.block_carousel_link_item);
  }
}
