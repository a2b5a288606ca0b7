/*
 * Declares the typed binding for the small link block layout. It exposes the layout's text, image
 * and container views as final fields. It also keeps six bindable variables (block, icon, image,
 * target type, partner logo, handler), whose setters are abstract and left to a subclass. Static
 * inflate and bind methods create an instance for block_link_style_small, either by inflating new
 * views or by wrapping an already inflated view, and every one of them hands the work to
 * ViewDataBinding. Callers set the variables after creation, and the subclass turns those values
 * into view updates.
 */
package nl.nu.android.content.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;

import nl.nu.android.content.R;
import nl.nu.android.content.blocks.viewholders.LinkBlockSmallViewHolder;
import nl.nu.performance.api.client.enums.TargetType;
import nl.nu.performance.api.client.objects.LinkBlock;

/**
 * Views and getters live here, while all setter behaviour and rebinding belong to the implementing
 * subclass.
 */
public abstract class BlockLinkStyleSmallBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView linkBlockSmallDuration;

  @NonNull
  public final SimpleDraweeView linkBlockSmallImage;

  @NonNull
  public final SimpleDraweeView linkBlockSmallImageIcon;

  @NonNull
  public final LinearLayout linkBlockSmallTextContainer;

  @NonNull
  public final LinearLayout sponsorContainer;

  @NonNull
  public final TextView sponsorText;

  @NonNull
  public final TextView title;

  /**
   * Each bindable field is returned as is by its getter and holds whatever the abstract setter
   * last stored, or null until it is set.
   */
  @Bindable
  protected LinkBlock mBlock;

  @Bindable
  protected String mIcon;

  @Bindable
  protected String mImage;

  @Bindable
  protected TargetType mTargetType;

  @Bindable
  protected String mPartnerLogo;

  /**
   * Kept so the subclass can read the current handler when the root view is clicked.
   */
  @Bindable
  protected LinkBlockSmallViewHolder mHandler;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy and stores them
   * unchanged; _localFieldCount goes straight to ViewDataBinding.
   */
  protected BlockLinkStyleSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, TextView linkBlockSmallDuration, SimpleDraweeView linkBlockSmallImage,
      SimpleDraweeView linkBlockSmallImageIcon, LinearLayout linkBlockSmallTextContainer,
      LinearLayout sponsorContainer, TextView sponsorText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.linkBlockSmallDuration = linkBlockSmallDuration;
    this.linkBlockSmallImage = linkBlockSmallImage;
    this.linkBlockSmallImageIcon = linkBlockSmallImageIcon;
    this.linkBlockSmallTextContainer = linkBlockSmallTextContainer;
    this.sponsorContainer = sponsorContainer;
    this.sponsorText = sponsorText;
    this.title = title;
  }

  public abstract void setBlock(@Nullable LinkBlock block);

  @Nullable
  public LinkBlock getBlock() {
    return mBlock;
  }

  public abstract void setIcon(@Nullable String icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setTargetType(@Nullable TargetType targetType);

  @Nullable
  public TargetType getTargetType() {
    return mTargetType;
  }

  public abstract void setPartnerLogo(@Nullable String partnerLogo);

  @Nullable
  public String getPartnerLogo() {
    return mPartnerLogo;
  }

  public abstract void setHandler(@Nullable LinkBlockSmallViewHolder handler);

  @Nullable
  public LinkBlockSmallViewHolder getHandler() {
    return mHandler;
  }

  /**
   * Inflates with the default binding component. attachToRoot follows LayoutInflater rules, and
   * root may be null when the caller attaches the view itself.
   */
  @NonNull
  public static BlockLinkStyleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component. The other inflate overloads end here or in the
   * two-argument variant, and both call inflateInternal with the same layout resource.
   */
  @NonNull
  @Deprecated
  public static BlockLinkStyleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockLinkStyleSmallBinding>inflateInternal(inflater, R.layout.block_link_style_small, root, attachToRoot, component);
  }

  /**
   * Inflating without a parent means the parent's layout params are not applied and the view is
   * not attached anywhere.
   */
  @NonNull
  public static BlockLinkStyleSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockLinkStyleSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockLinkStyleSmallBinding>inflateInternal(inflater, R.layout.block_link_style_small, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static BlockLinkStyleSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockLinkStyleSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects bind to resolve a binding for the block_link_style_small layout id.
    return (BlockLinkStyleSmallBinding)bind(component, view, R.layout.block_link_style_small);
  }
}
