/*
 * Gives typed access to the views of the image article header layout and holds its three bindable
 * values: a click handler, a flavor and an image block. The static inflate and bind methods all
 * resolve to the block_image_flavor_article_header layout, and the overloads without a component
 * use the default DataBindingComponent. A subclass supplies the views through the constructor and
 * implements the setters. Those setters store the values that the getters below return.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import nl.nu.android.bff.presentation.views.blocks.viewholders.ImageBlockArticleHeaderViewHolder;
import nl.nu.android.ui.view.ImageAnimationView;
import nl.nu.performance.api.client.objects.ImageBlock;
import nl.nu.performance.api.client.unions.ArticleHeadImageFlavor;

public abstract class BlockImageFlavorArticleHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageAnimationView imageView;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView title;

    /**
     * Unlike the other views this field is marked Nullable, so callers must check it before use.
     */
    @Nullable
    public final View articleTopRoundedHeader;

    /**
     * Receives the header's click; the subclass calls its onClick when the root is tapped and the
     * handler is non-null.
     */
    @Bindable
    protected ImageBlockArticleHeaderViewHolder mHandler;

    /**
     * Source of the label and title text shown in the header.
     */
    @Bindable
    protected ArticleHeadImageFlavor mFlavor;

    /**
     * Its id is used as the image's transition name.
     */
    @Bindable
    protected ImageBlock mBlock;

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true the inflated layout is
     * added to root.
     */
    public static BlockImageFlavorArticleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlockImageFlavorArticleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation always targets this one layout id, whichever overload is called.
        return ViewDataBinding.<BlockImageFlavorArticleHeaderBinding>inflateInternal(inflater, R.layout.block_image_flavor_article_header, root, attachToRoot, component);
    }
    public static BlockImageFlavorArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlockImageFlavorArticleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent for layout params.
        return ViewDataBinding.<BlockImageFlavorArticleHeaderBinding>inflateInternal(inflater, R.layout.block_image_flavor_article_header, null, false, component);
    }
    public static BlockImageFlavorArticleHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlockImageFlavorArticleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (BlockImageFlavorArticleHeaderBinding)bind(component, view, R.layout.block_image_flavor_article_header);
    }
    /**
     * Receives the views in the order the subclass extracts them from its bindings array;
     * _localFieldCount is the number of observed fields, zero in the subclass.
     */
    protected BlockImageFlavorArticleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View articleTopRoundedHeader, ImageAnimationView imageView, TextView label, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.articleTopRoundedHeader = articleTopRoundedHeader;
        this.imageView = imageView;
        this.label = label;
        this.title = title;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setHandler(@Nullable ImageBlockArticleHeaderViewHolder handler);
    public abstract void setFlavor(@Nullable ArticleHeadImageFlavor flavor);
    public abstract void setBlock(@Nullable ImageBlock block);
    /**
     * Returns the last handler set, or null if none has been set.
     */
    @Nullable
    public ImageBlockArticleHeaderViewHolder getHandler() {
        return mHandler;
    }
    @Nullable
    public ArticleHeadImageFlavor getFlavor() {
        return mFlavor;
    }
    @Nullable
    public ImageBlock getBlock() {
        return mBlock;
    }
}
