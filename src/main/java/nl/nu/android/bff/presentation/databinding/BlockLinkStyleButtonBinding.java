/*
 * Gives typed access to the button link layout, whose single view is a LabelViewContainer. No
 * bindable variables are declared, so code fills the container directly through the public field.
 * The inflate and bind overloads all resolve to the block_link_style_button layout; those without
 * a component use the default DataBindingComponent.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import nl.nu.android.ui.view.label.LabelViewContainer;

public abstract class BlockLinkStyleButtonBinding extends ViewDataBinding {

    /**
     * The only view in the layout, which callers populate themselves.
     */
    @NonNull
    public final LabelViewContainer labelViewContainer;

    /**
     * When attachToRoot is true the view is added to root; otherwise root only supplies layout
     * params.
     */
    public static BlockLinkStyleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlockLinkStyleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BlockLinkStyleButtonBinding>inflateInternal(inflater, R.layout.block_link_style_button, root, attachToRoot, component);
    }
    public static BlockLinkStyleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlockLinkStyleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<BlockLinkStyleButtonBinding>inflateInternal(inflater, R.layout.block_link_style_button, null, false, component);
    }
    public static BlockLinkStyleButtonBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlockLinkStyleButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from this layout.
        return (BlockLinkStyleButtonBinding)bind(component, view, R.layout.block_link_style_button);
    }
    /**
     * Receives the container from the subclass, which takes it from its bindings array.
     */
    protected BlockLinkStyleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, LabelViewContainer labelViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelViewContainer = labelViewContainer;
    }
}
