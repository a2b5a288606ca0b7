/*
 * Declares the binding for the timeline_row_block_nu_instagram layout. Seven final fields give
 * callers the included header binding and the row's icon, image frame, text, timestamp, user icon
 * and user name views. The bound BlockInstagram and its handler live in bindable fields behind
 * abstract setters. All inflate and bind overloads resolve to that layout id through
 * ViewDataBinding, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding;
import nl.bririlio.android.livetimeline.models.blocks.BlockInstagram;
import nl.bririlio.android.nu.timeline.viewholder.NURowTimelineBlockInstagramViewHolder;

/**
 * Because the setters are abstract, a concrete subclass must provide the dirty-flag and rebind
 * logic that puts block values into these views.
 */
public abstract class TimelineRowBlockNuInstagramBinding extends ViewDataBinding {
  /**
   * This is a binding for the included header rather than a plain view, so the header can receive
   * data on its own.
   */
  @NonNull
  public final TimelineRowHeaderBinding rowTimelineBlockSectionTitle;

  @NonNull
  public final ImageView rowTimelineBlockSocialIcon;

  @NonNull
  public final FrameLayout rowTimelineBlockSocialImageFrame;

  @NonNull
  public final TextView rowTimelineBlockSocialText;

  @NonNull
  public final TextView rowTimelineBlockSocialTimestamp;

  @NonNull
  public final ImageView rowTimelineBlockSocialUserIcon;

  @NonNull
  public final TextView rowTimelineBlockSocialUserName;

  /**
   * This class only reads the handler, through getHandler, and never assigns it.
   */
  @Bindable
  protected NURowTimelineBlockInstagramViewHolder mHandler;

  /**
   * This class likewise only reads the block, through getBlock; storing it is left to the abstract
   * setBlock.
   */
  @Bindable
  protected BlockInstagram mBlock;

  /**
   * The constructor only stores the views it receives and passes _localFieldCount to
   * ViewDataBinding. It attaches no listeners and sets no values.
   */
  protected TimelineRowBlockNuInstagramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TimelineRowHeaderBinding rowTimelineBlockSectionTitle,
      ImageView rowTimelineBlockSocialIcon, FrameLayout rowTimelineBlockSocialImageFrame,
      TextView rowTimelineBlockSocialText, TextView rowTimelineBlockSocialTimestamp,
      ImageView rowTimelineBlockSocialUserIcon, TextView rowTimelineBlockSocialUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTimelineBlockSectionTitle = rowTimelineBlockSectionTitle;
    this.rowTimelineBlockSocialIcon = rowTimelineBlockSocialIcon;
    this.rowTimelineBlockSocialImageFrame = rowTimelineBlockSocialImageFrame;
    this.rowTimelineBlockSocialText = rowTimelineBlockSocialText;
    this.rowTimelineBlockSocialTimestamp = rowTimelineBlockSocialTimestamp;
    this.rowTimelineBlockSocialUserIcon = rowTimelineBlockSocialUserIcon;
    this.rowTimelineBlockSocialUserName = rowTimelineBlockSocialUserName;
  }

  /**
   * Left abstract, so the concrete binding decides which dirty bits and rebind a new handler
   * triggers.
   */
  public abstract void setHandler(@Nullable NURowTimelineBlockInstagramViewHolder handler);

  @Nullable
  public NURowTimelineBlockInstagramViewHolder getHandler() {
    return mHandler;
  }

  /**
   * May receive null; what a null block shows depends on the concrete binding's executeBindings.
   */
  public abstract void setBlock(@Nullable BlockInstagram block);

  @Nullable
  public BlockInstagram getBlock() {
    return mBlock;
  }

  @NonNull
  public static TimelineRowBlockNuInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot and the row is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TimelineRowBlockNuInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All of the inflate overloads end here, either directly or through the delegation above.
    return ViewDataBinding.<TimelineRowBlockNuInstagramBinding>inflateInternal(inflater, nl.bririlio.android.nu.R.layout.timeline_row_block_nu_instagram, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineRowBlockNuInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TimelineRowBlockNuInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<TimelineRowBlockNuInstagramBinding>inflateInternal(inflater, nl.bririlio.android.nu.R.layout.timeline_row_block_nu_instagram, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one, so view must already be the root of
   * timeline_row_block_nu_instagram.
   */
  public static TimelineRowBlockNuInstagramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TimelineRowBlockNuInstagramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast depends on the data binding mapper returning this type's implementation for the
    // layout id.
    return (TimelineRowBlockNuInstagramBinding)bind(component, view, nl.bririlio.android.nu.R.layout.timeline_row_block_nu_instagram);
  }
}
