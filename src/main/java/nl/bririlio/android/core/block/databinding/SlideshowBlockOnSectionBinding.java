/*
 * Declares the binding contract for the slideshow_block_on_section layout. It exposes the recycler
 * view and the included title binding as public final fields. Five bindable properties are held in
 * protected fields with getters, and abstract setters are left for the concrete binding, which
 * marks the property dirty and schedules a rebind. Static inflate and bind methods go through the
 * data binding library to turn a LayoutInflater or an existing view into an instance of this type,
 * so callers never name the concrete class.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class SlideshowBlockOnSectionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final nl.bririlio.android.core.ui.StatefulRecyclerView recyclerview;
    @NonNull
    public final nl.bririlio.android.core.block.databinding.TitleBlockBinding slideshowTitle;
    @Bindable
    protected nl.bririlio.android.core.block.models.SlideshowBlock mBlock;
    @Bindable
    protected nl.bririlio.android.core.block.adapters.clicklistener.SlideShowClickListener mHandler;
    /**
     * Zero-based index of the slide shown; the concrete binding displays it as position + 1.
     */
    @Bindable
    protected int mPosition;
    /**
     * Source of the slide list, used for the count, and of the slideshow title passed on clicks;
     * each nested value is null-checked before use.
     */
    @Bindable
    protected nl.bririlio.android.core.block.api2.model.slideshow.SlideShowResponse mResponse;
    @Bindable
    protected nl.bririlio.android.core.block.models.TitleBlock mTitle;

    /**
     * _localFieldCount tells the base class how many observed objects this binding tracks; the
     * concrete class passes 1, for the included title binding.
     */
    protected SlideshowBlockOnSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , nl.bririlio.android.core.ui.StatefulRecyclerView recyclerview
        , nl.bririlio.android.core.block.databinding.TitleBlockBinding slideshowTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.slideshowTitle = slideshowTitle;
    }
    public abstract void setBlock(@Nullable nl.bririlio.android.core.block.models.SlideshowBlock Block);
    @Nullable
    public nl.bririlio.android.core.block.models.SlideshowBlock getBlock() {
        return mBlock;
    }
    public abstract void setHandler(@Nullable nl.bririlio.android.core.block.adapters.clicklistener.SlideShowClickListener Handler);
    @Nullable
    public nl.bririlio.android.core.block.adapters.clicklistener.SlideShowClickListener getHandler() {
        return mHandler;
    }
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
    public abstract void setResponse(@Nullable nl.bririlio.android.core.block.api2.model.slideshow.SlideShowResponse Response);
    @Nullable
    public nl.bririlio.android.core.block.api2.model.slideshow.SlideShowResponse getResponse() {
        return mResponse;
    }
    public abstract void setTitle(@Nullable nl.bririlio.android.core.block.models.TitleBlock Title);
    @Nullable
    public nl.bririlio.android.core.block.models.TitleBlock getTitle() {
        return mTitle;
    }
    @NonNull
    public static nl.bririlio.android.core.block.databinding.SlideshowBlockOnSectionBinding inflate(@NonNull android.view.LayoutInflater _inflater, @NonNull android.view.ViewGroup _root, boolean _attachToRoot) {
        // Uses the library's default binding component; this is the overload to call, since the
        // form taking a component is deprecated.
        return inflate(_inflater, _root, _attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static nl.bririlio.android.core.block.databinding.SlideshowBlockOnSectionBinding inflate(@NonNull android.view.LayoutInflater _inflater, @NonNull android.view.ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates the layout into _root, attaching it only when _attachToRoot is
        // true, and returns the binding created for the new views.
        return (nl.bririlio.android.core.block.databinding.SlideshowBlockOnSectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(_inflater, nl.bririlio.android.core.block.R.layout.slideshow_block_on_section, _root, _attachToRoot, _bindingComponent);
    }
    @NonNull
    public static nl.bririlio.android.core.block.databinding.SlideshowBlockOnSectionBinding inflate(@NonNull android.view.LayoutInflater _inflater) {
        return inflate(_inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static nl.bririlio.android.core.block.databinding.SlideshowBlockOnSectionBinding inflate(@NonNull android.view.LayoutInflater _inflater, @Nullable Object _bindingComponent) {
        // No parent is passed, so the view is inflated detached and the caller must add it to a
        // container.
        return (nl.bririlio.android.core.block.databinding.SlideshowBlockOnSectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(_inflater, nl.bririlio.android.core.block.R.layout.slideshow_block_on_section, null, false, _bindingComponent);
    }
    public static nl.bririlio.android.core.block.databinding.SlideshowBlockOnSectionBinding bind(@NonNull android.view.View _root) {
        return bind(_root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static nl.bririlio.android.core.block.databinding.SlideshowBlockOnSectionBinding bind(@NonNull android.view.View _root, @Nullable Object _bindingComponent) {
        // Expects the root view of a slideshow_block_on_section layout and casts the binding found
        // for it to this type.
        return (nl.bririlio.android.core.block.databinding.SlideshowBlockOnSectionBinding)bind(_bindingComponent, _root, nl.bririlio.android.core.block.R.layout.slideshow_block_on_section);
    }
}
