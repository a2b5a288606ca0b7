/*
 * View binding for row_football_notifications. bind finds a CheckBox and a team TextView inside
 * the root LinearLayout and wraps all three, while inflate creates the row and hands it to bind.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;

public final class RowFootballNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox rowFootballNotificationsCheckbox;

  @NonNull
  public final TextView rowFootballNotificationsTeam;

  private RowFootballNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox rowFootballNotificationsCheckbox,
      @NonNull TextView rowFootballNotificationsTeam) {
    this.rootView = rootView;
    this.rowFootballNotificationsCheckbox = rowFootballNotificationsCheckbox;
    this.rowFootballNotificationsTeam = rowFootballNotificationsTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFootballNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFootballNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_football_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFootballNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of the labelled block skips the constructor and leaves id set to the view that
    // was not found.
    missingId: {
      // The lookups run in order, so if both views are absent the checkbox id is the one reported.
      id = R.id.row_football_notifications_checkbox;
      CheckBox rowFootballNotificationsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rowFootballNotificationsCheckbox == null) {
        break missingId;
      }

      id = R.id.row_football_notifications_team;
      TextView rowFootballNotificationsTeam = ViewBindings.findChildViewById(rootView, id);
      if (rowFootballNotificationsTeam == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout.
      return new RowFootballNotificationsBinding((LinearLayout) rootView,
          rowFootballNotificationsCheckbox, rowFootballNotificationsTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name; for example, if only the TextView is absent, the
    // team id is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
