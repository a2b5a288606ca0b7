/*
 * Declares the binding contract for the slideshow_image_block layout. It exposes the root
 * AspectRatioImageView as a public field and three bindable properties (block, handler, title)
 * through getters. Abstract setters are left for the concrete class to implement. Static inflate
 * and bind methods create an instance, or attach one to an existing view, through the data binding
 * library, using the default binding component unless a deprecated overload supplies one.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class SlideshowImageBlockBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final nl.bririlio.android.core.ui.AspectRatioImageView imageView;
    @Bindable
    protected nl.bririlio.android.core.block.models.SlideshowImageBlock mBlock;
    @Bindable
    protected nl.bririlio.android.core.block.adapters.clicklistener.SlideShowImageClickListener mHandler;
    /**
     * A string that the concrete binding passes to the click handler together with the block; no
     * view displays it.
     */
    @Bindable
    protected String mTitle;

    /**
     * The concrete class passes 0 for _localFieldCount because it observes no objects.
     */
    protected SlideshowImageBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , nl.bririlio.android.core.ui.AspectRatioImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setBlock(@Nullable nl.bririlio.android.core.block.models.SlideshowImageBlock Block);
    @Nullable
    public nl.bririlio.android.core.block.models.SlideshowImageBlock getBlock() {
        return mBlock;
    }
    public abstract void setHandler(@Nullable nl.bririlio.android.core.block.adapters.clicklistener.SlideShowImageClickListener Handler);
    @Nullable
    public nl.bririlio.android.core.block.adapters.clicklistener.SlideShowImageClickListener getHandler() {
        return mHandler;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static nl.bririlio.android.core.block.databinding.SlideshowImageBlockBinding inflate(@NonNull android.view.LayoutInflater _inflater, @NonNull android.view.ViewGroup _root, boolean _attachToRoot) {
        // Delegates with the library's default binding component; the overload that takes a
        // component is deprecated.
        return inflate(_inflater, _root, _attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static nl.bririlio.android.core.block.databinding.SlideshowImageBlockBinding inflate(@NonNull android.view.LayoutInflater _inflater, @NonNull android.view.ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates the layout into _root, attaching it only when _attachToRoot is true, and casts
        // the returned binding to this type.
        return (nl.bririlio.android.core.block.databinding.SlideshowImageBlockBinding)androidx.databinding.ViewDataBinding.inflateInternal(_inflater, nl.bririlio.android.core.block.R.layout.slideshow_image_block, _root, _attachToRoot, _bindingComponent);
    }
    @NonNull
    public static nl.bririlio.android.core.block.databinding.SlideshowImageBlockBinding inflate(@NonNull android.view.LayoutInflater _inflater) {
        return inflate(_inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static nl.bririlio.android.core.block.databinding.SlideshowImageBlockBinding inflate(@NonNull android.view.LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the view is inflated detached and the caller must add it to a
        // container.
        return (nl.bririlio.android.core.block.databinding.SlideshowImageBlockBinding)androidx.databinding.ViewDataBinding.inflateInternal(_inflater, nl.bririlio.android.core.block.R.layout.slideshow_image_block, null, false, _bindingComponent);
    }
    public static nl.bririlio.android.core.block.databinding.SlideshowImageBlockBinding bind(@NonNull android.view.View _root) {
        return bind(_root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static nl.bririlio.android.core.block.databinding.SlideshowImageBlockBinding bind(@NonNull android.view.View _root, @Nullable Object _bindingComponent) {
        // Expects the root view of a slideshow_image_block layout and casts the binding found for
        // it.
        return (nl.bririlio.android.core.block.databinding.SlideshowImageBlockBinding)bind(_bindingComponent, _root, nl.bririlio.android.core.block.R.layout.slideshow_image_block);
    }
}
