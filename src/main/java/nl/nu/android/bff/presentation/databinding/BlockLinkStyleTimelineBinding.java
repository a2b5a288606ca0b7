/*
 * Declares the binding for the block_link_style_timeline layout, with five views, six bindable
 * properties, and factory methods to inflate the layout or bind an existing view. Subclasses
 * supply the views through the constructor and implement the six abstract setters. This class
 * never assigns the six @Bindable fields, so each getter returns null, or 0 for the bullet color,
 * until code in a subclass or this package writes the field. Overloads without a component
 * argument use DataBindingUtil's default component, and every path reaches the base class with
 * this layout's resource id.
 */
package nl.nu.android.bff.presentation.databinding;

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

import nl.nu.android.bff.presentation.R;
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

  /**
   * The getters return these fields exactly as stored, with no copying, defaulting or null check.
   */
  @Bindable
  protected String mEstimatedDuration;

  /**
   * Because this is a primitive int, getBulletColor returns 0 rather than null before any value is
   * stored.
   */
  @Bindable
  protected int mBulletColor;

  @Bindable
  protected StyledText mBylineText;

  @Bindable
  protected LinkBlock mBlock;

  @Bindable
  protected TimelineLinkFlavor mFlavor;

  @Bindable
  protected LinkBlockTimelineViewHolder mHandler;

  protected BlockLinkStyleTimelineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView linkBlockSmallDuration, ImageAnimationView linkBlockTimelineImage,
      ImageAnimationView linkBlockTimelineImageIcon, LinearLayout linkBlockTimelineTextContainer,
      TextView title) {
    // The views are stored after the base constructor has run; each field is final and annotated
    // non-null, so a subclass must pass real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.linkBlockSmallDuration = linkBlockSmallDuration;
    this.linkBlockTimelineImage = linkBlockTimelineImage;
    this.linkBlockTimelineImageIcon = linkBlockTimelineImageIcon;
    this.linkBlockTimelineTextContainer = linkBlockTimelineTextContainer;
    this.title = title;
  }

  public abstract void setEstimatedDuration(@Nullable String estimatedDuration);

  @Nullable
  public String getEstimatedDuration() {
    return mEstimatedDuration;
  }

  public abstract void setBulletColor(int bulletColor);

  public int getBulletColor() {
    return mBulletColor;
  }

  public abstract void setBylineText(@Nullable StyledText bylineText);

  @Nullable
  public StyledText getBylineText() {
    return mBylineText;
  }

  public abstract void setBlock(@Nullable LinkBlock block);

  @Nullable
  public LinkBlock getBlock() {
    return mBlock;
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockLinkStyleTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BlockLinkStyleTimelineBinding>inflateInternal(inflater, R.layout.block_link_style_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static BlockLinkStyleTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockLinkStyleTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached from any ViewGroup.
    return ViewDataBinding.<BlockLinkStyleTimelineBinding>inflateInternal(inflater, R.layout.block_link_style_timeline, null, false, component);
  }

  public static BlockLinkStyleTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockLinkStyleTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this class, so a binding of another type fails with
    // ClassCastException.
    return (BlockLinkStyleTimelineBinding)bind(component, view, R.layout.block_link_style_timeline);
  }
}
