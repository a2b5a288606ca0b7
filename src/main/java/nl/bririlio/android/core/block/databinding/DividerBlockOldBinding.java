/*
 * Abstract data-binding class for the divider_block_old layout, holding one bindable DividerBlock.
 * The static inflate overloads all end in inflateInternal with that layout, and the bind overloads
 * attach to a view that is already inflated. Overloads without a component pass the default
 * binding component, and a concrete subclass supplies setBlock and the rebinding.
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
import nl.bririlio.android.core.block.models.DividerBlock;

public abstract class DividerBlockOldBinding extends ViewDataBinding {
    /**
     * Set only through setBlock in the subclass, which also schedules the rebind; getBlock just
     * returns it and is null until a block is set.
     */
    @Bindable
    protected DividerBlock mBlock;

    protected DividerBlockOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBlock(@Nullable DividerBlock block);

    @Nullable
    public DividerBlock getBlock() {
        return mBlock;
    }

    @NonNull
    public static DividerBlockOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DividerBlockOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only supplies layout parameters and the caller must add
        // the returned view itself.
        return ViewDataBinding.<DividerBlockOldBinding>inflateInternal(inflater, R.layout.divider_block_old, root, attachToRoot, component);
    }

    @NonNull
    public static DividerBlockOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DividerBlockOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // parameters from a container.
        return ViewDataBinding.<DividerBlockOldBinding>inflateInternal(inflater, R.layout.divider_block_old, null, false, component);
    }

    @NonNull
    public static DividerBlockOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DividerBlockOldBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the divider_block_old layout on this view, so the
        // view must come from that layout for the cast to hold.
        return (DividerBlockOldBinding)bind(component, view, R.layout.divider_block_old);
    }
}
