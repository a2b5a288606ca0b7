/*
 * Wraps the view_content_container layout, whose root is a FrameLayout. inflate creates the view
 * and attaches it to the parent when asked, then hands it to bind. bind casts the root and exposes
 * it both as getRoot() and as the public container field.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.nu.android.bff.R;

public final class ViewContentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ViewContentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is done separately below so the root
    // view itself is what gets added.
    View root = inflater.inflate(R.layout.view_content_container, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentContainerBinding bind(@NonNull View rootView) {
    // Fails fast with the name of the missing argument instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the container, so both fields refer to the same FrameLayout, and a
    // non-FrameLayout root throws ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new ViewContentContainerBinding((FrameLayout) rootView, container);
  }
}
