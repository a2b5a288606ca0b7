/*
 * Binds the football player layout: a LinearLayout root with a ListView, a name TextView and a
 * team logo ImageView. bind looks up the three children by id in the order list, name, team_logo
 * and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. inflate builds the tree first and attaches it only when asked.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;

public final class FragmentFootballPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView teamLogo;

  private FragmentFootballPlayerBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull TextView name, @NonNull ImageView teamLogo) {
    this.rootView = rootView;
    this.list = list;
    this.name = name;
    this.teamLogo = teamLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned root is the inflated layout itself; the manual addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_football_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Only reached when list exists, so a message naming this id means list was found but this
      // view was not.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.team_logo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast still assumes the root is a LinearLayout.
      return new FragmentFootballPlayerBinding((LinearLayout) rootView, list, name, teamLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
