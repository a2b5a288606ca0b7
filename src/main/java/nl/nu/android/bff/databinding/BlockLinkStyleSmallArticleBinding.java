/*
 * Declares the abstract binding for the small article link block layout. It has nine view fields
 * (label container, duration, image and image icon, text container, sponsor container, sponsor
 * image, sponsor text and title) and four bindable values: a partner logo string, a LinkBlock, a
 * click handler and a SmallArticleLinkFlavor. Static factories inflate
 * R.layout.block_link_style_small_article or bind an existing root view. Applying the values to
 * the views is left to the concrete subclass through the abstract setters.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.R;
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockSmallArticleViewHolder;
import nl.nu.android.ui.view.ImageAnimationView;
import nl.nu.android.ui.view.label.LabelViewContainer;
import nl.nu.performance.api.client.objects.LinkBlock;
import nl.nu.performance.api.client.unions.SmallArticleLinkFlavor;

public abstract class BlockLinkStyleSmallArticleBinding extends ViewDataBinding {
  @NonNull
  public final LabelViewContainer labelContainer;

  @NonNull
  public final TextView linkBlockSmallDuration;

  @NonNull
  public final ImageAnimationView linkBlockSmallImage;

  @NonNull
  public final ImageAnimationView linkBlockSmallImageIcon;

  @NonNull
  public final LinearLayout linkBlockSmallTextContainer;

  @NonNull
  public final LinearLayout sponsorContainer;

  @NonNull
  public final ImageAnimationView sponsorImage;

  @NonNull
  public final TextView sponsorText;

  @NonNull
  public final TextView title;

  /**
   * The bindable fields are protected so the subclass setters can write them; the getters read
   * them back unchanged.
   */
  @Bindable
  protected String mPartnerLogo;

  @Bindable
  protected LinkBlock mBlock;

  @Bindable
  protected LinkBlockSmallArticleViewHolder mHandler;

  @Bindable
  protected SmallArticleLinkFlavor mFlavor;

  /**
   * The subclass must pass the nine located views in exactly this parameter order; several
   * TextViews, LinearLayouts and ImageAnimationViews share types, so a swap would compile yet bind
   * the wrong view.
   */
  protected BlockLinkStyleSmallArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelViewContainer labelContainer, TextView linkBlockSmallDuration,
      ImageAnimationView linkBlockSmallImage, ImageAnimationView linkBlockSmallImageIcon,
      LinearLayout linkBlockSmallTextContainer, LinearLayout sponsorContainer,
      ImageAnimationView sponsorImage, TextView sponsorText, TextView title) {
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
   * Each abstract setter is implemented by the concrete subclass; the matching getter only returns
   * the stored field.
   */
  public abstract void setPartnerLogo(String partnerLogo);

  public String getPartnerLogo() {
    return mPartnerLogo;
  }

  public abstract void setBlock(LinkBlock block);

  public LinkBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(LinkBlockSmallArticleViewHolder handler);

  public LinkBlockSmallArticleViewHolder getHandler() {
    return mHandler;
  }

  public abstract void setFlavor(SmallArticleLinkFlavor flavor);

  public SmallArticleLinkFlavor getFlavor() {
    return mFlavor;
  }

  /**
   * Inflates with the default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static BlockLinkStyleSmallArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BlockLinkStyleSmallArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through; with attachToRoot false and a non-null root, the root
    // still supplies layout params while the view stays detached.
    return ViewDataBinding.<BlockLinkStyleSmallArticleBinding>inflateInternal(inflater, R.layout.block_link_style_small_article, root, attachToRoot, component);
  }

  @NonNull
  public static BlockLinkStyleSmallArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BlockLinkStyleSmallArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root gets no layout params from a container until it is added to
    // one.
    return ViewDataBinding.<BlockLinkStyleSmallArticleBinding>inflateInternal(inflater, R.layout.block_link_style_small_article, null, false, component);
  }

  public static BlockLinkStyleSmallArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BlockLinkStyleSmallArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an existing root of block_link_style_small_article and
    // casts it to this type.
    return (BlockLinkStyleSmallArticleBinding)bind(component, view, R.layout.block_link_style_small_article);
  }
}
