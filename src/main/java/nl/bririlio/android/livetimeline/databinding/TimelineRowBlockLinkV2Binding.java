/*
 * Declares typed handles for a link row in the live timeline: an included header binding, a text
 * view and an aspect-ratio thumbnail, plus two bindable variables, the click handler and the
 * BlockLink shown. The static inflate and bind methods create instances from the
 * timeline_row_block_link_v2 layout. The abstract setters are implemented by a subclass that
 * stores the value, marks it dirty and requests a rebind, so views change on the next binding pass
 * rather than inside the setter.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockLinkViewHolder;
import nl.bririlio.android.livetimeline.models.blocks.BlockLink;

public abstract class TimelineRowBlockLinkV2Binding extends ViewDataBinding {
  @NonNull
  public final TimelineRowHeaderBinding rowTimelineBlockSectionTitle;

  @NonNull
  public final TextView rowTimelineBlockText;

  @NonNull
  public final AspectRatioImageView rowTimelineBlockThumbnail;

  /**
   * Read by the subclass when a tap arrives, not copied into a listener, so replacing it takes
   * effect on the next tap.
   */
  @Bindable
  protected RowTimelineBlockLinkViewHolder mHandler;

  @Bindable
  protected BlockLink mBlock;

  /**
   * The views arrive already resolved from the inflated layout, and _localFieldCount tells the
   * base class how many observed fields the subclass tracks.
   */
  protected TimelineRowBlockLinkV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineRowHeaderBinding rowTimelineBlockSectionTitle, TextView rowTimelineBlockText,
      AspectRatioImageView rowTimelineBlockThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTimelineBlockSectionTitle = rowTimelineBlockSectionTitle;
    this.rowTimelineBlockText = rowTimelineBlockText;
    this.rowTimelineBlockThumbnail = rowTimelineBlockThumbnail;
  }

  public abstract void setHandler(@Nullable RowTimelineBlockLinkViewHolder handler);

  @Nullable
  public RowTimelineBlockLinkViewHolder getHandler() {
    return mHandler;
  }

  public abstract void setBlock(@Nullable BlockLink block);

  @Nullable
  public BlockLink getBlock() {
    return mBlock;
  }

  @NonNull
  public static TimelineRowBlockLinkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which the subclass requires to be non-null because it
    // loads the thumbnail through it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TimelineRowBlockLinkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // unattached.
    return ViewDataBinding.<TimelineRowBlockLinkV2Binding>inflateInternal(inflater, R.layout.timeline_row_block_link_v2, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineRowBlockLinkV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TimelineRowBlockLinkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row carries no parent layout parameters until some container adds
    // it.
    return ViewDataBinding.<TimelineRowBlockLinkV2Binding>inflateInternal(inflater, R.layout.timeline_row_block_link_v2, null, false, component);
  }

  public static TimelineRowBlockLinkV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TimelineRowBlockLinkV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from timeline_row_block_link_v2, cast to
    // this type.
    return (TimelineRowBlockLinkV2Binding)bind(component, view, R.layout.timeline_row_block_link_v2);
  }
}
