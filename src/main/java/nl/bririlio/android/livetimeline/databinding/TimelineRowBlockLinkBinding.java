/*
 * Declares the binding for a link block row: two bindable variables (handler and block), the
 * included header binding, a text view and an aspect-ratio thumbnail. The implementing subclass
 * provides the setters and the view lookup. The static inflate and bind methods create an instance
 * from the timeline_row_block_link layout, using DataBindingUtil's default component unless one is
 * passed explicitly.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockLinkViewHolder;
import nl.bririlio.android.livetimeline.models.blocks.BlockLink;

public abstract class TimelineRowBlockLinkBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected RowTimelineBlockLinkViewHolder mHandler;
    @Bindable
    protected BlockLink mBlock;

    // getters
    public RowTimelineBlockLinkViewHolder getHandler() {
        return mHandler;
    }

    public BlockLink getBlock() {
        return mBlock;
    }

    // variables setters
    public abstract void setHandler(@Nullable RowTimelineBlockLinkViewHolder Handler);

    /**
     * The setters are abstract; the implementation stores the value, sets its dirty bit and
     * requests a rebind.
     */
    public abstract void setBlock(@Nullable BlockLink Block);


    // includes
    public final nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding rowTimelineBlockSectionTitle;
    // views
    public final TextView rowTimelineBlockText;
    public final AspectRatioImageView rowTimelineBlockThumbnail;

    /**
     * Receives views the subclass has already looked up; _localFieldCount tells the base class how
     * many observed fields to track.
     */
    protected TimelineRowBlockLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding rowTimelineBlockSectionTitle
        , TextView rowTimelineBlockText
        , AspectRatioImageView rowTimelineBlockThumbnail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowTimelineBlockSectionTitle = rowTimelineBlockSectionTitle;
        this.rowTimelineBlockText = rowTimelineBlockText;
        this.rowTimelineBlockThumbnail = rowTimelineBlockThumbnail;
    }


    @NonNull
    public static TimelineRowBlockLinkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Falls back to the default component set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimelineRowBlockLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, for a caller that adds the root view itself.
        return (TimelineRowBlockLinkBinding)inflateInternal(inflater, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_link, null, false, bindingComponent);
    }
    @NonNull
    public static TimelineRowBlockLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates against the given parent, attaching to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimelineRowBlockLinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TimelineRowBlockLinkBinding)inflateInternal(inflater, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_link, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static TimelineRowBlockLinkBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from timeline_row_block_link, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static TimelineRowBlockLinkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TimelineRowBlockLinkBinding)bind(bindingComponent, view, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_link);
    }
}
