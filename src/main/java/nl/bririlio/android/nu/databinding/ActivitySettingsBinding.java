/*
 * Holds typed references to the views of the settings activity layout. Both inflate overloads
 * inflate that layout and hand the root to bind. bind looks up children by id and throws a
 * NullPointerException naming the first required view it cannot find. The audio player is
 * optional, while the settings page container must be present.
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
import nl.bririlio.android.player.ui.PlayerView;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final PlayerView audioPlayer;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final FrameLayout settingsPageContainer;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @Nullable PlayerView audioPlayer,
      @NonNull LinearLayout fragmentContainer, @NonNull FrameLayout settingsPageContainer) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.fragmentContainer = fragmentContainer;
    this.settingsPageContainer = settingsPageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the root is added afterwards only when asked,
    // so the returned binding always wraps the freshly inflated root.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.audio_player;
      PlayerView audioPlayer = ViewBindings.findChildViewById(rootView, id);

      LinearLayout fragmentContainer = (LinearLayout) rootView;

      id = R.id.settings_page_container;
      FrameLayout settingsPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsPageContainer == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((LinearLayout) rootView, audioPlayer, fragmentContainer,
          settingsPageContainer);
    }
    // Reached only through break, with id still holding the missing view's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
