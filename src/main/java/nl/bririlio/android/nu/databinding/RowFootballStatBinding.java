/*
 * Holds the root LinearLayout and the three TextViews of the row_football_stat layout, named
 * awayTeamPoints, homePlayerShirtNr and stat. The inflate overloads inflate the layout detached,
 * add it to the parent only when asked, and then hand the row to bind. bind resolves the three ids
 * in that fixed order and builds the holder only if all of them are found.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;

public final class RowFootballStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayTeamPoints;

  @NonNull
  public final TextView homePlayerShirtNr;

  @NonNull
  public final TextView stat;

  private RowFootballStatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayTeamPoints, @NonNull TextView homePlayerShirtNr,
      @NonNull TextView stat) {
    this.rootView = rootView;
    this.awayTeamPoints = awayTeamPoints;
    this.homePlayerShirtNr = homePlayerShirtNr;
    this.stat = stat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFootballStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFootballStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attach set to false gives the row layout params from parent without
    // attaching it. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_football_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFootballStatBinding bind(@NonNull View rootView) {
    int id;
    // At the first id that is not found, the break skips construction, and the current id is
    // turned into a resource name for the NullPointerException message.
    missingId: {
      id = R.id.away_team_points;
      TextView awayTeamPoints = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamPoints == null) {
        break missingId;
      }

      id = R.id.home_player_shirt_nr;
      TextView homePlayerShirtNr = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerShirtNr == null) {
        break missingId;
      }

      id = R.id.stat;
      TextView stat = ViewBindings.findChildViewById(rootView, id);
      if (stat == null) {
        break missingId;
      }

      return new RowFootballStatBinding((LinearLayout) rootView, awayTeamPoints, homePlayerShirtNr,
          stat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
