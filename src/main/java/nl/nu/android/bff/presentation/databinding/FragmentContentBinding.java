/*
 * Plain view binding for the fragment_content layout, whose root view is itself the content
 * container. inflate always inflates without attaching, adds the view to the parent by hand if
 * asked, then calls bind. bind checks for null and casts the root, so rootView and
 * contentContainer hold the same object.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.nu.android.bff.presentation.views.screen.ScreenContentContainerView;

public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  private final ScreenContentContainerView rootView;

  @NonNull
  public final ScreenContentContainerView contentContainer;

  private FragmentContentBinding(@NonNull ScreenContentContainerView rootView,
      @NonNull ScreenContentContainerView contentContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public ScreenContentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the only attachment happens through addView
    // below.
    View root = inflater.inflate(nl.nu.android.bff.presentation.R.layout.fragment_content, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container; any other view type makes this cast throw
    // ClassCastException.
    ScreenContentContainerView contentContainer = (ScreenContentContainerView) rootView;

    return new FragmentContentBinding((ScreenContentContainerView) rootView, contentContainer);
  }
}
