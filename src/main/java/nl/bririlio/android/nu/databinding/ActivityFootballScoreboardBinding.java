/*
 * Binds the activity_football_scoreboard layout, a LinearLayout root with an optional FrameLayout
 * for fragment content, to a typed field. Unlike the other bindings, bind here never throws for a
 * missing child view.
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

public final class ActivityFootballScoreboardBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Callers must null-check this field before placing a fragment in it.
   */
  public final FrameLayout footballContentFragmentContainer;

  private ActivityFootballScoreboardBinding(LinearLayout rootView,
      FrameLayout footballContentFragmentContainer) {
    this.rootView = rootView;
    this.footballContentFragmentContainer = footballContentFragmentContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootballScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootballScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root; the parent only supplies layout
    // params, and attaching below needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_football_scoreboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootballScoreboardBinding bind(@NonNull View rootView) {
    // The container is optional in this layout, so it may be null.
    FrameLayout footballContentFragmentContainer = ViewBindings.findChildViewById(rootView,
        R.id.football_content_fragment_container);

    // The root is still cast to LinearLayout, so a different root element type throws
    // ClassCastException even though the child lookup cannot fail.
    return new ActivityFootballScoreboardBinding((LinearLayout) rootView,
        footballContentFragmentContainer);
  }
}
