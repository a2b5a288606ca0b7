/*
 * Holds the two child views of the session_in_multiple_session layout, an address text and an
 * icon, behind typed fields. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up both children and either builds the holder or throws, naming the one that is
 * missing.
 */
package net.pellatix.pipoidcsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pellatix.pipoidcsdk.R;

@SuppressWarnings("initialization")
public final class SessionInMultipleSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mpSessionAddress;

  @NonNull
  public final ImageView mpSessionIcon;

  private SessionInMultipleSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mpSessionAddress, @NonNull ImageView mpSessionIcon) {
    this.rootView = rootView;
    this.mpSessionAddress = mpSessionAddress;
    this.mpSessionIcon = mpSessionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionInMultipleSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionInMultipleSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; the optional addView after it
    // attaches that root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.session_in_multiple_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionInMultipleSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // A break leaves id on the failed lookup: if mpSessionIcon is absent, mpSessionAddress was
    // already found and the exception names the icon's id.
    missingId: {
      id = R.id.mpSessionAddress;
      TextView mpSessionAddress = ViewBindings.findChildViewById(rootView, id);
      if (mpSessionAddress == null) {
        break missingId;
      }

      id = R.id.mpSessionIcon;
      ImageView mpSessionIcon = ViewBindings.findChildViewById(rootView, id);
      if (mpSessionIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SessionInMultipleSessionBinding((ConstraintLayout) rootView, mpSessionAddress,
          mpSessionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
