/*
 * Declares the typed binding for a second text row layout. It takes the same BlockText variable as
 * the plain text row but is tied to a different layout resource. Its single variable sits behind
 * an abstract setter. The static inflate and bind overloads create or look up the binding for that
 * layout and cast it to this type, using DataBindingUtil's default component when none is passed.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for timeline_row_block_text_v2. It keeps the block variable; the root view shows its text.
 */
public abstract class TimelineRowBlockTextV2Binding extends ViewDataBinding {

    // variables
    @Bindable
    protected nl.bririlio.android.livetimeline.models.blocks.BlockText mBlock;

    // getters
    public nl.bririlio.android.livetimeline.models.blocks.BlockText getBlock() {
        // Returns the last block stored by the subclass's setBlock, or null.
        return mBlock;
    }

    // variables setters
    public abstract void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockText Block);

    /**
     * Declares no view fields; only the block variable is held here.
     */
    protected TimelineRowBlockTextV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TimelineRowBlockTextV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached from any parent, leaving the caller to attach the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimelineRowBlockTextV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TimelineRowBlockTextV2Binding)inflateInternal(inflater, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_text_v2, null, false, bindingComponent);
    }
    @NonNull
    public static TimelineRowBlockTextV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When root is null the view is not attached, whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimelineRowBlockTextV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TimelineRowBlockTextV2Binding)inflateInternal(inflater, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_text_v2, root, attachToRoot, bindingComponent);
    }
    /**
     * The result is nullable; callers check it before use.
     */
    @Nullable
    public static TimelineRowBlockTextV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static TimelineRowBlockTextV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from the second text row layout.
        return (TimelineRowBlockTextV2Binding)bind(bindingComponent, view, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_text_v2);
    }
}
