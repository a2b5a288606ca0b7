/*
 * Binds the activity_debug_settings layout, a LinearLayout root holding a frame container and a
 * toolbar, to typed fields. Both inflate overloads end in bind, which looks up each required child
 * by ID. It then either builds the binding or throws, naming the first child it could not find.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;

public final class ActivityDebugSettingsBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final FrameLayout debugSettingsContainer;

  public final Toolbar slideDebugShowToolbar;

  private ActivityDebugSettingsBinding(LinearLayout rootView,
      FrameLayout debugSettingsContainer, Toolbar slideDebugShowToolbar) {
    this.rootView = rootView;
    this.debugSettingsContainer = debugSettingsContainer;
    this.slideDebugShowToolbar = slideDebugShowToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
    // parent is still passed so that root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_debug_settings, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the root is added only after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugSettingsBinding bind(@NonNull View rootView) {
    // On the first missing required view, report its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID. For example,
    // if the container is found but the toolbar is not, id is R.id.slide_debug_show_toolbar when
    // the message is built.
    missingId: {
      id = R.id.debug_settings_container;
      FrameLayout debugSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsContainer == null) {
        break missingId;
      }

      id = R.id.slide_debug_show_toolbar;
      Toolbar slideDebugShowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (slideDebugShowToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityDebugSettingsBinding((LinearLayout) rootView, debugSettingsContainer,
          slideDebugShowToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
