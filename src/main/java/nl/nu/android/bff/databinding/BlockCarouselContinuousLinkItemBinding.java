/*
 * Declares the binding for one carousel link item: an image view and a text view from
 * block_carousel_continuous_link_item, plus a bindable styled text value. inflate creates the
 * item's views and bind attaches to views already inflated from that layout, both through the data
 * binding library; setStyledText is left to a subclass, which decides how the value reaches the
 * views.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.R;
import nl.nu.android.ui.view.ImageAnimationView;
import nl.nu.performance.api.client.objects.StyledText;

public abstract class BlockCarouselContinuousLinkItemBinding extends ViewDataBinding {
  /**
   * Image view of the item, exposed as a final field so callers reach it without findViewById.
   */
  public final ImageAnimationView blockLinkCarouselItemImage;

  public final TextView blockLinkCarouselItemText;

  /**
   * Last value passed to setStyledText and returned by getStyledText; how it reaches the text view
   * is up to the subclass.
   */
  @Bindable
  protected StyledText mStyledText;

  /**
   * The subclass passes the views it found when mapping the layout; _localFieldCount is the number
   * of observable fields watched.
   */
  protected BlockCarouselContinuousLinkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageAnimationView blockLinkCarouselItemImage,
      TextView blockLinkCarouselItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLinkCarouselItemImage = blockLinkCarouselItemImage;
    this.blockLinkCarouselItemText = blockLinkCarouselItemText;
  }

  @NonNull
  public static BlockCarouselContinuousLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BlockCarouselContinuousLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockCarouselContinuousLinkItemBinding>inflateInternal(inflater, R.layout.block_carousel_continuous_link_item, root, attachToRoot, component);
  }

  @NonNull
  public static BlockCarouselContinuousLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BlockCarouselContinuousLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item root gets no container layout parameters until whoever adds
    // it supplies them.
    return ViewDataBinding.<BlockCarouselContinuousLinkItemBinding>inflateInternal(inflater, R.layout.block_carousel_continuous_link_item, null, false, component);
  }

  public static BlockCarouselContinuousLinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BlockCarouselContinuousLinkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from block_carousel_continuous_link_item, since the result is cast to
    // this class.
    return (BlockCarouselContinuousLinkItemBinding)bind(component, view, R.layout.block_carousel_continuous_link_item);
  }

  public abstract void setStyledText(StyledText styledText);

  public StyledText getStyledText() {
    return mStyledText;
  }
}
