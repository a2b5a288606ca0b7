/*
 * Gives typed access to the carousel_item_block layout's title TextView and AspectRatioImageView,
 * and declares two bindable variables, a CarouselItem block and a BlockBaseClickHandler. A
 * subclass must supply the setters that push these into the views. The static inflate overloads
 * build the view tree from R.layout.carousel_item_block, and the bind overloads attach to a view
 * that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.CarouselItem;
import nl.bririlio.android.core.ui.AspectRatioImageView;

public abstract class CarouselItemBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView carouselItemTitle;

  @NonNull
  public final AspectRatioImageView image;

  /**
   * The current item, null until setBlock is called; the subclass reads it for the title, the
   * image and the click.
   */
  @Bindable
  protected CarouselItem mBlock;

  /**
   * Receives item clicks. While it is null, the subclass drops every tap.
   */
  @Bindable
  protected BlockBaseClickHandler mHandler;

  /**
   * Both views come from the subclass's mapBindings array and are stored unchanged.
   */
  protected CarouselItemBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carouselItemTitle, AspectRatioImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselItemTitle = carouselItemTitle;
    this.image = image;
  }

  public abstract void setBlock(@Nullable CarouselItem block);

  @Nullable
  public CarouselItem getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable BlockBaseClickHandler handler);

  @Nullable
  public BlockBaseClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static CarouselItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarouselItemBlockBinding>inflateInternal(inflater, R.layout.carousel_item_block, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselItemBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselItemBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent root and attachToRoot is false.
    return ViewDataBinding.<CarouselItemBlockBinding>inflateInternal(inflater, R.layout.carousel_item_block, null, false, component);
  }

  public static CarouselItemBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselItemBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for this layout id.
    return (CarouselItemBlockBinding)bind(component, view, R.layout.carousel_item_block);
  }
}
