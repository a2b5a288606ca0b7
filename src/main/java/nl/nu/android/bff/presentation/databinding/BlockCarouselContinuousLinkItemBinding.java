/*
 * Holds the image and text views of a carousel link item and one bindable StyledText, whose setter
 * is left to the concrete subclass. The static inflate and bind methods create the binding from
 * the item layout, either by inflating it or by wrapping a view that already exists. The variants
 * without a component pass the default component from DataBindingUtil to the deprecated ones.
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
import nl.nu.android.ui.view.ImageAnimationView;
import nl.nu.performance.api.client.objects.StyledText;

public abstract class BlockCarouselContinuousLinkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageAnimationView blockLinkCarouselItemImage;

  @NonNull
  public final TextView blockLinkCarouselItemText;

  /**
   * Null until set; the getter returns whatever was last passed to the subclass setter.
   */
  @Bindable
  protected StyledText mStyledText;

  /**
   * Both views are resolved by the subclass before this constructor stores them; the fields are
   * final and are never replaced.
   */
  protected BlockCarouselContinuousLinkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageAnimationView blockLinkCarouselItemImage,
      TextView blockLinkCarouselItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockLinkCarouselItemImage = blockLinkCarouselItemImage;
    this.blockLinkCarouselItemText = blockLinkCarouselItemText;
  }

  @Nullable
  public StyledText getStyledText() {
    return mStyledText;
  }

  public abstract void setStyledText(@Nullable StyledText styledText);

  @NonNull
  public static BlockCarouselContinuousLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root at once; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockCarouselContinuousLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the parentless variant, always with the carousel link item
    // layout.
    return ViewDataBinding.<BlockCarouselContinuousLinkItemBinding>inflateInternal(inflater, R.layout.block_carousel_continuous_link_item, root, attachToRoot, component);
  }

  @NonNull
  public static BlockCarouselContinuousLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockCarouselContinuousLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no layout parameters until it
    // is placed in a container.
    return ViewDataBinding.<BlockCarouselContinuousLinkItemBinding>inflateInternal(inflater, R.layout.block_carousel_continuous_link_item, null, false, component);
  }

  public static BlockCarouselContinuousLinkItemBinding bind(@NonNull View view) {
    // Uses the default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockCarouselContinuousLinkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a view inflated from the carousel link item layout; the cast assumes
    // that layout produced this binding type.
    return (BlockCarouselContinuousLinkItemBinding)bind(component, view, R.layout.block_carousel_continuous_link_item);
  }
}
