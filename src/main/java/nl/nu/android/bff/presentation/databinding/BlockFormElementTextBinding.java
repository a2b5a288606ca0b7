/*
 * Declares the binding type for layout block_form_element_text. It exposes the EditText and an int
 * maxLength that the subclass's setter applies. Every inflate and bind overload resolves to that
 * layout id, using DataBindingUtil's default component when none is given.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;

/**
 * Binding for block_form_element_text: the text input field and its maxLength variable.
 */
public abstract class BlockFormElementTextBinding extends ViewDataBinding {
  /**
   * Input field whose length limit follows maxLength.
   */
  @NonNull
  public final EditText formElementInputField;

  /**
   * Primitive field, so it reads 0 until setMaxLength is called.
   */
  @Bindable
  protected int mMaxLength;

  protected BlockFormElementTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText formElementInputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formElementInputField = formElementInputField;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setMaxLength(int maxLength);

  /**
   * Returns the last value set, or 0 before any set.
   */
  public int getMaxLength() {
    return mMaxLength;
  }

  @NonNull
  public static BlockFormElementTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockFormElementTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated field's root to root.
    return ViewDataBinding.<BlockFormElementTextBinding>inflateInternal(inflater, R.layout.block_form_element_text, root, attachToRoot, component);
  }

  @NonNull
  public static BlockFormElementTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockFormElementTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<BlockFormElementTextBinding>inflateInternal(inflater, R.layout.block_form_element_text, null, false, component);
  }

  public static BlockFormElementTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockFormElementTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of block_form_element_text.
    return (BlockFormElementTextBinding)bind(component, view, R.layout.block_form_element_text);
  }
}
