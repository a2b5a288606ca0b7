/*
 * Declares the typed binding for the block_link_style_small_article layout. It holds nine view
 * fields for the label, duration, article image and icon, text container, sponsor container, image
 * and text, and title, plus four bindable inputs: a LinkBlock, a partner logo string, a
 * SmallArticleLinkFlavor and a LinkBlockSmallArticleViewHolder handler. The constructor only
 * stores the views it is given, while a subclass supplies them and implements the abstract
 * setters. The static inflate and bind methods create or attach to that layout and cast the result
 * to this type.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BlockLinkStyleSmallArticleBinding extends ViewDataBinding {
    @NonNull
    public final nl.nu.android.ui.view.label.LabelViewContainer labelContainer;
    @NonNull
    public final android.widget.TextView linkBlockSmallDuration;
    @NonNull
    public final nl.nu.android.ui.view.ImageAnimationView linkBlockSmallImage;
    @NonNull
    public final nl.nu.android.ui.view.ImageAnimationView linkBlockSmallImageIcon;
    @NonNull
    public final android.widget.LinearLayout linkBlockSmallTextContainer;
    @NonNull
    public final android.widget.LinearLayout sponsorContainer;
    @NonNull
    public final nl.nu.android.ui.view.ImageAnimationView sponsorImage;
    @NonNull
    public final android.widget.TextView sponsorText;
    @NonNull
    public final android.widget.TextView title;
    /**
     * These four protected fields back the getters below and change only through the subclass's
     * setters, so a getter read before its setter runs returns null.
     */
    @Bindable
    protected nl.nu.performance.api.client.objects.LinkBlock mBlock;
    @Bindable
    protected String mPartnerLogo;
    @Bindable
    protected nl.nu.performance.api.client.unions.SmallArticleLinkFlavor mFlavor;
    @Bindable
    protected nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder mHandler;

    /**
     * The subclass passes the views found in the inflated layout in parameter order;
     * _localFieldCount tells the base class how many observable fields it will track.
     */
    protected BlockLinkStyleSmallArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , nl.nu.android.ui.view.label.LabelViewContainer labelContainer
        , android.widget.TextView linkBlockSmallDuration
        , nl.nu.android.ui.view.ImageAnimationView linkBlockSmallImage
        , nl.nu.android.ui.view.ImageAnimationView linkBlockSmallImageIcon
        , android.widget.LinearLayout linkBlockSmallTextContainer
        , android.widget.LinearLayout sponsorContainer
        , nl.nu.android.ui.view.ImageAnimationView sponsorImage
        , android.widget.TextView sponsorText
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelContainer = labelContainer;
        this.linkBlockSmallDuration = linkBlockSmallDuration;
        this.linkBlockSmallImage = linkBlockSmallImage;
        this.linkBlockSmallImageIcon = linkBlockSmallImageIcon;
        this.linkBlockSmallTextContainer = linkBlockSmallTextContainer;
        this.sponsorContainer = sponsorContainer;
        this.sponsorImage = sponsorImage;
        this.sponsorText = sponsorText;
        this.title = title;
    }
    /**
     * Each abstract setter must record its value and mark it dirty for the next binding pass; the
     * paired getter just returns the stored field.
     */
    public abstract void setBlock(@Nullable nl.nu.performance.api.client.objects.LinkBlock Block);
    @Nullable
    public nl.nu.performance.api.client.objects.LinkBlock getBlock() {
        return mBlock;
    }
    public abstract void setPartnerLogo(@Nullable String PartnerLogo);
    @Nullable
    public String getPartnerLogo() {
        return mPartnerLogo;
    }
    public abstract void setFlavor(@Nullable nl.nu.performance.api.client.unions.SmallArticleLinkFlavor Flavor);
    @Nullable
    public nl.nu.performance.api.client.unions.SmallArticleLinkFlavor getFlavor() {
        return mFlavor;
    }
    public abstract void setHandler(@Nullable nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder Handler);
    @Nullable
    public nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder getHandler() {
        return mHandler;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated layout is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static BlockLinkStyleSmallArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockLinkStyleSmallArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BlockLinkStyleSmallArticleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.block_link_style_small_article, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BlockLinkStyleSmallArticleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockLinkStyleSmallArticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the returned root view must be added by
        // the caller.
        return (BlockLinkStyleSmallArticleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.block_link_style_small_article, null, false, bindingComponent);
    }
    @NonNull
    public static BlockLinkStyleSmallArticleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BlockLinkStyleSmallArticleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of a block_link_style_small_article layout; the binding
        // the library finds or creates for it is cast to this type.
        return (BlockLinkStyleSmallArticleBinding)bind(bindingComponent, view, nl.nu.android.bff.presentation.R.layout.block_link_style_small_article);
    }
}
