/*
 * Abstract binding for the continuous link carousel layout, exposing its RecyclerView and a
 * bindable CarouselContinuousLinkBlockViewHolder handler. Every static inflate overload routes to
 * ViewDataBinding.inflateInternal with R.layout.block_carousel_link_continuous, and bind routes to
 * ViewDataBinding.bind with the same layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the mapped recycler and
 * the setHandler behaviour.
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
import nl.nu.android.bff.presentation.views.blocks.viewholders.carousel.CarouselContinuousLinkBlockViewHolder;

public abstract class BlockCarouselLinkContinuousBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carouselLinkRecycler;

  /**
   * The subclass stores the handler here, and getHandler returns it unchanged, so it is null until
   * setHandler runs.
   */
  @Bindable
  protected CarouselContinuousLinkBlockViewHolder mHandler;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The recycler
   * arrives already mapped and cast by the subclass.
   */
  protected BlockCarouselLinkContinuousBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView carouselLinkRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselLinkRecycler = carouselLinkRecycler;
  }

  /**
   * The subclass decides whether a new handler triggers a rebind or a property-change notice.
   */
  public abstract void setHandler(@Nullable CarouselContinuousLinkBlockViewHolder handler);

  @Nullable
  public CarouselContinuousLinkBlockViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static BlockCarouselLinkContinuousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component registered in
    // DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockCarouselLinkContinuousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, false only
    // uses root for layout params.
    return ViewDataBinding.<BlockCarouselLinkContinuousBinding>inflateInternal(inflater, R.layout.block_carousel_link_continuous, root, attachToRoot, component);
  }

  @NonNull
  public static BlockCarouselLinkContinuousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockCarouselLinkContinuousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached and no parent layout params are
    // applied.
    return ViewDataBinding.<BlockCarouselLinkContinuousBinding>inflateInternal(inflater, R.layout.block_carousel_link_continuous, null, false, component);
  }

  @NonNull
  public static BlockCarouselLinkContinuousBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockCarouselLinkContinuousBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view. The cast assumes the view was inflated
    // from block_carousel_link_continuous.
    return (BlockCarouselLinkContinuousBinding)bind(component, view, R.layout.block_carousel_link_continuous);
  }
}
