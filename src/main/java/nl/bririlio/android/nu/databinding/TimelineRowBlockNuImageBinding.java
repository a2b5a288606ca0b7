/*
 * Declares the binding type for the image block row. It exposes the image view and the included
 * section header binding, holds the bindable block and handler, and supplies static factories.
 * Each inflate overload ends in inflateInternal with the row layout and a binding component, which
 * is DataBindingUtil's default unless one is passed. bind wraps a view that was already inflated.
 * Subclasses implement both setters and decide how the values reach the views.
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
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockImageViewHolder;

public abstract class TimelineRowBlockNuImageBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioImageView rowTimelineBlockImage;

  /**
   * A binding of the included header layout, not a view itself. The subclass forwards the block to
   * it and runs its bindings.
   */
  @NonNull
  public final TimelineRowHeaderBinding rowTimelineBlockSectionTitle;

  @Bindable
  protected NUTimelineBlockImageViewHolder mHandler;

  @Bindable
  protected BlockImage mBlock;

  /**
   * _localFieldCount is how many observables the subclass tracks, and it is passed unchanged to
   * ViewDataBinding.
   */
  protected TimelineRowBlockNuImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AspectRatioImageView rowTimelineBlockImage,
      TimelineRowHeaderBinding rowTimelineBlockSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTimelineBlockImage = rowTimelineBlockImage;
    this.rowTimelineBlockSectionTitle = rowTimelineBlockSectionTitle;
  }

  /**
   * Abstract, so each concrete binding decides whether a new handler marks it dirty and triggers a
   * rebind.
   */
  public abstract void setHandler(@Nullable NUTimelineBlockImageViewHolder Handler);

  @Nullable
  public NUTimelineBlockImageViewHolder getHandler() {
    return mHandler;
  }

  public abstract void setBlock(@Nullable BlockImage Block);

  @Nullable
  public BlockImage getBlock() {
    return mBlock;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static TimelineRowBlockNuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * annotation processor purposes.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static TimelineRowBlockNuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the row layout being bound to a subclass of this type.
    return (TimelineRowBlockNuImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timeline_row_block_nu_image, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineRowBlockNuImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * annotation processor purposes.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static TimelineRowBlockNuImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root is standalone.
    return (TimelineRowBlockNuImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.timeline_row_block_nu_image, null, false, component);
  }

  /**
   * Binds a view already inflated from the row layout, using the default binding component.
   */
  public static TimelineRowBlockNuImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * annotation processor purposes.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static TimelineRowBlockNuImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TimelineRowBlockNuImageBinding)bind(component, view, R.layout.timeline_row_block_nu_image);
  }
}
