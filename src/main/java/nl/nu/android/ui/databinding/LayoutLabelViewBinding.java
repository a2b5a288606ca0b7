/*
 * Holds typed references to the views of the layout_label_view layout. inflate builds the view
 * tree and hands it to bind, which looks up the two ImageAnimationView icons and the TextView by
 * id and keeps them with the LinearLayout root. Callers then read the public fields and getRoot.
 */
package nl.nu.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.nu.android.ui.R;
import nl.nu.android.ui.view.ImageAnimationView;

public final class LayoutLabelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageAnimationView iconEnd;

  @NonNull
  public final ImageAnimationView iconStart;

  @NonNull
  public final TextView label;

  private LayoutLabelViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageAnimationView iconEnd, @NonNull ImageAnimationView iconStart,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so bind gets the layout's own root
    // rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelViewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up when a lookup breaks out of the block, so the message
    // names the first absent view; with only the label absent, it names R.id.label.
    int id;
    missingId: {
      id = R.id.icon_end;
      ImageAnimationView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.icon_start;
      ImageAnimationView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutLabelViewBinding((LinearLayout) rootView, iconEnd, iconStart, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
