/*
 * Binds the activity_football_competition layout, a LinearLayout root with one required
 * FrameLayout that hosts a fragment, to a typed field. Each inflate path goes through bind, which
 * throws if the container is absent. The container ID has the same name as the one in the
 * activity_football binding, but here it is looked up within this layout.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;

public final class ActivityFootballCompetitionBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final FrameLayout footballActivityFragmentContainer;

  private ActivityFootballCompetitionBinding(LinearLayout rootView,
      FrameLayout footballActivityFragmentContainer) {
    this.rootView = rootView;
    this.footballActivityFragmentContainer = footballActivityFragmentContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootballCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootballCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root; the parent only supplies layout
    // params, and the later addView needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_football_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootballCompetitionBinding bind(@NonNull View rootView) {
    // On a missing required view, report its resource name.
    int id;
    // If the lookup fails, control leaves this block with id set to the container's ID, which then
    // names the view in the exception.
    missingId: {
      id = R.id.football_activity_fragment_container;
      FrameLayout footballActivityFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (footballActivityFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or a ClassCastException
      // is thrown.
      return new ActivityFootballCompetitionBinding((LinearLayout) rootView,
          footballActivityFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
