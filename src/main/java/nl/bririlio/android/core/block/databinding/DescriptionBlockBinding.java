/*
 * Declares the binding surface for the description_block layout: one description TextView and one
 * bindable DescriptionBlock variable. Every inflate and bind factory resolves to that layout id,
 * using DataBindingUtil's default component when none is supplied. The setter is abstract, and the
 * getter returns the stored field.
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

import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.DescriptionBlock;

public abstract class DescriptionBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * This is written only through the subclass's setBlock; getBlock returns null before the first
   * call.
   */
  @Bindable
  protected DescriptionBlock mBlock;

  /**
   * _localFieldCount is the number of observable fields tracked; the implementation passes 0.
   */
  protected DescriptionBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  public abstract void setBlock(@Nullable DescriptionBlock Block);

  @Nullable
  public DescriptionBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static DescriptionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the overload with the default component so both paths share one inflation
    // route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DescriptionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DescriptionBlockBinding)inflateInternal(inflater, R.layout.description_block, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DescriptionBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DescriptionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and no attaching, the inflated view has no parent and its layout parameters
    // are not resolved.
    return (DescriptionBlockBinding)inflateInternal(inflater, R.layout.description_block, null, false, bindingComponent);
  }

  @NonNull
  public static DescriptionBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DescriptionBlockBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This wraps an existing view instead of inflating, and the cast expects that view to come
    // from description_block.
    return (DescriptionBlockBinding)bind(bindingComponent, view, R.layout.description_block);
  }
}
