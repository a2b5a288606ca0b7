/*
 * Declares the typed binding for the fallback row layout. It stores the handler and block
 * variables for a subclass to set, exposes getters for them, and offers static factories. Every
 * inflate overload ends in inflateInternal with the fallback layout resource, and every bind
 * overload looks up the binding of an existing view; each factory casts the shared ViewDataBinding
 * result to this type. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for timeline_row_block_fallback. It keeps the handler and block variables.
 */
public abstract class TimelineRowBlockFallbackBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockFallbackViewHolder mHandler;
    /**
     * Written only through the abstract setBlock; the implementation reads it when the row is
     * clicked rather than when views are bound.
     */
    @Bindable
    protected nl.bririlio.android.livetimeline.models.blocks.BlockFallback mBlock;

    // getters
    public nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockFallbackViewHolder getHandler() {
        return mHandler;
    }

    public nl.bririlio.android.livetimeline.models.blocks.BlockFallback getBlock() {
        return mBlock;
    }

    // variables setters
    public abstract void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockFallbackViewHolder Handler);

    public abstract void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockFallback Block);

    /**
     * The local field count is how many observable fields the subclass watches; the fallback
     * implementation passes zero.
     */
    protected TimelineRowBlockFallbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TimelineRowBlockFallbackBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimelineRowBlockFallbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TimelineRowBlockFallbackBinding)inflateInternal(inflater, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_fallback, null, false, bindingComponent);
    }
    @NonNull
    public static TimelineRowBlockFallbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimelineRowBlockFallbackBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TimelineRowBlockFallbackBinding)inflateInternal(inflater, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_fallback, root, attachToRoot, bindingComponent);
    }
    /**
     * The result is nullable, so callers must check it before use.
     */
    @Nullable
    public static TimelineRowBlockFallbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static TimelineRowBlockFallbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from the fallback layout.
        return (TimelineRowBlockFallbackBinding)bind(bindingComponent, view, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_fallback);
    }
}
