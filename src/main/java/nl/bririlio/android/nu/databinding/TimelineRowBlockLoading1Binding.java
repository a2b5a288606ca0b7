/*
 * Declares the binding type for the five-line loading placeholder row: it exposes the five
 * placeholder views as final fields and holds a handler and a block as bindable variables. A
 * subclass constructor hands in the views, reads go through the getters, and writes go through
 * abstract setters that the subclass implements. The static inflate and bind methods create an
 * instance for the timeline_row_block_loading_1 layout or attach one to an existing view. The
 * overloads without a component use DataBindingUtil's default component.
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

public abstract class TimelineRowBlockLoading1Binding extends ViewDataBinding {
  @NonNull
  public final View placeholderLine1;

  @NonNull
  public final View placeholderLine2;

  @NonNull
  public final View placeholderLine3;

  @NonNull
  public final View placeholderLine4;

  @NonNull
  public final View placeholderLine5;

  @Bindable
  protected NUTimelineBlockLoadingViewHolder mHandler;

  @Bindable
  protected Block mBlock;

  /**
   * The five views must already be resolved from the layout by the caller; _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected TimelineRowBlockLoading1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholderLine1, View placeholderLine2, View placeholderLine3, View placeholderLine4,
      View placeholderLine5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderLine1 = placeholderLine1;
    this.placeholderLine2 = placeholderLine2;
    this.placeholderLine3 = placeholderLine3;
    this.placeholderLine4 = placeholderLine4;
    this.placeholderLine5 = placeholderLine5;
  }

  /**
   * Implementations decide whether setting a value also triggers a rebind; the getters only return
   * the protected fields.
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
  public static TimelineRowBlockLoading1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineRowBlockLoading1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is used only to supply layout parameters and the new view
    // is not added to it.
    return ViewDataBinding.<TimelineRowBlockLoading1Binding>inflateInternal(inflater, R.layout.timeline_row_block_loading_1, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineRowBlockLoading1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineRowBlockLoading1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<TimelineRowBlockLoading1Binding>inflateInternal(inflater, R.layout.timeline_row_block_loading_1, null, false, component);
  }

  @NonNull
  public static TimelineRowBlockLoading1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineRowBlockLoading1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from timeline_row_block_loading_1, because that layout id
    // is used to build the binding and the result is cast to this type.
    return (TimelineRowBlockLoading1Binding)bind(component, view, R.layout.timeline_row_block_loading_1);
  }
}
