/*
 * Abstract binding for a carousel link item layout whose only exposed view is an
 * ImageAnimationView, blockLinkCarouselItem, and which has no bindable variables. All static
 * inflate overloads and bind target R.layout.block_carousel_link_item. The shorter forms supply
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import nl.nu.android.ui.view.ImageAnimationView;

public abstract class BlockCarouselLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageAnimationView blockLinkCarouselItem;

  /**
   * The subclass passes in the image view after mapping the inflated hierarchy.
   */
  protected BlockCarouselLinkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageAnimationView blockLinkCarouselItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLinkCarouselItem = blockLinkCarouselItem;
  }

  @NonNull
  public static BlockCarouselLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockCarouselLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BlockCarouselLinkItemBinding>inflateInternal(inflater, R.layout.block_carousel_link_item, root, attachToRoot, component);
  }

  @NonNull
  public static BlockCarouselLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockCarouselLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<BlockCarouselLinkItemBinding>inflateInternal(inflater, R.layout.block_carousel_link_item, null, false, component);
  }

  @NonNull
  public static BlockCarouselLinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockCarouselLinkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from block_carousel_link_item.
    return (BlockCarouselLinkItemBinding)bind(component, view, R.layout.block_carousel_link_item);
  }
}
