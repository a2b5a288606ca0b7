/*
 * Declares the binding type for the subtitle link layout: two icons, a title and a subtitle, plus
 * four bindable variables (a click handler, title and subtitle styles, and the link block). The
 * setters are abstract and implemented by the generated subclass, which maps variable changes to
 * view updates. The getters only return the stored fields. The static inflate and bind methods
 * create or attach an instance for the block_link_subtitle layout, using the default binding
 * component unless one is passed.
 */
package nl.nu.android.bff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.R;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSubtitleViewHolder;
import nl.nu.performance.api.client.objects.LinkBlock;
import nl.nu.performance.api.client.objects.StyledText;

/**
 * The variables are protected so the subclass's setters can assign them without going through the
 * getters.
 */
public abstract class BlockLinkSubtitleBinding extends ViewDataBinding {@Nullable
    @Bindable
    protected LinkBlockSubtitleViewHolder mHandler;
    @Nullable
    @Bindable
    protected StyledText mTitleStyle;
    @Nullable
    @Bindable
    protected StyledText mSubtitleStyle;
    @Nullable
    @Bindable
    protected LinkBlock mBlock;

    /**
     * The constructor takes the views in the order end icon, start icon, subtitle, title, and
     * assigns each final field exactly once.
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

    public abstract void setHandler(@Nullable LinkBlockSubtitleViewHolder Handler);

    @Nullable
    public LinkBlockSubtitleViewHolder getHandler() {
        return mHandler;
    }

    public abstract void setTitleStyle(@Nullable StyledText TitleStyle);

    @Nullable
    public StyledText getTitleStyle() {
        return mTitleStyle;
    }

    public abstract void setSubtitleStyle(@Nullable StyledText SubtitleStyle);

    @Nullable
    public StyledText getSubtitleStyle() {
        return mSubtitleStyle;
    }

    public abstract void setBlock(@Nullable LinkBlock Block);

    @Nullable
    public LinkBlock getBlock() {
        return mBlock;
    }

    @NonNull
    public static BlockLinkSubtitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlockLinkSubtitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BlockLinkSubtitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.block_link_subtitle, root, attachToRoot, component);
    }

    @NonNull
    public static BlockLinkSubtitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlockLinkSubtitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (BlockLinkSubtitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.block_link_subtitle, null, false, component);
    }

    public static BlockLinkSubtitleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlockLinkSubtitleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view already inflated from block_link_subtitle and casts the result to
        // this type.
        return (BlockLinkSubtitleBinding) bind(component, view, R.layout.block_link_subtitle);
    }
    @NonNull
    public final nl.nu.android.ui.view.ImageAnimationView endIcon;
    @NonNull
    public final nl.nu.android.ui.view.ImageAnimationView startIcon;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
}
