/*
 * Declares the typed binding for the scoreboard row layout. It holds the handler and block
 * variables behind abstract setters and a final reference to the RecyclerView nested in the row.
 * The subclass hands that RecyclerView to the constructor after mapping the layout. The static
 * inflate and bind overloads create or look up the binding for the scoreboard layout resource and
 * cast it to this type, and the overloads without a component use DataBindingUtil's default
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
 * Binding for timeline_row_block_scoreboard. It keeps the handler and block variables and the nested list.
 */
public abstract class TimelineRowBlockScoreboardBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockScoreboardViewHolder mHandler;
    /**
     * Stored by the subclass's setBlock; the click callback passes it to the handler along with
     * the clicked view.
     */
    @Bindable
    protected nl.bririlio.android.livetimeline.models.blocks.BlockScoreboard mBlock;

    // getters
    public nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockScoreboardViewHolder getHandler() {
        return mHandler;
    }

    public nl.bririlio.android.livetimeline.models.blocks.BlockScoreboard getBlock() {
        return mBlock;
    }

    // variables setters
    public abstract void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockScoreboardViewHolder Handler);

    public abstract void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockScoreboard Block);

    // views
    public final androidx.recyclerview.widget.RecyclerView rowTimelineBlockScoreboardRecyclerview;

    /**
     * The RecyclerView argument is the view the subclass mapped at index 1; it is kept unchanged
     * in a final field.
     */
    protected TimelineRowBlockScoreboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rowTimelineBlockScoreboardRecyclerview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowTimelineBlockScoreboardRecyclerview = rowTimelineBlockScoreboardRecyclerview;
    }

    @NonNull
    public static TimelineRowBlockScoreboardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimelineRowBlockScoreboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TimelineRowBlockScoreboardBinding)inflateInternal(inflater, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_scoreboard, null, false, bindingComponent);
    }
    /**
     * With attachToRoot true the inflated root is added to root; if root is null, nothing is
     * attached.
     */
    @NonNull
    public static TimelineRowBlockScoreboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimelineRowBlockScoreboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TimelineRowBlockScoreboardBinding)inflateInternal(inflater, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_scoreboard, root, attachToRoot, bindingComponent);
    }
    /**
     * The result is nullable; callers check it before using the RecyclerView.
     */
    @Nullable
    public static TimelineRowBlockScoreboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static TimelineRowBlockScoreboardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from the scoreboard layout.
        return (TimelineRowBlockScoreboardBinding)bind(bindingComponent, view, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_scoreboard);
    }
}
