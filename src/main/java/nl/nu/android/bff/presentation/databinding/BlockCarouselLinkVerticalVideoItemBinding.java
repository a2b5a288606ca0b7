/*
 * Declares the carousel item binding type: the poster view as a public field, plus title and
 * duration values that the subclass's setters write. Every static inflate and bind entry point
 * resolves to layout block_carousel_link_vertical_video_item. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import nl.nu.android.ui.view.ImageAnimationView;
import nl.nu.performance.api.client.objects.StyledText;

/**
 * Binding for one item of the vertical video carousel: a poster image with the title and duration texts.
 */
public abstract class BlockCarouselLinkVerticalVideoItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass finds by id.
   */
  @NonNull
  public final ImageAnimationView poster;

  /**
   * Written by setTitle in the subclass; getTitle returns the last value set, or null before any
   * set.
   */
  @Bindable
  protected StyledText mTitle;

  /**
   * Written by setDuration in the subclass; null until set.
   */
  @Bindable
  protected StyledText mDuration;

  protected BlockCarouselLinkVerticalVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageAnimationView poster) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.poster = poster;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable StyledText title);

  @Nullable
  public StyledText getTitle() {
    return mTitle;
  }

  public abstract void setDuration(@Nullable StyledText duration);

  @Nullable
  public StyledText getDuration() {
    return mDuration;
  }

  @NonNull
  public static BlockCarouselLinkVerticalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockCarouselLinkVerticalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BlockCarouselLinkVerticalVideoItemBinding>inflateInternal(inflater, R.layout.block_carousel_link_vertical_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static BlockCarouselLinkVerticalVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockCarouselLinkVerticalVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout_ attributes are not resolved against a parent.
    return ViewDataBinding.<BlockCarouselLinkVerticalVideoItemBinding>inflateInternal(inflater, R.layout.block_carousel_link_vertical_video_item, null, false, component);
  }

  public static BlockCarouselLinkVerticalVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockCarouselLinkVerticalVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (BlockCarouselLinkVerticalVideoItemBinding)bind(component, view, R.layout.block_carousel_link_vertical_video_item);
  }
}
