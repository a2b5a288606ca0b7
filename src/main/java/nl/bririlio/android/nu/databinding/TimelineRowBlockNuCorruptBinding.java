/*
 * Declares the binding type for a row that shows a corrupt block: it exposes no views, only a
 * handler and an NUBlockCorrupt as bindable variables, read through getters and written through
 * abstract setters. The static inflate and bind methods create or attach an instance for the
 * timeline_row_block_nu_corrupt layout. The overloads without a component use DataBindingUtil's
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

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.timeline.block.NUBlockCorrupt;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockCorruptViewHolder;

public abstract class TimelineRowBlockNuCorruptBinding extends ViewDataBinding {
    @Bindable
    protected NUTimelineBlockCorruptViewHolder mHandler;

    @Bindable
    protected NUBlockCorrupt mBlock;

    /**
     * With no view fields, the constructor only passes the component, the root and the local field
     * count on to ViewDataBinding.
     */
    protected TimelineRowBlockNuCorruptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable NUTimelineBlockCorruptViewHolder Handler);

    @Nullable
    public NUTimelineBlockCorruptViewHolder getHandler() {
        return mHandler;
    }

    @Nullable
    public NUBlockCorrupt getBlock() {
        return mBlock;
    }

    /**
     * A subclass implements this; getBlock returns the protected field, which may be null.
     */
    public abstract void setBlock(@Nullable NUBlockCorrupt Block);

    @NonNull
    public static TimelineRowBlockNuCorruptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimelineRowBlockNuCorruptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the new view is added to root; either way, the binding for the
        // inflated layout is returned.
        return (TimelineRowBlockNuCorruptBinding)ViewDataBinding.<TimelineRowBlockNuCorruptBinding>inflateInternal(inflater, R.layout.timeline_row_block_nu_corrupt, root, attachToRoot, component);
    }

    @NonNull
    public static TimelineRowBlockNuCorruptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimelineRowBlockNuCorruptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view has no parent until the caller adds it.
        return (TimelineRowBlockNuCorruptBinding)ViewDataBinding.<TimelineRowBlockNuCorruptBinding>inflateInternal(inflater, R.layout.timeline_row_block_nu_corrupt, null, false, component);
    }

    @NonNull
    public static TimelineRowBlockNuCorruptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimelineRowBlockNuCorruptBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds or finds the binding for a view already inflated from
        // timeline_row_block_nu_corrupt and casts it to this type.
        return (TimelineRowBlockNuCorruptBinding)bind(component, view, R.layout.timeline_row_block_nu_corrupt);
    }
}
