package nl.bririlio.android.core.section.databinding;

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
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.section.R;
import nl.bririlio.android.core.ui.AspectRatioImageView;

/**
 * Binding for article_item_large_block. The subclass implements setBlock and setHandler, and each
 * must also flag a rebind so the views pick up the new value.
 */
public abstract class ArticleItemLargeBlockBinding extends ViewDataBinding {
    @Bindable
    protected SimpleContentItemViewModel mBlock;
    @Bindable
    protected BlockClickInterface mHandler;

    public final TextView rowArticleItemLabel;
    public final AspectRatioImageView rowArticleItemThumbnail;
    public final TextView rowArticleItemTitle;
    public final ImageView rowVideoIconOverlay;

    /**
     * The four views are the layout's views that carry ids. _localFieldCount is the number of
     * observable fields the subclass tracks, which is zero for the shown implementation.
     */
    protected ArticleItemLargeBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rowArticleItemLabel, AspectRatioImageView rowArticleItemThumbnail, TextView rowArticleItemTitle, ImageView rowVideoIconOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowArticleItemLabel = rowArticleItemLabel;
        this.rowArticleItemThumbnail = rowArticleItemThumbnail;
        this.rowArticleItemTitle = rowArticleItemTitle;
        this.rowVideoIconOverlay = rowVideoIconOverlay;
    }

    public abstract void setBlock(@Nullable SimpleContentItemViewModel block);

    /**
     * Returns the last value given to setBlock, or null if none was set.
     */
    public SimpleContentItemViewModel getBlock() {
        return mBlock;
    }

    public abstract void setHandler(@Nullable BlockClickInterface handler);

    public BlockClickInterface getHandler() {
        return mHandler;
    }

    @NonNull
    public static ArticleItemLargeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors in case
     * DataBinding does not run successfully. This is usually a temporary state.
     * If a custom DataBindingComponent is used, it must extend the interface
     * DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ArticleItemLargeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ArticleItemLargeBlockBinding>inflateInternal(
                inflater,
                R.layout.article_item_large_block,
                root,
                attachToRoot,
                bindingComponent
        );
    }
    /**
     * Inflates with no parent. Layout params of the root element are not applied until the view is
     * added to a parent.
     */
    @NonNull
    public static ArticleItemLargeBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors in case
     * DataBinding does not run successfully. This is usually a temporary state.
     * If a custom DataBindingComponent is used, it must extend the interface
     * DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ArticleItemLargeBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ArticleItemLargeBlockBinding>inflateInternal(
                inflater,
                R.layout.article_item_large_block,
                null,
                false,
                bindingComponent
        );
    }
    /**
     * The view must have been inflated from article_item_large_block, or the cast below fails.
     */
    public static ArticleItemLargeBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArticleItemLargeBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ArticleItemLargeBlockBinding) bind(bindingComponent, view, R.layout.article_item_large_block);
    }
}
