/*
 * Binds the row_football_timeline_home_action layout, which has the same view set as the away
 * action row: an ImageView, label, minute and subLabel TextViews, and an included divider exposed
 * as the nested RowFootballDividerBinding grayHairline. Both inflate overloads finish in bind,
 * which resolves the divider first and binds it through RowFootballDividerBinding.bind, then looks
 * up the other four views. It returns a fully populated instance or throws a NullPointerException
 * naming the first id it could not find.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;

public final class RowFootballTimelineHomeActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the divider's binding, not as a View; the divider's root view is reachable through
   * its getRoot.
   */
  @NonNull
  public final RowFootballDividerBinding grayHairline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView subLabel;

  private RowFootballTimelineHomeActionBinding(@NonNull LinearLayout rootView,
      @NonNull RowFootballDividerBinding grayHairline, @NonNull ImageView image,
      @NonNull TextView label, @NonNull TextView minute, @NonNull TextView subLabel) {
    this.rootView = rootView;
    this.grayHairline = grayHairline;
    this.image = image;
    this.label = label;
    this.minute = minute;
    this.subLabel = subLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFootballTimelineHomeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFootballTimelineHomeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach; attachment follows only if
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.row_football_timeline_home_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFootballTimelineHomeActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gray_hairline;
      // The divider is resolved and bound before the image, label, minute and sub_label lookups,
      // so its own bind runs even when a later view turns out to be missing.
      View grayHairline = ViewBindings.findChildViewById(rootView, id);
      if (grayHairline == null) {
        break missingId;
      }
      RowFootballDividerBinding binding_grayHairline = RowFootballDividerBinding.bind(grayHairline);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.sub_label;
      TextView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
        break missingId;
      }

      return new RowFootballTimelineHomeActionBinding((LinearLayout) rootView, binding_grayHairline,
          image, label, minute, subLabel);
    }
    // id still holds the value set just before the failed lookup; for example, it is
    // R.id.sub_label if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
