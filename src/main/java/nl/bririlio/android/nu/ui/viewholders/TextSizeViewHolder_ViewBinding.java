/*
 * Looks up the label and the radio button by id in the source view and assigns them to the
 * holder's fields. Each lookup fails if its view is missing or has the wrong type. unbind nulls
 * both fields.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.bririlio.android.nu.R;

public class TextSizeViewHolder_ViewBinding implements Unbinder {
  private TextSizeViewHolder target;

  public TextSizeViewHolder_ViewBinding(TextSizeViewHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.radio_button_label, "field 'label'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    TextSizeViewHolder target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.radioButton = null;
  }
}
