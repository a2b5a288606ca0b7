/*
 * Defines the typed binding for the link-block timeline row, holding the header sub-binding, text
 * view and thumbnail, plus two bindable variables: the click handler and the link block. Static
 * inflate and bind factories build an instance from the timeline_row_block_nu_link_v2 layout, so
 * callers get the concrete TimelineRowBlockNuLinkV2BindingImpl without naming it. Callers then
 * call setBlock and setHandler, and the subclass marks the affected views dirty and rebinds them
 * from these two fields.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding;
import nl.bririlio.android.livetimeline.models.blocks.BlockLink;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockLinkViewHolder;

public abstract class TimelineRowBlockNuLinkV2Binding extends ViewDataBinding {
    /**
     * Included header layout with its own binding; the subclass forwards the block to it and runs
     * its bindings during each pass of this row.
     */
    @NonNull
    public final TimelineRowHeaderBinding rowTimelineBlockSectionTitle;
    @NonNull
    public final TextView rowTimelineBlockText;
    @NonNull
    public final AspectRatioImageView rowTimelineBlockThumbnail;
    /**
     * Read only when the card is clicked, so setting it changes no view.
     */
    @Bindable
    protected NUTimelineBlockLinkViewHolder mHandler;
    /**
     * Feeds the header, the HTML text and the thumbnail; a null block binds all three with null
     * values.
     */
    @Bindable
    protected BlockLink mBlock;

    /**
     * Views arrive already resolved from the inflated layout; the local field count is the number
     * of observed fields, here the header binding.
     */
    protected TimelineRowBlockNuLinkV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TimelineRowHeaderBinding rowTimelineBlockSectionTitle, TextView rowTimelineBlockText,
            AspectRatioImageView rowTimelineBlockThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowTimelineBlockSectionTitle = rowTimelineBlockSectionTitle;
        this.rowTimelineBlockText = rowTimelineBlockText;
        this.rowTimelineBlockThumbnail = rowTimelineBlockThumbnail;
    }

    /**
     * Uses an explicit DataBindingComponent, while the non-deprecated overloads pass
     * DataBindingUtil's default one.
     */
    @Deprecated
    public static TimelineRowBlockNuLinkV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<TimelineRowBlockNuLinkV2Binding>inflateInternal(inflater, R.layout.timeline_row_block_nu_link_v2,
                        root, attachToRoot, component);
    }

    @NonNull
    public static TimelineRowBlockNuLinkV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TimelineRowBlockNuLinkV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding
                .<TimelineRowBlockNuLinkV2Binding>inflateInternal(inflater, R.layout.timeline_row_block_nu_link_v2,
                        null, false, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
     * parent.
     */
    @NonNull
    public static TimelineRowBlockNuLinkV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from timeline_row_block_nu_link_v2, and the result is cast to this type.
     */
    @Deprecated
    public static TimelineRowBlockNuLinkV2Binding bind(@NonNull View view, @Nullable Object component) {
        return (TimelineRowBlockNuLinkV2Binding) bind(component, view, R.layout.timeline_row_block_nu_link_v2);
    }

    public static TimelineRowBlockNuLinkV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setHandler(@Nullable NUTimelineBlockLinkViewHolder handler);

    @Nullable
    public NUTimelineBlockLinkViewHolder getHandler() {
        return mHandler;
    }

    public abstract void setBlock(@Nullable BlockLink block);

    @Nullable
    public BlockLink getBlock() {
        return mBlock;
    }
}
