/*
 * Declares the two bound variables of the fallback timeline row and the static ways to get a
 * binding for the timeline_row_block_nu_fallback layout. Every inflate and bind overload ends in
 * one of two library calls, inflateInternal or bind, with that same layout id. The overloads that
 * take no component use DataBindingUtil's default component. The setters are abstract, so a
 * subclass decides how a change is scheduled.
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

public abstract class TimelineRowBlockNuFallbackBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder mHandler;
  @Bindable
  protected nl.bririlio.android.nu.timeline.block.NUBlockFallback mBlock;

  protected TimelineRowBlockNuFallbackBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    // The local field count is handed to ViewDataBinding as given, and the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(
      @Nullable nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder Handler);

  @Nullable
  public nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder getHandler(
      ) {
    return mHandler;
  }

  public abstract void setBlock(@Nullable nl.bririlio.android.nu.timeline.block.NUBlockFallback Block);

  @Nullable
  public nl.bririlio.android.nu.timeline.block.NUBlockFallback getBlock(
      ) {
    return mBlock;
  }

  @NonNull
  public static TimelineRowBlockNuFallbackBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters and, when attachToRoot is true, also
    // receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static TimelineRowBlockNuFallbackBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // The component is passed on as an Object and may be null.
    return ViewDataBinding.<TimelineRowBlockNuFallbackBinding>inflateInternal(inflater, nl.bririlio.android.nu.R.layout.timeline_row_block_nu_fallback, root, attachToRoot, component);
  }
  @NonNull
  public static TimelineRowBlockNuFallbackBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static TimelineRowBlockNuFallbackBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With a null root and attachToRoot false, the view comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<TimelineRowBlockNuFallbackBinding>inflateInternal(inflater, nl.bririlio.android.nu.R.layout.timeline_row_block_nu_fallback, null, false, component);
  }
  @NonNull
  public static TimelineRowBlockNuFallbackBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static TimelineRowBlockNuFallbackBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // bind looks up the binding by layout id, so the cast holds only when view is the root of this
    // layout.
    return (TimelineRowBlockNuFallbackBinding)bind(component, view, nl.bririlio.android.nu.R.layout.timeline_row_block_nu_fallback);
  }
}
