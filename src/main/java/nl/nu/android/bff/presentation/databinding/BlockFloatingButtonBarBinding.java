/*
 * Declares the binding type for layout block_floating_button_bar, exposing its FlexboxLayout as a
 * public field. Every static inflate and bind overload resolves to that layout id. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding for block_floating_button_bar: the flex container that holds the floating bar's buttons.
 */
public abstract class BlockFloatingButtonBarBinding extends ViewDataBinding {
  /**
   * In BlockFloatingButtonBarBindingImpl this is the layout's root view.
   */
  @NonNull
  public final FlexboxLayout floatingButtonFlexContainer;

  protected BlockFloatingButtonBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout floatingButtonFlexContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned.
    this.floatingButtonFlexContainer = floatingButtonFlexContainer;
  }

  @NonNull
  public static BlockFloatingButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockFloatingButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated bar to root; false uses root only for layout parameters.
    return ViewDataBinding.<BlockFloatingButtonBarBinding>inflateInternal(inflater, R.layout.block_floating_button_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BlockFloatingButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockFloatingButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached; the caller must add the root view to a parent.
    return ViewDataBinding.<BlockFloatingButtonBarBinding>inflateInternal(inflater, R.layout.block_floating_button_bar, null, false, component);
  }

  public static BlockFloatingButtonBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockFloatingButtonBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of block_floating_button_bar.
    return (BlockFloatingButtonBarBinding)bind(component, view, R.layout.block_floating_button_bar);
  }
}
