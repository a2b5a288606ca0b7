/*
 * Gives a typed handle to the element_horizontal_container layout, whose one exposed view is a
 * LinearLayoutChain called horizontalContainer. Callers get an instance in one of two ways. The
 * inflate overloads build the view tree from R.layout.element_horizontal_container through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout through ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the two-argument forms differ only in who picks the
 * component.
 */
package nl.nu.android.elements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.elements.R;
import nl.nu.android.elements.views.LinearLayoutChain;

public abstract class ElementHorizontalContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutChain horizontalContainer;

  /**
   * horizontalContainer arrives already cast by the subclass that mapped the tree. Here it is only
   * stored, once, in the final field.
   */
  protected ElementHorizontalContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutChain horizontalContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalContainer = horizontalContainer;
  }

  @NonNull
  public static ElementHorizontalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout params, so
    // the caller attaches it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementHorizontalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElementHorizontalContainerBinding>inflateInternal(inflater, R.layout.element_horizontal_container, root, attachToRoot, component);
  }

  @NonNull
  public static ElementHorizontalContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementHorizontalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent, so the layout's root params cannot
    // come from a parent.
    return ViewDataBinding.<ElementHorizontalContainerBinding>inflateInternal(inflater, R.layout.element_horizontal_container, null, false, component);
  }

  public static ElementHorizontalContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementHorizontalContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from element_horizontal_container; if the binding found for that layout
    // id is of another type, the cast throws.
    return (ElementHorizontalContainerBinding)bind(component, view, R.layout.element_horizontal_container);
  }
}
