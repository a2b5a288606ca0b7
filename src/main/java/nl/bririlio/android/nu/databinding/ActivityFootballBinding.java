/*
 * Binds the activity_football layout, a LinearLayout root with one required FrameLayout that hosts
 * a fragment, to a typed field. Both inflate overloads inflate without attaching, optionally add
 * the root to the parent, and then call bind. Bind throws if the container cannot be found.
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

public final class ActivityFootballBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final FrameLayout footballActivityFragmentContainer;

  private ActivityFootballBinding(LinearLayout rootView,
      FrameLayout footballActivityFragmentContainer) {
    this.rootView = rootView;
    this.footballActivityFragmentContainer = footballActivityFragmentContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than the parent; the parent
    // only supplies layout params, and attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_football, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootballBinding bind(@NonNull View rootView) {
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
      return new ActivityFootballBinding((LinearLayout) rootView,
          footballActivityFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
