/*
 * Declares the public face of the Instagram-row binding for layout timeline_row_block_instagram.
 * It holds seven view references passed in by a subclass constructor, plus handler and block
 * variables whose setters are left abstract. Static inflate and bind helpers resolve this layout
 * and cast the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TimelineRowBlockInstagramBinding extends ViewDataBinding {
  // views
  public final nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding rowTimelineBlockSectionTitle;
  /**
   * Each view field is final and set once in the constructor, so the references stay fixed for the
   * life of the binding.
   */
  public final android.widget.ImageView rowTimelineBlockSocialIcon;
  public final android.widget.FrameLayout rowTimelineBlockSocialImageFrame;
  public final android.widget.TextView rowTimelineBlockSocialText;
  public final android.widget.TextView rowTimelineBlockSocialTimestamp;
  public final android.widget.ImageView rowTimelineBlockSocialUserIcon;
  public final android.widget.TextView rowTimelineBlockSocialUserName;
  // variables
  @Bindable
  protected nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockInstagramViewHolder mHandler;
  @Bindable
  protected nl.bririlio.android.livetimeline.models.blocks.BlockInstagram mBlock;

  /**
   * Arguments arrive in a fixed order, header first and then the six social views. Swapping two
   * views of the same type would compile but bind the wrong view.
   */
  protected TimelineRowBlockInstagramBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding rowTimelineBlockSectionTitle,
      android.widget.ImageView rowTimelineBlockSocialIcon,
      android.widget.FrameLayout rowTimelineBlockSocialImageFrame,
      android.widget.TextView rowTimelineBlockSocialText,
      android.widget.TextView rowTimelineBlockSocialTimestamp,
      android.widget.ImageView rowTimelineBlockSocialUserIcon,
      android.widget.TextView rowTimelineBlockSocialUserName) {
    // _localFieldCount sets how many observable fields the base class tracks.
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
   * Left abstract; a subclass decides how storing the handler triggers a rebind.
   */
  public abstract void setHandler(
      @Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockInstagramViewHolder Handler);

  @Nullable
  public nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockInstagramViewHolder getHandler() {
    return mHandler;
  }

  public abstract void setBlock(
      @Nullable nl.bririlio.android.livetimeline.models.blocks.BlockInstagram Block);

  @Nullable
  public nl.bririlio.android.livetimeline.models.blocks.BlockInstagram getBlock() {
    return mBlock;
  }

  @NonNull
  public static TimelineRowBlockInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only provides layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TimelineRowBlockInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast relies on this layout id producing a binding of this type.
    return (TimelineRowBlockInstagramBinding)inflateInternal(inflater, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_instagram, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TimelineRowBlockInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TimelineRowBlockInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root view gets no container layout parameters.
    return (TimelineRowBlockInstagramBinding)inflateInternal(inflater, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_instagram, null, false, bindingComponent);
  }
  @NonNull
  public static TimelineRowBlockInstagramBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static TimelineRowBlockInstagramBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from this same layout, otherwise the cast fails.
    return (TimelineRowBlockInstagramBinding)bind(bindingComponent, view, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_instagram);
  }
}
