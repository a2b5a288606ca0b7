/*
 * Binds the activity_nujij_contribution layout to typed fields: a LinearLayout root, which is also
 * exposed as container, and a FrameLayout looked up by id beneath it. Both inflate overloads
 * create the view tree without attaching it, add it to the parent only on request, and pass it to
 * bind. bind checks for the one required child and throws with its resource name if it is absent.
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

public final class ActivityNujijContributionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityNujijContributionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNujijContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNujijContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nujij_contribution, parent, false);
    // The inflate call above never attaches, so the root is added to a parent only here. This
    // means parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNujijContributionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // container and the root are the same object, so getRoot() and container return one view. A
      // root that is not a LinearLayout has already failed with a ClassCastException at the
      // earlier cast.
      return new ActivityNujijContributionBinding((LinearLayout) rootView, container,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
