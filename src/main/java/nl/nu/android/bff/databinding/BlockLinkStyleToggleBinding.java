/*
 * Declares the binding type for the toggle-styled link layout: the five views of that layout plus
 * two bindable styled-text variables, the title and subtitle styles. The generated subclass
 * implements the setters and turns style changes into view updates, while the getters here only
 * return the stored fields. The static inflate and bind methods create or attach an instance for
 * the block_link_style_toggle layout. The variants without a component argument use the default
 * binding component.
 */
package nl.nu.android.bff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.R;

/**
 * The style fields are protected so the subclass's setters can write them directly.
 */
public abstract class BlockLinkStyleToggleBinding extends ViewDataBinding {@Nullable
    @Bindable
    protected nl.nu.performance.api.client.objects.StyledText mTitleStyle;
    @Nullable
    @Bindable
    protected nl.nu.performance.api.client.objects.StyledText mSubtitleStyle;

    /**
     * Stores each view reference once. The view fields are final, annotated non-null, and declared
     * at the end of the class.
     */
    protected BlockLinkStyleToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout container
            , nl.nu.android.ui.view.ImageAnimationView icon
            , android.widget.TextView subtitle
            , android.widget.TextView title
            , androidx.appcompat.widget.SwitchCompat toggle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
        this.toggle = toggle;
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

    @NonNull
    public static BlockLinkStyleToggleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlockLinkStyleToggleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BlockLinkStyleToggleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.block_link_style_toggle, root, attachToRoot, component);
    }

    @NonNull
    public static BlockLinkStyleToggleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlockLinkStyleToggleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (BlockLinkStyleToggleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.block_link_style_toggle, null, false, component);
    }

    public static BlockLinkStyleToggleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlockLinkStyleToggleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view already inflated from block_link_style_toggle rather than inflating a
        // new one.
        return (BlockLinkStyleToggleBinding) bind(component, view, R.layout.block_link_style_toggle);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final nl.nu.android.ui.view.ImageAnimationView icon;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat toggle;
}
