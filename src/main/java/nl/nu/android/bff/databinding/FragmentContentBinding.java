/*
 * Wraps the fragment_content layout, whose root view is itself the ScreenContentContainerView, so
 * getRoot and contentContainer are the same object. Both inflate overloads inflate without
 * attaching and then go through bind, which checks for null and casts the root.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.nu.android.bff.R;
import nl.nu.android.bff.presentation.views.screen.ScreenContentContainerView;

public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  private final ScreenContentContainerView rootView;

  @NonNull
  public final ScreenContentContainerView contentContainer;

  private FragmentContentBinding(@NonNull final ScreenContentContainerView rootView,
      @NonNull final ScreenContentContainerView contentContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public ScreenContentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes a null parent with no attachment, so parent layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always inflates unattached; attaching is done manually below, so that bind receives the
    // layout root rather than the parent.
    final View root = inflater.inflate(R.layout.fragment_content, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull final View rootView) {
    // Rejects a null view early with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ScreenContentContainerView, or this cast throws a ClassCastException.
    final ScreenContentContainerView contentContainer = (ScreenContentContainerView) rootView;

    return new FragmentContentBinding((ScreenContentContainerView) rootView, contentContainer);
  }
}
