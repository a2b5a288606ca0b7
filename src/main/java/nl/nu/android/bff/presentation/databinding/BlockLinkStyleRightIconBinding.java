/*
 * Declares the typed binding for the block_link_style_right_icon layout, exposing its start icon,
 * end icon and title views and a single bindable StyledText title style whose abstract setter a
 * subclass implements. The static inflate and bind methods inflate or attach to that layout and
 * cast the library's result to this type. The overloads that take no component pass
 * DataBindingUtil's default component, and those that take one are deprecated.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BlockLinkStyleRightIconBinding extends ViewDataBinding {
    @NonNull
    public final nl.nu.android.ui.view.ImageAnimationView endIcon;
    @NonNull
    public final nl.nu.android.ui.view.ImageAnimationView startIcon;
    @NonNull
    public final android.widget.TextView title;
    /**
     * The only bindable input; the two icon views have no bound value in this binding.
     */
    @Bindable
    protected nl.nu.performance.api.client.objects.StyledText mTitleStyle;

    protected BlockLinkStyleRightIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , nl.nu.android.ui.view.ImageAnimationView endIcon
        , nl.nu.android.ui.view.ImageAnimationView startIcon
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endIcon = endIcon;
        this.startIcon = startIcon;
        this.title = title;
    }
    /**
     * Implementations store the value and schedule a rebind; getTitleStyle only returns the stored
     * field.
     */
    public abstract void setTitleStyle(@Nullable nl.nu.performance.api.client.objects.StyledText TitleStyle);
    @Nullable
    public nl.nu.performance.api.client.objects.StyledText getTitleStyle() {
        return mTitleStyle;
    }

    @NonNull
    public static BlockLinkStyleRightIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockLinkStyleRightIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when true the inflated layout is added to root,
        // otherwise root only supplies layout parameters.
        return (BlockLinkStyleRightIconBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.block_link_style_right_icon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BlockLinkStyleRightIconBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockLinkStyleRightIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return (BlockLinkStyleRightIconBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.block_link_style_right_icon, null, false, bindingComponent);
    }
    @NonNull
    public static BlockLinkStyleRightIconBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockLinkStyleRightIconBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (BlockLinkStyleRightIconBinding)bind(bindingComponent, view, nl.nu.android.bff.presentation.R.layout.block_link_style_right_icon);
    }
}
