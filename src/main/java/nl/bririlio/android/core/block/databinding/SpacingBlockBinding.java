/*
 * Abstract data-binding class for the spacing_block layout, with a single bindable SpacingBlock
 * variable. Every static factory resolves to inflateInternal or bind with R.layout.spacing_block.
 * The shorter overloads fill in the default binding component, and the concrete subclass
 * implements setBlock and the rebinding.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.SpacingBlock;

public abstract class SpacingBlockBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setBlock, which also marks it dirty; getBlock returns it as is,
     * and it is null until a block is set.
     */
    @Bindable
    protected SpacingBlock mBlock;

    protected SpacingBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * In the shown subclass this also marks the binding dirty and requests a rebind, so the height
     * is applied again.
     */
    public abstract void setBlock(@Nullable SpacingBlock block);

    @Nullable
    public SpacingBlock getBlock() {
        return mBlock;
    }

    @NonNull
    public static SpacingBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpacingBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only supplies layout parameters; with true the inflated
        // view is added to it.
        return ViewDataBinding.<SpacingBlockBinding>inflateInternal(inflater, R.layout.spacing_block, root, attachToRoot, component);
    }

    @NonNull
    public static SpacingBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpacingBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root carries no layout parameters derived from a
        // parent.
        return ViewDataBinding.<SpacingBlockBinding>inflateInternal(inflater, R.layout.spacing_block, null, false, component);
    }

    @NonNull
    public static SpacingBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SpacingBlockBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or created for the view, so the view must come from
        // spacing_block.
        return (SpacingBlockBinding)bind(component, view, R.layout.spacing_block);
    }
}
