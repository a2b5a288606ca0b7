/*
 * Abstract binding for the vertical-video link carousel layout, exposing a RecyclerView and a
 * bindable CarouselVerticalVideoLinkBlockViewHolder handler. All static inflate overloads and bind
 * target R.layout.block_carousel_link_vertical_video, and the overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). The concrete subclass maps the recycler and implements
 * setHandler.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.nu.android.bff.presentation.R;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselVerticalVideoLinkBlockViewHolder;

public abstract class BlockCarouselLinkVerticalVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carouselLinkRecycler;

  /**
   * The subclass stores the handler here, and getHandler returns it unchanged, so it is null until
   * set.
   */
  @Bindable
  protected CarouselVerticalVideoLinkBlockViewHolder mHandler;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The recycler
   * arrives already mapped and cast by the subclass.
   */
  protected BlockCarouselLinkVerticalVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView carouselLinkRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselLinkRecycler = carouselLinkRecycler;
  }

  /**
   * The subclass decides whether a new handler triggers a rebind.
   */
  public abstract void setHandler(@Nullable CarouselVerticalVideoLinkBlockViewHolder handler);

  @Nullable
  public CarouselVerticalVideoLinkBlockViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static BlockCarouselLinkVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockCarouselLinkVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BlockCarouselLinkVerticalVideoBinding>inflateInternal(inflater, R.layout.block_carousel_link_vertical_video, root, attachToRoot, component);
  }

  @NonNull
  public static BlockCarouselLinkVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockCarouselLinkVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached and no parent layout params are
    // applied.
    return ViewDataBinding.<BlockCarouselLinkVerticalVideoBinding>inflateInternal(inflater, R.layout.block_carousel_link_vertical_video, null, false, component);
  }

  @NonNull
  public static BlockCarouselLinkVerticalVideoBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockCarouselLinkVerticalVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from block_carousel_link_vertical_video.
    return (BlockCarouselLinkVerticalVideoBinding)bind(component, view, R.layout.block_carousel_link_vertical_video);
  }
}
