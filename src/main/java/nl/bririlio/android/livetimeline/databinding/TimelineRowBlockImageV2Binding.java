/*
 * Declares the public face of the image-row binding for layout timeline_row_block_image_v2: three
 * view references, handler and block variables, and static factories. Subclasses implement
 * setHandler and setBlock, and the getters return whatever the protected fields hold. Every
 * inflate and bind helper goes into ViewDataBinding.inflateInternal or bind with this layout id
 * and casts the result. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockImageViewHolder;
import nl.bririlio.android.livetimeline.models.blocks.BlockImage;

public abstract class TimelineRowBlockImageV2Binding extends ViewDataBinding {
  // views
  public final ImageView imageView3;
  public final nl.bririlio.android.core.ui.AspectRatioImageView rowTimelineBlockImage;
  /**
   * The included header binding is exposed so callers can reach its own views and variables.
   */
  public final nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding rowTimelineBlockSectionTitle;
  // variables
  @Bindable
  protected RowTimelineBlockImageViewHolder mHandler;
  @Bindable
  protected BlockImage mBlock;

  /**
   * _localFieldCount tells the base class how many observable fields to track for change
   * callbacks.
   */
  protected TimelineRowBlockImageV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, AspectRatioImageView rowTimelineBlockImage,
      nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding rowTimelineBlockSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.rowTimelineBlockImage = rowTimelineBlockImage;
    this.rowTimelineBlockSectionTitle = rowTimelineBlockSectionTitle;
  }

  public abstract void setHandler(@Nullable RowTimelineBlockImageViewHolder Handler);

  @Nullable
  public RowTimelineBlockImageViewHolder getHandler() {
    return mHandler;
  }

  public abstract void setBlock(@Nullable BlockImage Block);

  @Nullable
  public BlockImage getBlock() {
    return mBlock;
  }

  @NonNull
  public static TimelineRowBlockImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is false, the root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TimelineRowBlockImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds only because this layout id maps to a subclass of this type.
    return (TimelineRowBlockImageV2Binding)inflateInternal(inflater, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_image_v2, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TimelineRowBlockImageV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TimelineRowBlockImageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a container.
    return (TimelineRowBlockImageV2Binding)inflateInternal(inflater, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_image_v2, null, false, bindingComponent);
  }
  @NonNull
  public static TimelineRowBlockImageV2Binding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TimelineRowBlockImageV2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from this same layout, otherwise the cast to this binding type fails.
    return (TimelineRowBlockImageV2Binding)bind(bindingComponent, view, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_image_v2);
  }
}
