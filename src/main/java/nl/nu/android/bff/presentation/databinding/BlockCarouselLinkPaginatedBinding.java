/*
 * Abstract binding for the paginated link carousel layout. It exposes left and right image
 * buttons, a TextView for the page index and a ViewPager2. Two bindable variables live here: a
 * counter string and a CarouselPaginatedLinkBlockViewHolder handler, whose setters the subclass
 * implements along with the view wiring. All static inflate overloads and bind target
 * R.layout.block_carousel_link_paginated, and the shorter forms use
 * DataBindingUtil.getDefaultComponent().
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import nl.nu.android.bff.presentation.R;
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselPaginatedLinkBlockViewHolder;

public abstract class BlockCarouselLinkPaginatedBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton carouselLinkButtonLeft;

  @NonNull
  public final ImageButton carouselLinkButtonRight;

  @NonNull
  public final TextView carouselLinkIndex;

  @NonNull
  public final ViewPager2 carouselLinkViewpager;

  /**
   * Holds the text shown in carouselLinkIndex; it is null until setCounterString is called.
   */
  @Bindable
  protected String mCounterString;

  /**
   * Holds the target for button and pager clicks in the subclass. While it is null, those clicks
   * do nothing.
   */
  @Bindable
  protected CarouselPaginatedLinkBlockViewHolder mHandler;

  /**
   * The subclass passes the views already cast. Parameter order, not view ids, decides which field
   * gets which view.
   */
  protected BlockCarouselLinkPaginatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton carouselLinkButtonLeft, ImageButton carouselLinkButtonRight,
      TextView carouselLinkIndex, ViewPager2 carouselLinkViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselLinkButtonLeft = carouselLinkButtonLeft;
    this.carouselLinkButtonRight = carouselLinkButtonRight;
    this.carouselLinkIndex = carouselLinkIndex;
    this.carouselLinkViewpager = carouselLinkViewpager;
  }

  /**
   * The subclass marks the index text dirty and schedules a rebind.
   */
  public abstract void setCounterString(@Nullable String counterString);

  @Nullable
  public String getCounterString() {
    return mCounterString;
  }

  /**
   * The subclass stores the handler and schedules a rebind. Clicks read it when they happen.
   */
  public abstract void setHandler(@Nullable CarouselPaginatedLinkBlockViewHolder handler);

  @Nullable
  public CarouselPaginatedLinkBlockViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static BlockCarouselLinkPaginatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockCarouselLinkPaginatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BlockCarouselLinkPaginatedBinding>inflateInternal(inflater, R.layout.block_carousel_link_paginated, root, attachToRoot, component);
  }

  @NonNull
  public static BlockCarouselLinkPaginatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockCarouselLinkPaginatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<BlockCarouselLinkPaginatedBinding>inflateInternal(inflater, R.layout.block_carousel_link_paginated, null, false, component);
  }

  @NonNull
  public static BlockCarouselLinkPaginatedBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockCarouselLinkPaginatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from block_carousel_link_paginated.
    return (BlockCarouselLinkPaginatedBinding)bind(component, view, R.layout.block_carousel_link_paginated);
  }
}
