/*
 * Binds the label and radio button of a CustomRadioButtonLayout, and unbind clears them again. The
 * one-argument constructor uses the layout itself as the source view, which matches init inflating
 * the children into it.
 */
package nl.bririlio.android.nu.ui.views;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.bririlio.android.nu.R;

public class CustomRadioButtonLayout_ViewBinding implements Unbinder {
  private CustomRadioButtonLayout target;

  public CustomRadioButtonLayout_ViewBinding(CustomRadioButtonLayout target) {
    // The layout is both the target and the view searched, since its children live inside it.
    this(target, target);
  }

  public CustomRadioButtonLayout_ViewBinding(CustomRadioButtonLayout target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.radio_button_label, "field 'label'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'button'", RadioButton.class);
  }

  @Override
  public void unbind() {
    CustomRadioButtonLayout target = this.target;
    // After the first unbind target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.button = null;
  }
}
