/*
 * View binding for the dialog_debug_info layout: a ScrollView root holding one TextView with the
 * id text. inflate first inflates without attaching and then adds the view to the parent when
 * asked. bind then resolves the child, or throws a NullPointerException naming the id it could not
 * find.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;

public final class DialogDebugInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView text;

  private DialogDebugInfoBinding(@NonNull ScrollView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps root pointing at the inflated view
    // rather than at the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_debug_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebugInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // A break jumps past the return to the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast expects the root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new DialogDebugInfoBinding((ScrollView) rootView, text);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
