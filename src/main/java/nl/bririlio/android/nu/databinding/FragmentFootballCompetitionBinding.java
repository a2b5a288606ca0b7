/*
 * View binding for the fragment_football_competition layout: a LinearLayout root holding an
 * ImageView whose id is competition_img. inflate inflates without attaching, adds the view to the
 * parent only when asked, and passes it to bind. bind looks up the image view and throws a
 * NullPointerException naming the id when it is absent.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;

public final class FragmentFootballCompetitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView competitionImg;

  private FragmentFootballCompetitionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView competitionImg) {
    this.rootView = rootView;
    this.competitionImg = competitionImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the new view itself. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_football_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballCompetitionBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // If the lookup fails, the break skips the return and falls through to the throw with id set
    // to competition_img.
    missingId: {
      id = R.id.competition_img;
      ImageView competitionImg = ViewBindings.findChildViewById(rootView, id);
      if (competitionImg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and a different root type throws
      // ClassCastException.
      return new FragmentFootballCompetitionBinding((LinearLayout) rootView, competitionImg);
    }
    // The message uses the id's resource name, which getResourceName resolves from the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
