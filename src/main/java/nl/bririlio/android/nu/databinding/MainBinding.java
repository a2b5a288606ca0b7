/*
 * Binds the main layout: a ConstraintLayout root with a PlayerView, a FrameLayout main container
 * and an included toolbar that gets its own ToolbarOverflowBinding. bind() checks the three
 * children in that order and fails fast on the first missing one with a NullPointerException
 * naming its ID. The toolbar is first found as a plain View and then passed to
 * ToolbarOverflowBinding.bind. The outer binding is returned only after the nested one has also
 * been built.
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

public final class MainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView audioPlayer;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ToolbarOverflowBinding toolbarContainer;

  private MainBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerView audioPlayer,
      @NonNull FrameLayout mainContainer,
      @NonNull ToolbarOverflowBinding toolbarContainer) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.mainContainer = mainContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.audio_player;
      PlayerView audioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Typed as View rather than a concrete class because it is only handed on to the nested
      // binding.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Any error from the nested bind, such as a missing view inside the toolbar, propagates out
      // of this method directly instead of going through the missingId path.
      ToolbarOverflowBinding binding_toolbarContainer = ToolbarOverflowBinding.bind(toolbarContainer);

      return new MainBinding((ConstraintLayout) rootView, audioPlayer, mainContainer,
          binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
