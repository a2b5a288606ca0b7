/*
 * The abstract binding for the date separator row. It holds the BlockDateSeperator variable behind
 * getBlock and leaves setBlock to its subclass. Its static inflate and bind overloads all end in
 * inflateInternal or ViewDataBinding.bind with the timeline_row_block_date_seperator layout. The
 * overloads without a component pass DataBindingUtil's default component, and the deprecated ones
 * take the component directly.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for timeline_row_block_date_seperator. It keeps the block variable; the root view shows its date.
 */
public abstract class TimelineRowBlockDateSeperatorBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected nl.bririlio.android.livetimeline.models.blocks.BlockDateSeperator mBlock;

    // getters
    public nl.bririlio.android.livetimeline.models.blocks.BlockDateSeperator getBlock() {
        // Null until setBlock has been called.
        return mBlock;
    }

    // variables setters
    public abstract void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockDateSeperator Block);

    /**
     * Subclasses pass the number of observable fields the layout watches.
     */
    protected TimelineRowBlockDateSeperatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TimelineRowBlockDateSeperatorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent or attachment, so layout params from the XML root are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimelineRowBlockDateSeperatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal returns the binding class of this layout id.
        return (TimelineRowBlockDateSeperatorBinding)inflateInternal(inflater, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_date_seperator, null, false, bindingComponent);
    }
    @NonNull
    public static TimelineRowBlockDateSeperatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimelineRowBlockDateSeperatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TimelineRowBlockDateSeperatorBinding)inflateInternal(inflater, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_date_seperator, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static TimelineRowBlockDateSeperatorBinding bind(@NonNull View view) {
        // Declared nullable, so callers must check the result before use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static TimelineRowBlockDateSeperatorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view, and is the route when the view came from elsewhere.
        return (TimelineRowBlockDateSeperatorBinding)bind(bindingComponent, view, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_date_seperator);
    }
}
