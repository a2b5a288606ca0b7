/*
 * Looks up the RecyclerView with id font_sizes and the TextView with id settings_sample_text in
 * source and stores them in the fragment's fields. unbind sets those fields back to null and may
 * run only once.
 */
package nl.bririlio.android.nu.settings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.bririlio.android.nu.R;

public class SettingsTextSizeFragment_ViewBinding implements Unbinder {
  private SettingsTextSizeFragment target;

  public SettingsTextSizeFragment_ViewBinding(SettingsTextSizeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, and names the
    // field in its message.
    target.fontSizes = Utils.findRequiredViewAsType(source, R.id.font_sizes, "field 'fontSizes'", RecyclerView.class);
    target.sampleText = Utils.findRequiredViewAsType(source, R.id.settings_sample_text, "field 'sampleText'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsTextSizeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fontSizes = null;
    target.sampleText = null;
  }
}
