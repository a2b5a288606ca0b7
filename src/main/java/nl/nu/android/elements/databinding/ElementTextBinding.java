/*
 * Binds the element_text layout, whose root is a single TextView, and offers static inflate and
 * bind entry points that all lead into ViewDataBinding library helpers. The overloads without a
 * component fetch DataBindingUtil's default component and pass it to the deprecated overloads
 * taking an Object component. Those overloads either inflate R.layout.element_text or wrap a view
 * already inflated from it.
 */
package nl.nu.android.elements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.elements.R;

public abstract class ElementTextBinding extends ViewDataBinding {
  /**
   * Set once from the subclass constructor and kept for the binding's lifetime.
   */
  @NonNull
  public final TextView text;

  protected ElementTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ElementTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ElementTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it;
    // with true, the view is added to root.
    return ViewDataBinding.<ElementTextBinding>inflateInternal(inflater, R.layout.element_text, root, attachToRoot, component);
  }

  @NonNull
  public static ElementTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ElementTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so no container layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<ElementTextBinding>inflateInternal(inflater, R.layout.element_text, null, false, component);
  }

  public static ElementTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ElementTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ElementTextBinding)bind(component, view, R.layout.element_text);
  }
}
