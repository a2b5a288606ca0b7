/*
 * Abstract binding for the block_image_style_sized layout that exposes its root FrameLayout and a
 * bindable ImageBlock. The static factories either inflate the layout or wrap a view that is
 * already inflated. setBlock is left to the subclass, which pushes the block into the view.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import nl.nu.performance.api.client.objects.ImageBlock;

public abstract class BlockImageStyleSizedBinding extends ViewDataBinding {


  protected BlockImageStyleSizedBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout sizedImageFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The frame is bindings slot 0, the layout's root, and it receives the block-based transition
    // name in the subclass.
    this.sizedImageFrameLayout = sizedImageFrameLayout;
  }

  public final FrameLayout sizedImageFrameLayout;

  @Bindable
  protected ImageBlock mBlock;
  public abstract void setBlock(ImageBlock Block);
  public ImageBlock getBlock() {
    return mBlock;
  }

  public static BlockImageStyleSizedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component into the deprecated
    // ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockImageStyleSizedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BlockImageStyleSizedBinding>inflateInternal(inflater, R.layout.block_image_style_sized, root, attachToRoot, component);
  }

  public static BlockImageStyleSizedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockImageStyleSizedBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached view, and no parent layout params
    // are applied.
    return ViewDataBinding.<BlockImageStyleSizedBinding>inflateInternal(inflater, R.layout.block_image_style_sized, null, false, component);
  }

  public static BlockImageStyleSizedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockImageStyleSizedBinding bind(View view, Object component) {
    return (BlockImageStyleSizedBinding)bind(component, view, R.layout.block_image_style_sized);
  }
}
