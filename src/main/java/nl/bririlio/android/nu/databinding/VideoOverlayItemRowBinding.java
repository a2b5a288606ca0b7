/*
 * Abstract data-binding class for the overlay video row layout, exposing eight child views as
 * final fields and three bindable variables: a VideoModel block, an int width and an
 * OverlayPlayerHolder.HolderCallback handler. Every inflate and bind overload resolves to
 * ViewDataBinding's inflateInternal or bind with R.layout.video_overlay_item_row, which return a
 * concrete subclass. That subclass implements the abstract setters and stores values in the
 * protected fields, which the getters here read back.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.views.AutoSizeVideoLayoutView;
import nl.bririlio.android.nu.video.OverlayPlayerHolder;

public abstract class VideoOverlayItemRowBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout previewHolder;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ConstraintLayout recyclerViewItemRowHolder;
    @NonNull
    public final TextView videoComments;
    @NonNull
    public final FrameLayout videoCommentsLayout;
    @NonNull
    public final AutoSizeVideoLayoutView videoHolder;
    @NonNull
    public final ImageView videoShare;
    @NonNull
    public final TextView videoTitle;
    /**
     * Holds whatever the subclass setter last stored; it stays null until setBlock stores a value.
     */
    @Bindable
    protected VideoModel mBlock;
    /**
     * Starts at 0 until setWidth stores a value.
     */
    @Bindable
    protected int mWidth;
    @Bindable
    protected OverlayPlayerHolder.HolderCallback mHandler;

    /**
     * _bindingComponent, _root and _localFieldCount pass straight to ViewDataBinding; the eight
     * views arrive already resolved, so this constructor does no lookups.
     */
    protected VideoOverlayItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout previewHolder, ImageView previewImage, ConstraintLayout recyclerViewItemRowHolder,
                                         TextView videoComments, FrameLayout videoCommentsLayout, AutoSizeVideoLayoutView videoHolder,
                                         ImageView videoShare, TextView videoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewHolder = previewHolder;
        this.previewImage = previewImage;
        this.recyclerViewItemRowHolder = recyclerViewItemRowHolder;
        this.videoComments = videoComments;
        this.videoCommentsLayout = videoCommentsLayout;
        this.videoHolder = videoHolder;
        this.videoShare = videoShare;
        this.videoTitle = videoTitle;
    }

    public static VideoOverlayItemRowBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The component-less overloads supply DataBindingUtil.getDefaultComponent(), so they
        // behave like the deprecated overloads called with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoOverlayItemRowBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the row layout and returns its binding; attachToParent is
        // passed through rather than handled by hand as in the view-binding classes.
        return inflateInternal(inflater, R.layout.video_overlay_item_row, parent, attachToParent,
                component);
    }

    @NonNull
    public static VideoOverlayItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoOverlayItemRowBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflated with no parent and no attach, so the row root gets no layout params derived
        // from a parent.
        return inflateInternal(inflater, R.layout.video_overlay_item_row, null, false, component);
    }

    public static VideoOverlayItemRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoOverlayItemRowBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(component, view, layoutId) returns a general ViewDataBinding for the view and
        // layout; the cast narrows it to this type.
        return (VideoOverlayItemRowBinding) bind(component, view,
                R.layout.video_overlay_item_row);
    }

    /**
     * Implemented by the concrete binding; getBlock returns the value that implementation stores
     * in mBlock.
     */
    public abstract void setBlock(@Nullable VideoModel block);

    public VideoModel getBlock() {
        return mBlock;
    }

    public abstract void setWidth(int width);

    public int getWidth() {
        return mWidth;
    }

    /**
     * Implemented by the concrete binding; getHandler returns the callback it stores in mHandler,
     * or null if none was set.
     */
    public abstract void setHandler(OverlayPlayerHolder.HolderCallback handler);

    public OverlayPlayerHolder.HolderCallback getHandler() {
        return mHandler;
    }
}
