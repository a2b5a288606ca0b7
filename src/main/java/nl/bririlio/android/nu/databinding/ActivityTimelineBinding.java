/*
 * View binding for the activity_timeline layout. Inflate creates the view tree, and bind looks up
 * the two included toolbars, the audio player and the fragment container by id. It wraps the root
 * ConstraintLayout and those views in one object. The included toolbars get their own nested
 * bindings.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.player.ui.PlayerView;

public final class ActivityTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarCollapsableBinding appbarCollabsable;

  @NonNull
  public final ToolbarDefaultBinding appbarWhite;

  @NonNull
  public final PlayerView audioPlayer;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarCollapsableBinding appbarCollabsable,
      @NonNull ToolbarDefaultBinding appbarWhite, @NonNull PlayerView audioPlayer,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.appbarCollabsable = appbarCollabsable;
    this.appbarWhite = appbarWhite;
    this.audioPlayer = audioPlayer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot create layout params for the root, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always runs on the layout's own root. When
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id holding the first view
    // that was not found.
    missingId: {
      id = R.id.appbar_collabsable;
      View appbarCollabsable = ViewBindings.findChildViewById(rootView, id);
      if (appbarCollabsable == null) {
        break missingId;
      }
      // The included toolbar views are bound through their own binding classes, which gives access
      // to the views inside them.
      ToolbarCollapsableBinding binding_appbarCollabsable = ToolbarCollapsableBinding.bind(appbarCollabsable);

      id = R.id.appbar_white;
      View appbarWhite = ViewBindings.findChildViewById(rootView, id);
      if (appbarWhite == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_appbarWhite = ToolbarDefaultBinding.bind(appbarWhite);

      id = R.id.audio_player;
      PlayerView audioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityTimelineBinding((ConstraintLayout) rootView, binding_appbarCollabsable,
          binding_appbarWhite, audioPlayer, fragmentContainer);
    }
    // getResourceName turns the missing id into its full resource name, so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
