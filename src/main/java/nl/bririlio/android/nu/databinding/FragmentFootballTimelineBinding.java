/*
 * Binds the football timeline layout: a LinearLayout root holding home and away team names and
 * logos, a score with a sub label, a live indicator image, a ListView, and two RelativeLayout
 * sections. Both inflate overloads build the tree and pass it to bind, which runs ten id lookups
 * in a fixed order and builds the binding only when all of them succeed. A failed lookup ends in a
 * NullPointerException carrying the resource name of that one id, so a layout missing several
 * views reports only the earliest in the order.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;

public final class FragmentFootballTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayTeam;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView homeTeam;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final ListView list;

  @NonNull
  public final ImageView liveIndicator;

  /**
   * Typed as RelativeLayout, so the element with this id must be one, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout middleSection;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreSubLabel;

  @NonNull
  public final RelativeLayout stickyHeader;

  /**
   * Private; every argument comes from bind after its null check, so all fields stay non-null for
   * the binding's lifetime.
   */
  private FragmentFootballTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayTeam, @NonNull ImageView awayTeamLogo, @NonNull TextView homeTeam,
      @NonNull ImageView homeTeamLogo, @NonNull ListView list, @NonNull ImageView liveIndicator,
      @NonNull RelativeLayout middleSection, @NonNull TextView score,
      @NonNull TextView scoreSubLabel, @NonNull RelativeLayout stickyHeader) {
    this.rootView = rootView;
    this.awayTeam = awayTeam;
    this.awayTeamLogo = awayTeamLogo;
    this.homeTeam = homeTeam;
    this.homeTeamLogo = homeTeamLogo;
    this.list = list;
    this.liveIndicator = liveIndicator;
    this.middleSection = middleSection;
    this.score = score;
    this.scoreSubLabel = scoreSubLabel;
    this.stickyHeader = stickyHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_football_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order from away_team to sticky_header; if both list and score are
    // absent, id stops at R.id.list because list is checked earlier, and score is never looked up.
    missingId: {
      id = R.id.away_team;
      TextView awayTeam = ViewBindings.findChildViewById(rootView, id);
      if (awayTeam == null) {
        break missingId;
      }

      id = R.id.away_team_logo;
      ImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.home_team;
      TextView homeTeam = ViewBindings.findChildViewById(rootView, id);
      if (homeTeam == null) {
        break missingId;
      }

      id = R.id.home_team_logo;
      ImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.live_indicator;
      ImageView liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.middle_section;
      RelativeLayout middleSection = ViewBindings.findChildViewById(rootView, id);
      if (middleSection == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_sub_label;
      TextView scoreSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (scoreSubLabel == null) {
        break missingId;
      }

      id = R.id.sticky_header;
      RelativeLayout stickyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stickyHeader == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the LinearLayout cast is the last
      // check.
      return new FragmentFootballTimelineBinding((LinearLayout) rootView, awayTeam, awayTeamLogo,
          homeTeam, homeTeamLogo, list, liveIndicator, middleSection, score, scoreSubLabel,
          stickyHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
