package nl.nu.android.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import nl.nu.android.content.R;
import nl.nu.android.content.blocks.viewholders.CarouselLinkBlockViewHolder;

/**
 * Binding for the block_carousel_link layout. It exposes the two arrow buttons, the counter text
 * and the pager, plus the counter string and the handler that receives clicks.
 */
public abstract class BlockCarouselLinkBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton carouselLinkButtonLeft;

  @NonNull
  public final ImageButton carouselLinkButtonRight;

  @NonNull
  public final TextView carouselLinkIndex;

  @NonNull
  public final ViewPager2 carouselLinkViewpager;

  /**
   * Written only through the abstract setter, so the subclass can mark the text dirty and schedule
   * a rebind.
   */
  @Bindable
  protected String mCounterString;

  /**
   * May be null. Clicks are then ignored by the implementing subclass.
   */
  @Bindable
  protected CarouselLinkBlockViewHolder mHandler;

  protected BlockCarouselLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton carouselLinkButtonLeft, ImageButton carouselLinkButtonRight,
      TextView carouselLinkIndex, ViewPager2 carouselLinkViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselLinkButtonLeft = carouselLinkButtonLeft;
    this.carouselLinkButtonRight = carouselLinkButtonRight;
    this.carouselLinkIndex = carouselLinkIndex;
    this.carouselLinkViewpager = carouselLinkViewpager;
  }

  public abstract void setCounterString(@Nullable String counterString);

  @Nullable
  public String getCounterString() {
    return mCounterString;
  }

  public abstract void setHandler(@Nullable CarouselLinkBlockViewHolder handler);

  @Nullable
  public CarouselLinkBlockViewHolder getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static BlockCarouselLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid a dependency from the dynamic feature to the library module. At
   * runtime, the object returned by DataBindingUtil.getDefaultComponent() will be an instance of the
   * DataBindingComponent interface implementation.
   */
  @Deprecated
  @NonNull
  public static BlockCarouselLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockCarouselLinkBinding>inflateInternal(inflater,
        R.layout.block_carousel_link, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static BlockCarouselLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid a dependency from the dynamic feature to the library module. At
   * runtime, the object returned by DataBindingUtil.getDefaultComponent() will be an instance of the
   * DataBindingComponent interface implementation.
   */
  @Deprecated
  @NonNull
  public static BlockCarouselLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlockCarouselLinkBinding>inflateInternal(inflater,
        R.layout.block_carousel_link, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from block_carousel_link. The default binding
   * component is used.
   */
  public static BlockCarouselLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid a dependency from the dynamic feature to the library module. At
   * runtime, the object returned by DataBindingUtil.getDefaultComponent() will be an instance of the
   * DataBindingComponent interface implementation.
   */
  @Deprecated
  public static BlockCarouselLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlockCarouselLinkBinding)bind(component, view, R.layout.block_carousel_link);
  }
}
