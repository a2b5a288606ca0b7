/*
 * Gives typed access to the large article link layout: an outer container, a label container, a
 * duration text, the main image, an icon image, a title and its container. It also holds three
 * bindable values, a handler, a flavor and a link block. The inflate and bind overloads all
 * resolve to the block_link_style_large_article layout and use the default DataBindingComponent
 * when none is given. A subclass supplies the views through the constructor and implements the
 * setters; the getters return whatever those setters last stored.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockLargeArticleViewHolder;
import nl.nu.android.ui.view.ImageAnimationView;
import nl.nu.android.ui.view.label.LabelViewContainer;
import nl.nu.performance.api.client.objects.LinkBlock;
import nl.nu.performance.api.client.unions.LargeArticleLinkFlavor;

public abstract class BlockLinkStyleLargeArticleBinding extends ViewDataBinding {

    /**
     * The constraint container that holds the block's views.
     */
    @NonNull
    public final ConstraintLayout blockLinkLargeContainer;

    /**
     * Holds the block's labels.
     */
    @NonNull
    public final LabelViewContainer labelContainer;

    /**
     * Text view for the link's duration.
     */
    @NonNull
    public final TextView linkBlockLargeDuration;

    /**
     * The main image of the link block.
     */
    @NonNull
    public final ImageAnimationView linkBlockLargeImage;

    /**
     * A second image, drawn as an icon.
     */
    @NonNull
    public final ImageAnimationView linkBlockLargeImageIcon;

    @NonNull
    public final TextView title;

    /**
     * Linear container that wraps the title.
     */
    @NonNull
    public final LinearLayout titleContainer;

    /**
     * Handler value passed through setHandler; null until one is set.
     */
    @Bindable
    protected LinkBlockLargeArticleViewHolder mHandler;

    /**
     * Flavor value passed through setFlavor.
     */
    @Bindable
    protected LargeArticleLinkFlavor mFlavor;

    /**
     * The link block itself, passed through setBlock.
     */
    @Bindable
    protected LinkBlock mBlock;

    /**
     * Overload using the default component; attaches to root only when attachToRoot is true.
     */
    public static BlockLinkStyleLargeArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlockLinkStyleLargeArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation paths resolve to the same layout id.
        return ViewDataBinding.<BlockLinkStyleLargeArticleBinding>inflateInternal(inflater, R.layout.block_link_style_large_article, root, attachToRoot, component);
    }
    public static BlockLinkStyleLargeArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlockLinkStyleLargeArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<BlockLinkStyleLargeArticleBinding>inflateInternal(inflater, R.layout.block_link_style_large_article, null, false, component);
    }
    public static BlockLinkStyleLargeArticleBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BlockLinkStyleLargeArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view to this type.
        return (BlockLinkStyleLargeArticleBinding)bind(component, view, R.layout.block_link_style_large_article);
    }
    /**
     * The subclass passes the seven views in this parameter order; _localFieldCount counts
     * observed fields.
     */
    protected BlockLinkStyleLargeArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout blockLinkLargeContainer, LabelViewContainer labelContainer, TextView linkBlockLargeDuration, ImageAnimationView linkBlockLargeImage, ImageAnimationView linkBlockLargeImageIcon, TextView title, LinearLayout titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockLinkLargeContainer = blockLinkLargeContainer;
        this.labelContainer = labelContainer;
        this.linkBlockLargeDuration = linkBlockLargeDuration;
        this.linkBlockLargeImage = linkBlockLargeImage;
        this.linkBlockLargeImageIcon = linkBlockLargeImageIcon;
        this.title = title;
        this.titleContainer = titleContainer;
    }
    /**
     * Implementations are expected to store the value and request a rebind.
     */
    public abstract void setHandler(@Nullable LinkBlockLargeArticleViewHolder handler);
    public abstract void setFlavor(@Nullable LargeArticleLinkFlavor flavor);
    public abstract void setBlock(@Nullable LinkBlock block);
    /**
     * Returns the last handler set, or null.
     */
    @Nullable
    public LinkBlockLargeArticleViewHolder getHandler() {
        return mHandler;
    }
    @Nullable
    public LargeArticleLinkFlavor getFlavor() {
        return mFlavor;
    }
    /**
     * Returns the last block set, or null.
     */
    @Nullable
    public LinkBlock getBlock() {
        return mBlock;
    }
}
