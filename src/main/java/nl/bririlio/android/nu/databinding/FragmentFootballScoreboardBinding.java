/*
 * View binding for fragment_football_scoreboard, whose root LinearLayout is the only view it
 * holds; inflate builds the tree and bind wraps it.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.bririlio.android.nu.R;

public final class FragmentFootballScoreboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentFootballScoreboardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root manually when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_football_scoreboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballScoreboardBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so a null root fails here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentFootballScoreboardBinding((LinearLayout) rootView);
  }
}
