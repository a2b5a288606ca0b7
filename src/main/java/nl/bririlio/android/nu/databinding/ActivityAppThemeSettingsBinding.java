/*
 * View binding for the app theme settings layout, holding the root LinearLayout and the dark theme
 * container. Every inflate overload inflates the layout and hands the root to bind. bind looks up
 * the required child view and throws if it is absent.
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

public final class ActivityAppThemeSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout darkThemeContainer;

  /**
   * Refers to the same view as rootView, because bind uses the root itself as the fragment
   * container.
   */
  @NonNull
  public final LinearLayout fragmentContainer;

  private ActivityAppThemeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout darkThemeContainer, @NonNull LinearLayout fragmentContainer) {
    this.rootView = rootView;
    this.darkThemeContainer = darkThemeContainer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppThemeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the root is added
    // to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_app_theme_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppThemeSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the error path below, with id still
    // holding the ID that was looked up.
    missingId: {
      id = R.id.dark_theme_container;
      FrameLayout darkThemeContainer = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeContainer == null) {
        break missingId;
      }

      LinearLayout fragmentContainer = (LinearLayout) rootView;

      return new ActivityAppThemeSettingsBinding((LinearLayout) rootView, darkThemeContainer,
          fragmentContainer);
    }
    // The exception names the missing view by its resource name rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
