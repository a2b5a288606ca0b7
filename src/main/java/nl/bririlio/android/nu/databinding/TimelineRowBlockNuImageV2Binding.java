/*
 * Declares the binding for the timeline_row_block_nu_image_v2 layout. It exposes the row's image
 * view and the included header binding as final fields and holds the bound BlockImage and its
 * click handler. The setters are left abstract so a subclass can mark the row for rebinding. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, so callers get a binding whose views already match the layout. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding;
import nl.bririlio.android.livetimeline.models.blocks.BlockImage;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockImageViewHolder;

/**
 * TimelineRowBlockNuImageV2BindingImpl supplies setBlock and setHandler and performs the view
 * updates.
 */
public abstract class TimelineRowBlockNuImageV2Binding extends ViewDataBinding {
  /**
   * Callers holding only this abstract type can still reach the block's image view through this
   * field.
   */
  @NonNull
  public final AspectRatioImageView rowTimelineBlockImage;

  /**
   * This is the binding of the included header layout rather than a plain view, so callers can
   * bind data into it directly.
   */
  @NonNull
  public final TimelineRowHeaderBinding rowTimelineBlockSectionTitle;

  /**
   * Only getBlock reads this field here; TimelineRowBlockNuImageV2BindingImpl.setBlock is what
   * assigns it.
   */
  @Bindable
  protected BlockImage mBlock;

  @Bindable
  protected NUTimelineBlockImageViewHolder mHandler;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observed fields the
   * subclass tracks; the Impl passes 1 for the header binding.
   */
  protected TimelineRowBlockNuImageV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AspectRatioImageView rowTimelineBlockImage,
      TimelineRowHeaderBinding rowTimelineBlockSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTimelineBlockImage = rowTimelineBlockImage;
    this.rowTimelineBlockSectionTitle = rowTimelineBlockSectionTitle;
  }

  public abstract void setBlock(@Nullable BlockImage block);

  @Nullable
  public NUTimelineBlockImageViewHolder getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable NUTimelineBlockImageViewHolder handler);

  @Nullable
  public BlockImage getBlock() {
    return mBlock;
  }

  @NonNull
  public static TimelineRowBlockNuImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot, so nothing is attached and the row
    // has no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TimelineRowBlockNuImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineRowBlockNuImageV2Binding>inflateInternal(inflater, nl.bririlio.android.nu.R.layout.timeline_row_block_nu_image_v2, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineRowBlockNuImageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TimelineRowBlockNuImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and attachToRoot false, so the caller must add the
    // returned root view to a container.
    return ViewDataBinding.<TimelineRowBlockNuImageV2Binding>inflateInternal(inflater, nl.bririlio.android.nu.R.layout.timeline_row_block_nu_image_v2, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one, so view must already be the root of
   * timeline_row_block_nu_image_v2.
   */
  public static TimelineRowBlockNuImageV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TimelineRowBlockNuImageV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the data binding mapper returning this class's implementation for the
    // given layout id.
    return (TimelineRowBlockNuImageV2Binding)bind(component, view, nl.bririlio.android.nu.R.layout.timeline_row_block_nu_image_v2);
  }
}
