/*
 * Declares the views and the two bindable variables of the link-block row: a block and the view
 * holder that handles it. It also provides the static ways to obtain a binding for the
 * timeline_row_block_nu_link layout. The implementing class supplies the setters that schedule
 * rebinding, and the getters here only return the stored fields.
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

public abstract class TimelineRowBlockNuLinkBinding extends ViewDataBinding {
    @NonNull
    public final TimelineRowHeaderBinding rowTimelineBlockSectionTitle;
    @NonNull
    public final TextView rowTimelineBlockText;
    @NonNull
    public final AspectRatioImageView rowTimelineBlockThumbnail;
    /**
     * Both variables are protected so the implementing class can read them while binding and when
     * a click arrives.
     */
    @Bindable
    protected NUTimelineBlockLinkViewHolder mHandler;
    @Bindable
    protected BlockLink mBlock;
    /**
     * The views arrive already located in the inflated layout. _localFieldCount is the number of
     * observed slots the implementing class needs.
     */
    protected TimelineRowBlockNuLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TimelineRowHeaderBinding rowTimelineBlockSectionTitle
        , TextView rowTimelineBlockText
        , AspectRatioImageView rowTimelineBlockThumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowTimelineBlockSectionTitle = rowTimelineBlockSectionTitle;
        this.rowTimelineBlockText = rowTimelineBlockText;
        this.rowTimelineBlockThumbnail = rowTimelineBlockThumbnail;
    }
    /**
     * Implementations must store the value and request a rebind; getHandler below only returns the
     * stored field.
     */
    public abstract void setHandler(@Nullable NUTimelineBlockLinkViewHolder Handler);
    @Nullable
    public NUTimelineBlockLinkViewHolder getHandler() {
        return mHandler;
    }
    public abstract void setBlock(@Nullable BlockLink Block);
    @Nullable
    public BlockLink getBlock() {
        return mBlock;
    }
    @NonNull
    public static TimelineRowBlockNuLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component. The implementing class needs one that
        // provides image loading.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimelineRowBlockNuLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent is used only for layout parameters and the view is
        // not added to it.
        return ViewDataBinding.<TimelineRowBlockNuLinkBinding>inflateInternal(inflater, R.layout.timeline_row_block_nu_link, root, attachToRoot, component);
    }
    @NonNull
    public static TimelineRowBlockNuLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimelineRowBlockNuLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TimelineRowBlockNuLinkBinding>inflateInternal(inflater, R.layout.timeline_row_block_nu_link, null, false, component);
    }
    @NonNull
    public static TimelineRowBlockNuLinkBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated, without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimelineRowBlockNuLinkBinding bind(@NonNull View view, @Nullable Object component) {
        return (TimelineRowBlockNuLinkBinding)bind(component, view, R.layout.timeline_row_block_nu_link);
    }
}
