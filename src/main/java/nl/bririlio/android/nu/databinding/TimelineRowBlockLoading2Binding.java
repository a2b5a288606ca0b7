/*
 * Declares the binding type for the three-line loading placeholder row: three placeholder views
 * are final fields, and a handler and a block are bindable variables. The views come from a
 * subclass constructor, the getters return the stored variables, and the abstract setters leave
 * storing and rebinding to that subclass. The static inflate and bind methods tie instances to the
 * timeline_row_block_loading_2 layout, and the overloads without a component use DataBindingUtil's
 * default component.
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

import nl.bririlio.android.livetimeline.models.blocks.Block;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockLoadingViewHolder;

public abstract class TimelineRowBlockLoading2Binding extends ViewDataBinding {
  @NonNull
  public final View placeholderLine1;

  @NonNull
  public final View placeholderLine2;

  @NonNull
  public final View placeholderLine3;

  @Bindable
  protected NUTimelineBlockLoadingViewHolder mHandler;

  @Bindable
  protected Block mBlock;

  /**
   * The caller must already have found the three views in the inflated layout; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected TimelineRowBlockLoading2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholderLine1, View placeholderLine2, View placeholderLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderLine1 = placeholderLine1;
    this.placeholderLine2 = placeholderLine2;
    this.placeholderLine3 = placeholderLine3;
  }

  /**
   * The handler and block setters are abstract, so whether a change triggers a rebind is up to the
   * implementation.
   */
  public abstract void setHandler(@Nullable NUTimelineBlockLoadingViewHolder Handler);

  @Nullable
  public NUTimelineBlockLoadingViewHolder getHandler() {
    return mHandler;
  }

  @Nullable
  public Block getBlock() {
    return mBlock;
  }

  public abstract void setBlock(@Nullable Block Block);

  @NonNull
  public static TimelineRowBlockLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineRowBlockLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and does not receive the view.
    return ViewDataBinding.<TimelineRowBlockLoading2Binding>inflateInternal(inflater, R.layout.timeline_row_block_loading_2, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineRowBlockLoading2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineRowBlockLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<TimelineRowBlockLoading2Binding>inflateInternal(inflater, R.layout.timeline_row_block_loading_2, null, false, component);
  }

  @NonNull
  public static TimelineRowBlockLoading2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineRowBlockLoading2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from timeline_row_block_loading_2, because that layout id is used to
    // build the binding before the cast.
    return (TimelineRowBlockLoading2Binding)bind(component, view, R.layout.timeline_row_block_loading_2);
  }
}
