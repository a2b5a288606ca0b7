/*
 * Declares the public API of the layout_image binding: the ImageDraweeView field, stored values
 * for the three bindable variables with their getters, and abstract setters that the subclass
 * implements to mark them dirty. The static inflate and bind methods create or attach the binding,
 * using the default component when none is passed.
 */
package nl.nu.android.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.ui.R;
import nl.nu.android.ui.view.image.Image;
import nl.nu.android.ui.view.image.ImageDraweeView;

/**
 * Binding for the layout_image layout: its ImageDraweeView, bound to the placeholder, image and
 * image_tint variables.
 */
public abstract class LayoutImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageDraweeView imageView;

  /**
   * These fields hold the last value passed to the setters; the getters return them directly, and
   * any of them may be null.
   */
  @Bindable
  protected Drawable mPlaceholder;

  @Bindable
  protected Image.RemoteImage mImage;

  @Bindable
  protected Integer mImageTint;

  /**
   * imageView is the root view mapped from the layout; the subclass passes it in.
   */
  protected LayoutImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageDraweeView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Each setter in the subclass stores the value, flags it dirty and requests a rebind, so the
   * view updates at the next binding pass.
   */
  public abstract void setPlaceholder(@Nullable Drawable placeholder);

  @Nullable
  public Drawable getPlaceholder() {
    return mPlaceholder;
  }

  public abstract void setImage(@Nullable Image.RemoteImage image);

  @Nullable
  public Image.RemoteImage getImage() {
    return mImage;
  }

  public abstract void setImageTint(@Nullable Integer imageTint);

  @Nullable
  public Integer getImageTint() {
    return mImageTint;
  }

  @NonNull
  public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id here lets the mapper choose LayoutImageBindingImpl from the root tag.
    return ViewDataBinding.<LayoutImageBinding>inflateInternal(inflater, R.layout.layout_image, root, attachToRoot, component);
  }

  public static LayoutImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutImageBinding)bind(component, view, R.layout.layout_image);
  }
}
