/*
 * Gives typed access to the default image block layout, whose only view is an ImageAnimationView,
 * and holds two bindable values, a click wrapper and an image block. Every inflate and bind
 * overload resolves to the block_image_style_default layout; overloads without a component pass
 * the default DataBindingComponent. A subclass supplies the view through the constructor and
 * implements the setters, whose stored values the getters return.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import nl.nu.android.ui.view.ClickWrapper;
import nl.nu.android.ui.view.ImageAnimationView;
import nl.nu.performance.api.client.objects.ImageBlock;

public abstract class BlockImageStyleDefaultBinding extends ViewDataBinding {

    /**
     * The image view is the layout's single bound view.
     */
    @NonNull
    public final ImageAnimationView imageView;

    /**
     * Installed as the image's click listener by the subclass, so ClickWrapper must be usable as a
     * View.OnClickListener.
     */
    @Bindable
    protected ClickWrapper mClickWrapper;

    /**
     * The block's id becomes the image's transition name.
     */
    @Bindable
    protected ImageBlock mBlock;

    /**
     * Adds the inflated view to root only when attachToRoot is true.
     */
    public static BlockImageStyleDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlockImageStyleDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BlockImageStyleDefaultBinding>inflateInternal(inflater, R.layout.block_image_style_default, root, attachToRoot, component);
    }
    public static BlockImageStyleDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlockImageStyleDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is returned detached.
        return ViewDataBinding.<BlockImageStyleDefaultBinding>inflateInternal(inflater, R.layout.block_image_style_default, null, false, component);
    }
    public static BlockImageStyleDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlockImageStyleDefaultBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for an already inflated view of this layout.
        return (BlockImageStyleDefaultBinding)bind(component, view, R.layout.block_image_style_default);
    }
    /**
     * Zero local fields are passed by the subclass, since nothing is observed.
     */
    protected BlockImageStyleDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageAnimationView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    /**
     * Implementations store the value, set a dirty bit and request a rebind.
     */
    public abstract void setClickWrapper(@Nullable ClickWrapper clickWrapper);
    public abstract void setBlock(@Nullable ImageBlock block);
    @Nullable
    public ClickWrapper getClickWrapper() {
        return mClickWrapper;
    }
    @Nullable
    public ImageBlock getBlock() {
        return mBlock;
    }
}
