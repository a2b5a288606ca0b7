/*
 * Declares the binding type for layout block_horizontal_button_bar, exposing its LinearLayout
 * container as a public field. It has no variables. Every static inflate and bind overload
 * resolves to that layout id, and the ones without a component pass DataBindingUtil's default
 * component.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BlockHorizontalButtonBarBinding extends ViewDataBinding {
  /**
   * Container that holds the bar's buttons; set once in the constructor.
   */
  @NonNull
  public final LinearLayout buttonBarContainer;

  protected BlockHorizontalButtonBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonBarContainer) {
    // _localFieldCount is passed straight to the base class, which tracks that many observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBarContainer = buttonBarContainer;
  }

  @NonNull
  public static BlockHorizontalButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockHorizontalButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated bar is added to root; root may be null.
    return ViewDataBinding.<BlockHorizontalButtonBarBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.block_horizontal_button_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BlockHorizontalButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockHorizontalButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached; the root's layout_ attributes are not resolved against a parent.
    return ViewDataBinding.<BlockHorizontalButtonBarBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.block_horizontal_button_bar, null, false, component);
  }

  public static BlockHorizontalButtonBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockHorizontalButtonBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of block_horizontal_button_bar.
    return (BlockHorizontalButtonBarBinding)bind(component, view, nl.nu.android.bff.presentation.R.layout.block_horizontal_button_bar);
  }
}
