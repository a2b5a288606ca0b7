/*
 * Abstract binding for the timeline link layout. It holds five views and six bindable variables
 * (block, bullet colour, byline text, estimated duration, flavor and handler). Each variable has a
 * getter that returns its protected field and an abstract setter left to a concrete subclass. The
 * static inflate and bind factories work like the other link layouts but target
 * block_link_style_timeline, and the overloads without a component fill in DataBindingUtil's
 * default component.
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
import nl.nu.android.bff.presentation.views.blocks.viewholders.LinkBlockTimelineViewHolder;
import nl.nu.android.ui.view.ImageAnimationView;
import nl.nu.performance.api.client.objects.LinkBlock;
import nl.nu.performance.api.client.objects.StyledText;
import nl.nu.performance.api.client.unions.TimelineLinkFlavor;

public abstract class BlockLinkStyleTimelineBinding extends ViewDataBinding {
  @NonNull
  public final TextView linkBlockSmallDuration;

  @NonNull
  public final ImageAnimationView linkBlockTimelineImage;

  @NonNull
  public final ImageAnimationView linkBlockTimelineImageIcon;

  @NonNull
  public final LinearLayout linkBlockTimelineTextContainer;

  @NonNull
  public final TextView title;

  @Bindable
  protected LinkBlock mBlock;

  /**
   * A primitive int, so the getter returns 0 until a colour is set.
   */
  @Bindable
  protected int mBulletColor;

  @Bindable
  protected StyledText mBylineText;

  @Bindable
  protected String mEstimatedDuration;

  @Bindable
  protected TimelineLinkFlavor mFlavor;

  @Bindable
  protected LinkBlockTimelineViewHolder mHandler;

  /**
   * The subclass supplies the views in this parameter order from its mapped bindings array, and
   * each is stored in a public final field.
   */
  protected BlockLinkStyleTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView linkBlockSmallDuration, ImageAnimationView linkBlockTimelineImage,
      ImageAnimationView linkBlockTimelineImageIcon, LinearLayout linkBlockTimelineTextContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkBlockSmallDuration = linkBlockSmallDuration;
    this.linkBlockTimelineImage = linkBlockTimelineImage;
    this.linkBlockTimelineImageIcon = linkBlockTimelineImageIcon;
    this.linkBlockTimelineTextContainer = linkBlockTimelineTextContainer;
    this.title = title;
  }

  /**
   * Abstract, so the concrete subclass decides how storing a block triggers a rebind.
   */
  public abstract void setBlock(@Nullable LinkBlock block);

  @Nullable
  public LinkBlock getBlock() {
    return mBlock;
  }

  public abstract void setBulletColor(int bulletColor);

  /**
   * Returns the last stored colour without recomputing anything.
   */
  public int getBulletColor() {
    return mBulletColor;
  }

  public abstract void setBylineText(@Nullable StyledText bylineText);

  @Nullable
  public StyledText getBylineText() {
    return mBylineText;
  }

  public abstract void setEstimatedDuration(@Nullable String estimatedDuration);

  @Nullable
  public String getEstimatedDuration() {
    return mEstimatedDuration;
  }

  public abstract void setFlavor(@Nullable TimelineLinkFlavor flavor);

  @Nullable
  public TimelineLinkFlavor getFlavor() {
    return mFlavor;
  }

  public abstract void setHandler(@Nullable LinkBlockTimelineViewHolder handler);

  @Nullable
  public LinkBlockTimelineViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static BlockLinkStyleTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockLinkStyleTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with the timeline layout, so the result always
    // has these five views.
    return ViewDataBinding.<BlockLinkStyleTimelineBinding>inflateInternal(inflater, R.layout.block_link_style_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static BlockLinkStyleTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlockLinkStyleTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the view itself.
    return ViewDataBinding.<BlockLinkStyleTimelineBinding>inflateInternal(inflater, R.layout.block_link_style_timeline, null, false, component);
  }

  public static BlockLinkStyleTimelineBinding bind(@NonNull View view) {
    // Binds to a view that already holds the timeline layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockLinkStyleTimelineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type because the generic bind call returns a base binding.
    return (BlockLinkStyleTimelineBinding)bind(component, view, R.layout.block_link_style_timeline);
  }
}
