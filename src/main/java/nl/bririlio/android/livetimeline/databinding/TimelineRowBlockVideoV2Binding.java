/*
 * Declares the binding for the video-block timeline row. It exposes the row's image, play icon,
 * nested header binding and description container as final fields. It also holds two bindable
 * variables, a click handler and a BlockVideo, whose setters a subclass implements. Every static
 * inflate and bind entry point resolves to the timeline_row_block_video_v2 layout through
 * ViewDataBinding, and the shorter variants fill in DataBindingUtil's default component. Callers
 * obtain an instance, then set the block and handler; the getters return whatever was last stored.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockVideoViewHolder;
import nl.bririlio.android.livetimeline.models.blocks.BlockVideo;

public abstract class TimelineRowBlockVideoV2Binding extends ViewDataBinding {
  @NonNull
  public final AspectRatioImageView rowTimelineBlockImage;

  @NonNull
  public final ImageView rowTimelineBlockPlayIcon;

  @NonNull
  public final TimelineRowHeaderBinding rowTimelineBlockSectionTitle;

  @NonNull
  public final FrameLayout rowTimelineBlockVideoDescription;

  /**
   * Written only through the subclass's setHandler and stays null until then; the implementation
   * reads it at click time rather than during binding.
   */
  @Bindable
  protected RowTimelineBlockVideoViewHolder mHandler;

  /**
   * The block that drives every text, visibility and image in the row; it is also handed on to the
   * nested header binding.
   */
  @Bindable
  protected BlockVideo mBlock;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount tells
   * the base class how many observable child slots it must track.
   */
  protected TimelineRowBlockVideoV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView rowTimelineBlockImage, ImageView rowTimelineBlockPlayIcon,
      TimelineRowHeaderBinding rowTimelineBlockSectionTitle,
      FrameLayout rowTimelineBlockVideoDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTimelineBlockImage = rowTimelineBlockImage;
    this.rowTimelineBlockPlayIcon = rowTimelineBlockPlayIcon;
    this.rowTimelineBlockSectionTitle = rowTimelineBlockSectionTitle;
    this.rowTimelineBlockVideoDescription = rowTimelineBlockVideoDescription;
  }

  /**
   * Abstract so the concrete binding can mark its own dirty bit and request a rebind as well as
   * storing the value.
   */
  public abstract void setHandler(@Nullable RowTimelineBlockVideoViewHolder handler);

  @Nullable
  public RowTimelineBlockVideoViewHolder getHandler() {
    return mHandler;
  }

  public abstract void setBlock(@Nullable BlockVideo block);

  @Nullable
  public BlockVideo getBlock() {
    return mBlock;
  }

  @NonNull
  public static TimelineRowBlockVideoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // row itself, as a RecyclerView adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not suggested for
   * general use.
   */

  @NonNull
  @Deprecated
  public static TimelineRowBlockVideoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineRowBlockVideoV2Binding>inflateInternal(inflater, R.layout.timeline_row_block_video_v2, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineRowBlockVideoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from one and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not suggested for
   * general use.
   */

  @NonNull
  @Deprecated
  public static TimelineRowBlockVideoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimelineRowBlockVideoV2Binding>inflateInternal(inflater, R.layout.timeline_row_block_video_v2, null, false, component);
  }

  /**
   * For a view that is already inflated: it is expected to be the root of
   * timeline_row_block_video_v2, the layout id passed to the base lookup below.
   */
  public static TimelineRowBlockVideoV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not suggested for
   * general use.
   */

  @Deprecated
  public static TimelineRowBlockVideoV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup returns a plain ViewDataBinding, so the cast narrows it to this row's type.
    return (TimelineRowBlockVideoV2Binding)bind(component, view, R.layout.timeline_row_block_video_v2);
  }
}
