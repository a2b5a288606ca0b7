/*
 * Wraps the root view of row_football_divider as a ViewBinding: inflate loads the layout, and bind
 * wraps the resulting view.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.bririlio.android.nu.R;

/**
 * Binding for row_football_divider, a single hairline view with no children.
 */
public final class RowFootballDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RowFootballDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFootballDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout's root parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFootballDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets parent supply layout
    // parameters while attachToParent alone decides attachment.
    View root = inflater.inflate(R.layout.row_football_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFootballDividerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null view is rejected here with a
    // NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowFootballDividerBinding(rootView);
  }
}
