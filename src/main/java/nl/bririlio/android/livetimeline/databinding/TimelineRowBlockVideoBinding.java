/*
 * Abstract binding for the video row layout. It exposes the views that have ids, including the
 * included header binding, as final fields, and holds the bindable handler and block. Static
 * inflate and bind factories resolve the timeline_row_block_video resource to a concrete binding.
 * The subclass implements the setters and fills these fields through the constructor.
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

import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.bririlio.android.livetimeline.R;

public abstract class TimelineRowBlockVideoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final nl.bririlio.android.core.ui.AspectRatioImageView rowTimelineBlockImage;
  @NonNull
  public final android.widget.ImageView rowTimelineBlockPlayIcon;
  @NonNull
  public final nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding rowTimelineBlockSectionTitle;
  @NonNull
  public final android.widget.FrameLayout rowTimelineBlockVideoDescription;
  @Bindable
  protected nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockVideoViewHolder mHandler;
  @Bindable
  protected nl.bririlio.android.livetimeline.models.blocks.BlockVideo mBlock;

  /**
   * _localFieldCount is the number of observed child objects; the concrete class passes 1 for the
   * header binding.
   */
  protected TimelineRowBlockVideoBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AspectRatioImageView rowTimelineBlockImage,
      @NonNull ImageView rowTimelineBlockPlayIcon,
      @NonNull TimelineRowHeaderBinding rowTimelineBlockSectionTitle,
      @NonNull FrameLayout rowTimelineBlockVideoDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTimelineBlockImage = rowTimelineBlockImage;
    this.rowTimelineBlockPlayIcon = rowTimelineBlockPlayIcon;
    this.rowTimelineBlockSectionTitle = rowTimelineBlockSectionTitle;
    this.rowTimelineBlockVideoDescription = rowTimelineBlockVideoDescription;
  }

  /**
   * Implementations store the handler, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockVideoViewHolder handler);

  @Nullable
  public nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockVideoViewHolder getHandler() {
    return mHandler;
  }

  /**
   * A null block is accepted; the concrete binding then hides the description and clears the
   * texts.
   */
  public abstract void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockVideo block);

  @Nullable
  public nl.bririlio.android.livetimeline.models.blocks.BlockVideo getBlock() {
    return mBlock;
  }

  @NonNull
  public static TimelineRowBlockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. The concrete class checks at construction that the
    // component supplies the image-loading adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static TimelineRowBlockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding class mapped to it; the cast
    // relies on that mapping being this type.
    return (TimelineRowBlockVideoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.timeline_row_block_video, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineRowBlockVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static TimelineRowBlockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container and is not attached.
    return (TimelineRowBlockVideoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.timeline_row_block_video, null, false, component);
  }

  @NonNull
  public static TimelineRowBlockVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static TimelineRowBlockVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; otherwise the cast or the lookup fails.
    return (TimelineRowBlockVideoBinding)bind(component, view, R.layout.timeline_row_block_video);
  }
}
