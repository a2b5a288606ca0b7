/*
 * Declares the typed view fields and bindable variables for the subtitle link layout, and the
 * static ways to obtain a binding for it. inflate builds the views from
 * R.layout.block_link_subtitle, and bind wraps a view already inflated from that layout. Both
 * return the binding instance the data binding runtime creates, cast to this type. Subclasses
 * implement the four setters, storing into the protected m-fields that the getters return.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder;
import nl.nu.performance.api.client.objects.LinkBlock;
import nl.nu.performance.api.client.objects.StyledText;

public abstract class BlockLinkSubtitleBinding extends ViewDataBinding {
    /**
     * The four view references are set once in the constructor and marked non-null.
     */
    @NonNull
    public final nl.nu.android.ui.view.ImageAnimationView endIcon;
    @NonNull
    public final nl.nu.android.ui.view.ImageAnimationView startIcon;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Bindable variables read by the layout. Each getter returns its field directly and is null
     * until a setter stores a value.
     */
    @Bindable
    protected LinkBlockSubtitleViewHolder mHandler;
    @Bindable
    protected StyledText mTitleStyle;
    @Bindable
    protected StyledText mSubtitleStyle;
    @Bindable
    protected LinkBlock mBlock;

    /**
     * Receives views the subclass has already located. The local field count is passed straight to
     * ViewDataBinding.
     */
    protected BlockLinkSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , nl.nu.android.ui.view.ImageAnimationView endIcon
        , nl.nu.android.ui.view.ImageAnimationView startIcon
        , android.widget.TextView subtitle
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.subtitle = subtitle;
        this.title = title;
    }
    /**
     * Whether a change marks anything dirty or requests a rebind is left to the implementation.
     */
    public abstract void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder Handler);
    @Nullable
    public nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder getHandler() {
        return mHandler;
    }
    public abstract void setTitleStyle(@Nullable nl.nu.performance.api.client.objects.StyledText TitleStyle);
    @Nullable
    public nl.nu.performance.api.client.objects.StyledText getTitleStyle() {
        return mTitleStyle;
    }
    public abstract void setSubtitleStyle(@Nullable nl.nu.performance.api.client.objects.StyledText SubtitleStyle);
    @Nullable
    public nl.nu.performance.api.client.objects.StyledText getSubtitleStyle() {
        return mSubtitleStyle;
    }
    public abstract void setBlock(@Nullable nl.nu.performance.api.client.objects.LinkBlock Block);
    @Nullable
    public nl.nu.performance.api.client.objects.LinkBlock getBlock() {
        return mBlock;
    }

    @NonNull
    public static BlockLinkSubtitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. With attachToRoot true the tree
        // is added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockLinkSubtitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates the layout id given and returns its binding, which is cast to
        // this type.
        return (BlockLinkSubtitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.block_link_subtitle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BlockLinkSubtitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters are applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockLinkSubtitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (BlockLinkSubtitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.block_link_subtitle, null, false, bindingComponent);
    }
    @NonNull
    public static BlockLinkSubtitleBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of a tree inflated from block_link_subtitle.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockLinkSubtitleBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (BlockLinkSubtitleBinding)bind(bindingComponent, view, R.layout.block_link_subtitle);
    }
}
