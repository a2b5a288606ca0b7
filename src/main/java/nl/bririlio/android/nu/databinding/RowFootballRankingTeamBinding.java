/*
 * Holds direct references to the root LinearLayout and eight TextViews of the
 * row_football_ranking_team layout, which shows one team's line in a ranking table. A caller
 * either inflates the layout through one of the two inflate overloads, both of which end in bind,
 * or passes an already inflated view straight to bind. bind looks up each child id in turn and
 * builds the holder only when all eight are found, so every public field is non-null on any
 * instance that exists.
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

public final class RowFootballRankingTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goalsDiff;

  @NonNull
  public final TextView matches;

  @NonNull
  public final TextView matchesDraw;

  @NonNull
  public final TextView matchesLost;

  @NonNull
  public final TextView matchesWon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView rank;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private RowFootballRankingTeamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goalsDiff, @NonNull TextView matches, @NonNull TextView matchesDraw,
      @NonNull TextView matchesLost, @NonNull TextView matchesWon, @NonNull TextView name,
      @NonNull TextView points, @NonNull TextView rank) {
    this.rootView = rootView;
    this.goalsDiff = goalsDiff;
    this.matches = matches;
    this.matchesDraw = matchesDraw;
    this.matchesLost = matchesLost;
    this.matchesWon = matchesWon;
    this.name = name;
    this.points = points;
    this.rank = rank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFootballRankingTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the row gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFootballRankingTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while the view stays detached. Attaching is then done by hand, so bind always receives the
    // row itself and not the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.row_football_ranking_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFootballRankingTeamBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break out of this block leaves it naming the
    // first missing view for the error below.
    missingId: {
      id = R.id.goals_diff;
      TextView goalsDiff = ViewBindings.findChildViewById(rootView, id);
      if (goalsDiff == null) {
        break missingId;
      }

      id = R.id.matches;
      TextView matches = ViewBindings.findChildViewById(rootView, id);
      if (matches == null) {
        break missingId;
      }

      id = R.id.matches_draw;
      TextView matchesDraw = ViewBindings.findChildViewById(rootView, id);
      if (matchesDraw == null) {
        break missingId;
      }

      id = R.id.matches_lost;
      TextView matchesLost = ViewBindings.findChildViewById(rootView, id);
      if (matchesLost == null) {
        break missingId;
      }

      id = R.id.matches_won;
      TextView matchesWon = ViewBindings.findChildViewById(rootView, id);
      if (matchesWon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RowFootballRankingTeamBinding((LinearLayout) rootView, goalsDiff, matches,
          matchesDraw, matchesLost, matchesWon, name, points, rank);
    }
    // Reached only through a break. For example, if goals_diff is present but matches is absent,
    // id is R.id.matches and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
