/*
 * Base type for the paired link layout. It holds two nested item bindings, first and second, plus
 * bindable handler and block variables. The getters return the stored fields, and the abstract
 * setters leave to the subclass how a change is applied. Static inflate and bind overloads build
 * or wrap a view from R.layout.block_pairedlink and cast the runtime's binding to this type.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import nl.nu.android.bff.presentation.views.blocks.viewholders.PairedLinkBlockViewHolder;
import nl.nu.performance.api.client.objects.PairedLinkBlock;

public abstract class BlockPairedlinkBinding extends ViewDataBinding {
    /**
     * Both variables are null until the subclass setter stores a value.
     */
    @Bindable
    protected PairedLinkBlockViewHolder mHandler;
    @Bindable
    protected PairedLinkBlock mBlock;
    /**
     * Nested bindings for the two item views, set once in the constructor and marked non-null.
     */
    @NonNull
    public final BlockPairedlinkItemBinding first;
    @NonNull
    public final BlockPairedlinkItemBinding second;

    protected BlockPairedlinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BlockPairedlinkItemBinding first
        , BlockPairedlinkItemBinding second
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.second = second;
    }
    public abstract void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.PairedLinkBlockViewHolder Handler);
    @Nullable
    public nl.nu.android.bff.presentation.views.blocks.viewholders.PairedLinkBlockViewHolder getHandler() {
        return mHandler;
    }
    public abstract void setBlock(@Nullable nl.nu.performance.api.client.objects.PairedLinkBlock Block);
    @Nullable
    public nl.nu.performance.api.client.objects.PairedLinkBlock getBlock() {
        return mBlock;
    }

    @NonNull
    public static BlockPairedlinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true the tree is added to root;
        // with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockPairedlinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (BlockPairedlinkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.block_pairedlink, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BlockPairedlinkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so no container layout parameters apply.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockPairedlinkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (BlockPairedlinkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.block_pairedlink, null, false, bindingComponent);
    }
    @NonNull
    public static BlockPairedlinkBinding bind(@NonNull android.view.View view) {
        // The view is expected to be the root of a tree inflated from block_pairedlink.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockPairedlinkBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (BlockPairedlinkBinding)bind(bindingComponent, view, R.layout.block_pairedlink);
    }
}
