/*
 * Gives typed access to the eight views of the row_football_timeline_lineup layout, split into an
 * away group and a home group. Each group has a RelativeLayout half, a LinearLayout icon container
 * and two TextViews for the player and the shirt number. Instances come only from bind, reached
 * directly or through either inflate overload. bind checks the away ids first, then the home ids,
 * and throws a NullPointerException naming the first missing id, so no instance holds a null
 * field.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;

public final class RowFootballTimelineLineupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayout, so the view with id away_half in the layout must be a
   * RelativeLayout; home_half has the same requirement.
   */
  @NonNull
  public final RelativeLayout awayHalf;

  /**
   * The icon containers are typed LinearLayout, so views added to them are laid out by that
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout awayIconContainer;

  @NonNull
  public final TextView awayPlayer;

  @NonNull
  public final TextView awayPlayerShirtNr;

  @NonNull
  public final RelativeLayout homeHalf;

  @NonNull
  public final LinearLayout homeIconContainer;

  @NonNull
  public final TextView homePlayer;

  @NonNull
  public final TextView homePlayerShirtNr;

  private RowFootballTimelineLineupBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout awayHalf, @NonNull LinearLayout awayIconContainer,
      @NonNull TextView awayPlayer, @NonNull TextView awayPlayerShirtNr,
      @NonNull RelativeLayout homeHalf, @NonNull LinearLayout homeIconContainer,
      @NonNull TextView homePlayer, @NonNull TextView homePlayerShirtNr) {
    this.rootView = rootView;
    this.awayHalf = awayHalf;
    this.awayIconContainer = awayIconContainer;
    this.awayPlayer = awayPlayer;
    this.awayPlayerShirtNr = awayPlayerShirtNr;
    this.homeHalf = homeHalf;
    this.homeIconContainer = homeIconContainer;
    this.homePlayer = homePlayer;
    this.homePlayerShirtNr = homePlayerShirtNr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFootballTimelineLineupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFootballTimelineLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches by hand so that bind receives
    // the row root and not the parent.
    View root = inflater.inflate(R.layout.row_football_timeline_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFootballTimelineLineupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break leaves this block it still holds the id
    // that failed.
    missingId: {
      id = R.id.away_half;
      // The generic lookup result is cast to the declared type at this assignment. If a view of
      // another class carries away_half, a ClassCastException is thrown instead of a break.
      RelativeLayout awayHalf = ViewBindings.findChildViewById(rootView, id);
      if (awayHalf == null) {
        break missingId;
      }

      id = R.id.away_icon_container;
      LinearLayout awayIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (awayIconContainer == null) {
        break missingId;
      }

      id = R.id.away_player;
      TextView awayPlayer = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer == null) {
        break missingId;
      }

      id = R.id.away_player_shirt_nr;
      TextView awayPlayerShirtNr = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerShirtNr == null) {
        break missingId;
      }

      id = R.id.home_half;
      RelativeLayout homeHalf = ViewBindings.findChildViewById(rootView, id);
      if (homeHalf == null) {
        break missingId;
      }

      id = R.id.home_icon_container;
      LinearLayout homeIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeIconContainer == null) {
        break missingId;
      }

      id = R.id.home_player;
      TextView homePlayer = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer == null) {
        break missingId;
      }

      id = R.id.home_player_shirt_nr;
      TextView homePlayerShirtNr = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerShirtNr == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded. The root itself must be a LinearLayout for
      // this cast to succeed.
      return new RowFootballTimelineLineupBinding((LinearLayout) rootView, awayHalf,
          awayIconContainer, awayPlayer, awayPlayerShirtNr, homeHalf, homeIconContainer, homePlayer,
          homePlayerShirtNr);
    }
    // For example, if the away views all exist but home_half is missing, id is R.id.home_half and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
