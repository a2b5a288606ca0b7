/*
 * Declares the binding for the carousel_title_block layout, which exposes no view fields and one
 * bindable CarouselTitleBlock variable whose setter a subclass provides. The static inflate and
 * bind overloads create, or attach to, a view for R.layout.carousel_title_block. Those without a
 * component argument forward with DataBindingUtil.getDefaultComponent().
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

import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.CarouselTitleBlock;

public abstract class CarouselTitleBlockBinding extends ViewDataBinding {
  /**
   * The latest title block, which getBlock returns as is; it is null until set.
   */
  @Bindable
  protected CarouselTitleBlock mBlock;

  /**
   * Takes no view arguments, so this class holds only the block variable.
   */
  protected CarouselTitleBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBlock(@Nullable CarouselTitleBlock block);

  @Nullable
  public CarouselTitleBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static CarouselTitleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselTitleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarouselTitleBlockBinding>inflateInternal(inflater, R.layout.carousel_title_block, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselTitleBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselTitleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a view with no parent.
    return ViewDataBinding.<CarouselTitleBlockBinding>inflateInternal(inflater, R.layout.carousel_title_block, null, false, component);
  }

  public static CarouselTitleBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselTitleBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for this layout id.
    return (CarouselTitleBlockBinding)bind(component, view, R.layout.carousel_title_block);
  }
}
