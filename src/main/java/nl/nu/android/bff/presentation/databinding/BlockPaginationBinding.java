/*
 * Base type for the pagination layout, which declares no bindable variables and exposes no view
 * fields. Its static inflate overloads build the view tree from R.layout.block_pagination, with or
 * without a parent, and bind wraps a view already inflated from it. Each returns the runtime's
 * binding instance for that layout, cast to this type. The overloads without a component argument
 * use the default binding component from DataBindingUtil.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;

public abstract class BlockPaginationBinding extends ViewDataBinding {

    protected BlockPaginationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BlockPaginationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockPaginationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (BlockPaginationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.block_pagination, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BlockPaginationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockPaginationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // A null parent means no container layout parameters are applied.
        return (BlockPaginationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.block_pagination, null, false, bindingComponent);
    }
    @NonNull
    public static BlockPaginationBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockPaginationBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (BlockPaginationBinding)bind(bindingComponent, view, R.layout.block_pagination);
    }
}
