/*
 * Exposes the carousel_block layout's RecyclerView and one bindable CarouselBlock variable, and
 * leaves the setter to a subclass. The inflate and bind overloads that take no component argument
 * pass DataBindingUtil.getDefaultComponent() to their counterpart, so every path resolves
 * R.layout.carousel_block through inflateInternal or the base bind.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.CarouselBlock;

public abstract class CarouselBlockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carouselItems;

  /**
   * Holds the latest block; getBlock returns it as stored, and it is null if none was set.
   */
  @Bindable
  protected CarouselBlock mBlock;

  /**
   * carouselItems is the RecyclerView found in the layout and is stored as given.
   */
  protected CarouselBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView carouselItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselItems = carouselItems;
  }

  public abstract void setBlock(@Nullable CarouselBlock block);

  @Nullable
  public CarouselBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static CarouselBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarouselBlockBinding>inflateInternal(inflater, R.layout.carousel_block, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view with no parent, which the caller must
    // add.
    return ViewDataBinding.<CarouselBlockBinding>inflateInternal(inflater, R.layout.carousel_block, null, false, component);
  }

  public static CarouselBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against the carousel_block layout id and casts it.
    return (CarouselBlockBinding)bind(component, view, R.layout.carousel_block);
  }
}
