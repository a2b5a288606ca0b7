/*
 * Binds the custom_radio_button_layout layout to a RadioButton and its TextView label found
 * beneath a LinearLayout root, which is also exposed as radioButtonRow. inflate creates the view
 * tree and adds it to a parent only on request. bind then looks up each child in order and throws
 * a NullPointerException naming the first one not found.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;

public final class CustomRadioButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView radioButtonLabel;

  @NonNull
  public final LinearLayout radioButtonRow;

  private CustomRadioButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView radioButtonLabel,
      @NonNull LinearLayout radioButtonRow) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.radioButtonLabel = radioButtonLabel;
    this.radioButtonRow = radioButtonRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRadioButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_radio_button_layout, parent, false);
    // The inflate call above never attaches, so this is the only place the row is added. parent
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRadioButtonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The label is looked up only once the button has been found. If both are missing, the
      // message therefore names radio_button.
      id = R.id.radio_button_label;
      TextView radioButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLabel == null) {
        break missingId;
      }

      // No lookup is needed for the row because it is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout radioButtonRow = (LinearLayout) rootView;

      return new CustomRadioButtonLayoutBinding((LinearLayout) rootView, radioButton,
          radioButtonLabel, radioButtonRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
