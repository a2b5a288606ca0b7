/*
 * Declares the typed binding for the image row layout. It holds the handler and block variables
 * behind abstract setters, plus direct references to three views: an ImageView, an
 * AspectRatioImageView and the nested binding of an included header layout. The constructor
 * receives those views from a subclass and stores them in final fields, so they stay fixed for the
 * life of the binding. Static inflate and bind overloads resolve the image row layout resource
 * through inflateInternal or bind and cast the result to this type, using DataBindingUtil's
 * default component when none is given.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for timeline_row_block_image. It holds the handler and block variables, the link icon, the image and the included header.
 */
public abstract class TimelineRowBlockImageBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockImageViewHolder mHandler;
    /**
     * Set through the subclass's setBlock; the getter returns whatever was last stored, including
     * null.
     */
    @Bindable
    protected nl.bririlio.android.livetimeline.models.blocks.BlockImage mBlock;

    // getters
    public nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockImageViewHolder getHandler() {
        return mHandler;
    }

    public nl.bririlio.android.livetimeline.models.blocks.BlockImage getBlock() {
        return mBlock;
    }

    // variables setters
    public abstract void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockImageViewHolder Handler);

    public abstract void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockImage Block);

    // views
    public final android.widget.ImageView imageView2;
    public final nl.bririlio.android.core.ui.AspectRatioImageView rowTimelineBlockImage;
    /**
     * A binding object, not a view: the header's own views and variables are reached through it.
     */
    public final nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding rowTimelineBlockSectionTitle;

    /**
     * Subclasses pass the local field count and the three views found when the layout was mapped.
     */
    protected TimelineRowBlockImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView2
        , nl.bririlio.android.core.ui.AspectRatioImageView rowTimelineBlockImage
        , nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding rowTimelineBlockSectionTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.rowTimelineBlockImage = rowTimelineBlockImage;
        this.rowTimelineBlockSectionTitle = rowTimelineBlockSectionTitle;
    }

    @NonNull
    public static TimelineRowBlockImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimelineRowBlockImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TimelineRowBlockImageBinding)inflateInternal(inflater, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_image, null, false, bindingComponent);
    }
    /**
     * When root is null the view is not attached, whatever attachToRoot says.
     */
    @NonNull
    public static TimelineRowBlockImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimelineRowBlockImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TimelineRowBlockImageBinding)inflateInternal(inflater, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_image, root, attachToRoot, bindingComponent);
    }
    /**
     * The result is nullable; callers check it before reaching the view fields.
     */
    @Nullable
    public static TimelineRowBlockImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static TimelineRowBlockImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from the image row layout.
        return (TimelineRowBlockImageBinding)bind(bindingComponent, view, nl.bririlio.android.livetimeline.R.layout.timeline_row_block_image);
    }
}
