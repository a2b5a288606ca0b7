/*
 * Base type for bindings of the image_block layout. It holds the block and a
 * BlockBaseClickHandler, exposes imageView, and leaves the setters to a subclass. Its static
 * inflate and bind factories all resolve to the image_block layout resource.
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

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.ImageBlock;
import nl.bririlio.android.core.ui.AspectRatioImageView;

public abstract class ImageBlockBinding extends ViewDataBinding {
  @Bindable
  protected ImageBlock mBlock;

  @Bindable
  protected BlockBaseClickHandler mHandler;

  public final AspectRatioImageView imageView;

  /**
   * Only the image view is exposed here; any other bound view is held privately by the subclass.
   */
  protected ImageBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * ImageBlockBindingImpl implements this by storing the block, marking it dirty and requesting a
   * rebind.
   */
  public abstract void setBlock(@Nullable ImageBlock block);

  @Nullable
  public ImageBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable BlockBaseClickHandler handler);

  @Nullable
  public BlockBaseClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component; the view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ImageBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in inflateInternal with the image_block layout id.
    return ViewDataBinding.<ImageBlockBinding>inflateInternal(inflater, R.layout.image_block, root, attachToRoot, component);
  }

  @NonNull
  public static ImageBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageBlockBinding>inflateInternal(inflater, R.layout.image_block, null, false, component);
  }

  @NonNull
  public static ImageBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from image_block; the cast depends on the view coming from that
    // layout.
    return (ImageBlockBinding)bind(component, view, R.layout.image_block);
  }
}
