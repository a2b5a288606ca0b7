/*
 * View binding for activity_modal_sheet, whose root view is itself the FrameLayout exposed as
 * container, so rootView and container are the same object. inflate builds the view tree and
 * passes its root to bind, which checks it, casts it and wraps it.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.nu.android.bff.presentation.R;

public final class ActivityModalSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityModalSheetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModalSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModalSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout params. Attaching,
    // when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_modal_sheet, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModalSheetBinding bind(@NonNull View rootView) {
    // This check runs at run time because the @NonNull annotation does not enforce anything by
    // itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout, for example a root taken from
    // another layout.
    FrameLayout container = (FrameLayout) rootView;
    return new ActivityModalSheetBinding((FrameLayout) rootView, container);
  }
}
