/*
 * Abstract data-binding class for the title_block layout, exposing its logo image, subtitle and
 * title views. It also holds two bindable variables: a TitleBlock and a BlockClickInterface
 * handler. The constructor receives the three views already located by the subclass from its
 * mapped bindings array. The static inflate and bind overloads all resolve to
 * R.layout.title_block, filling in the default binding component when none is passed, and
 * subclasses implement both setters.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.TitleBlock;

public abstract class TitleBlockBinding extends ViewDataBinding {
    /**
     * Public final view fields are assigned once in the constructor, so callers can reach the
     * views directly after inflation.
     */
    @NonNull
    public final ImageView blockSectionMediaPartnerLogoHolder;

    @NonNull
    public final TextView blockSectionSubtitle;

    @NonNull
    public final TextView blockSectionTitle;

    /**
     * Null until setBlock runs; the subclasses fill the title, subtitle and logo views from it.
     */
    @Bindable
    protected TitleBlock mBlock;

    /**
     * Stored for the layout; in the shown subclasses setting it requests no rebind.
     */
    @Bindable
    protected BlockClickInterface mHandler;

    /**
     * The argument order is logo, subtitle, title; the subclasses take these from different
     * indices of their bindings arrays.
     */
    protected TitleBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView blockSectionMediaPartnerLogoHolder, TextView blockSectionSubtitle,
            TextView blockSectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockSectionMediaPartnerLogoHolder = blockSectionMediaPartnerLogoHolder;
        this.blockSectionSubtitle = blockSectionSubtitle;
        this.blockSectionTitle = blockSectionTitle;
    }

    public abstract void setBlock(@Nullable TitleBlock block);

    @Nullable
    public TitleBlock getBlock() {
        return mBlock;
    }

    /**
     * The shown subclasses only store the handler, so no view is updated when it changes.
     */
    public abstract void setHandler(@Nullable BlockClickInterface handler);

    @Nullable
    public BlockClickInterface getHandler() {
        return mHandler;
    }

    @NonNull
    public static TitleBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes attachToRoot through, so with false the caller adds the root itself.
        return ViewDataBinding.<TitleBlockBinding>inflateInternal(inflater, R.layout.title_block, root, attachToRoot, component);
    }

    @NonNull
    public static TitleBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TitleBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TitleBlockBinding>inflateInternal(inflater, R.layout.title_block, null, false, component);
    }

    @NonNull
    public static TitleBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleBlockBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view's binding to be a TitleBlockBinding, as it is for the
        // title_block layout.
        return (TitleBlockBinding)bind(component, view, R.layout.title_block);
    }
}
