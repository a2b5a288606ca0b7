/*
 * Declares the header row's bound variables and the views that code reaches directly: the header
 * image view, a gradient view and two text views. The constructor stores whatever views a subclass
 * has already located. The inflate and bind overloads resolve to the
 * timeline_row_block_nu_header_image layout in the same way as the other row bindings, using
 * DataBindingUtil's default component when none is given.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.ui.views.NUArticleHeaderImageView;

public abstract class TimelineRowBlockNuHeaderImageBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockHeaderViewHolder mHandler;
  @Bindable
  protected nl.bririlio.android.nu.timeline.block.NUBlockHeader mBlock;
  @NonNull
  public final nl.bririlio.android.nu.ui.views.NUArticleHeaderImageView rowTimelineBlockImage;
  @NonNull
  public final View timelineGradient;
  @NonNull
  public final TextView timelineHeaderTitle;
  @NonNull
  public final TextView title;

  protected TimelineRowBlockNuHeaderImageBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final NUArticleHeaderImageView rowTimelineBlockImage,
      final View timelineGradient, final TextView timelineHeaderTitle, final TextView title) {
    // The superclass receives the component and root before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTimelineBlockImage = rowTimelineBlockImage;
    this.timelineGradient = timelineGradient;
    this.timelineHeaderTitle = timelineHeaderTitle;
    this.title = title;
  }

  /**
   * The setters are abstract, so whether a change redraws the row is up to the subclass.
   */
  public abstract void setBlock(@Nullable nl.bririlio.android.nu.timeline.block.NUBlockHeader Block);

  @Nullable
  public nl.bririlio.android.nu.timeline.block.NUBlockHeader getBlock(
      ) {
    return mBlock;
  }

  /**
   * The handler setter is separate from the block setter, so the two can be set in either order.
   */
  public abstract void setHandler(
      @Nullable nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockHeaderViewHolder Handler);

  @Nullable
  public nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockHeaderViewHolder getHandler(
      ) {
    return mHandler;
  }

  @NonNull
  public static TimelineRowBlockNuHeaderImageBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // When no component is given, the default one is looked up on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static TimelineRowBlockNuHeaderImageBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // root and attachToRoot behave as in LayoutInflater: root gives layout parameters, and true
    // also adds the view to it.
    return ViewDataBinding.<TimelineRowBlockNuHeaderImageBinding>inflateInternal(inflater, nl.bririlio.android.nu.R.layout.timeline_row_block_nu_header_image, root, attachToRoot, component);
  }
  @NonNull
  public static TimelineRowBlockNuHeaderImageBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static TimelineRowBlockNuHeaderImageBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // The result has no layout parameters from a parent until the caller adds it to one.
    return ViewDataBinding.<TimelineRowBlockNuHeaderImageBinding>inflateInternal(inflater, nl.bririlio.android.nu.R.layout.timeline_row_block_nu_header_image, null, false, component);
  }
  @NonNull
  public static TimelineRowBlockNuHeaderImageBinding bind(@NonNull final View view) {
    // Meant for a view that was already inflated from this layout, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static TimelineRowBlockNuHeaderImageBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast succeeds only when the view's layout id resolves to this binding type.
    return (TimelineRowBlockNuHeaderImageBinding)bind(component, view, nl.bririlio.android.nu.R.layout.timeline_row_block_nu_header_image);
  }
}
