/*
 * Declares the typed binding for the block_link_style_more layout: it holds the single title
 * TextView and three bindable inputs (a chevron colour, a LinkBlock and a LinkBlockMoreViewHolder
 * handler), whose abstract setters a subclass implements to record and apply changes. The static
 * inflate and bind methods inflate that layout or attach to an existing view and cast the
 * library's result to this type; the overloads without a component pass DataBindingUtil's default
 * component.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BlockLinkStyleMoreBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView blockLinkMoreTitle;
    /**
     * Read by getChevronColor; it holds 0 until setChevronColor runs.
     */
    @Bindable
    protected int mChevronColor;
    @Bindable
    protected nl.nu.performance.api.client.objects.LinkBlock mBlock;
    @Bindable
    protected nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder mHandler;

    protected BlockLinkStyleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView blockLinkMoreTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockLinkMoreTitle = blockLinkMoreTitle;
    }
    /**
     * Implementations must store the value and mark it dirty so the next binding pass applies it;
     * the getters below only return the stored field.
     */
    public abstract void setChevronColor(int ChevronColor);
    public int getChevronColor() {
        return mChevronColor;
    }
    public abstract void setBlock(@Nullable nl.nu.performance.api.client.objects.LinkBlock Block);
    @Nullable
    public nl.nu.performance.api.client.objects.LinkBlock getBlock() {
        return mBlock;
    }
    public abstract void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder Handler);
    @Nullable
    public nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockMoreViewHolder getHandler() {
        return mHandler;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated layout is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static BlockLinkStyleMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockLinkStyleMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BlockLinkStyleMoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.block_link_style_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BlockLinkStyleMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockLinkStyleMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return (BlockLinkStyleMoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.block_link_style_more, null, false, bindingComponent);
    }
    @NonNull
    public static BlockLinkStyleMoreBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockLinkStyleMoreBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of a block_link_style_more layout; the binding the
        // library finds or creates for it is cast to this type.
        return (BlockLinkStyleMoreBinding)bind(bindingComponent, view, nl.nu.android.bff.presentation.R.layout.block_link_style_more);
    }
}
