/*
 * Wraps the views of the multiple_session_popup layout in one object, so callers reach each child
 * through a typed field instead of repeated id lookups. The inflate overloads build the layout and
 * hand its root to bind. bind finds all eight required children and throws at the first one that
 * is absent; otherwise it passes them with the root to the private constructor. Fields are final
 * once built, and getRoot returns the root to place on screen.
 */
package net.pellatix.pipoidcsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pellatix.pipoidcsdk.R;

@SuppressWarnings("initialization")
public final class MultipleSessionPopupBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView mpDescription;

  @NonNull
  public final TextView mpOtherAddressLink;

  @NonNull
  public final ListView mpSessionList;

  @NonNull
  public final TextView mpTitle;

  /**
   * Private so every instance comes from bind, which guarantees each argument was found first,
   * backing the NonNull markers on the fields.
   */
  private MultipleSessionPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout4,
      @NonNull TextView mpDescription, @NonNull TextView mpOtherAddressLink,
      @NonNull ListView mpSessionList, @NonNull TextView mpTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout4 = linearLayout4;
    this.mpDescription = mpDescription;
    this.mpOtherAddressLink = mpOtherAddressLink;
    this.mpSessionList = mpSessionList;
    this.mpTitle = mpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleSessionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleSessionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while the parent
    // still supplies layout parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.multiple_session_popup, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleSessionPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // Any break jumps past the return to the throw with id still holding the lookup that failed;
    // for example, if mpDescription is absent, the first four lookups succeed and the message ends
    // with its resource name, of the form package:id/mpDescription.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.mpDescription;
      TextView mpDescription = ViewBindings.findChildViewById(rootView, id);
      if (mpDescription == null) {
        break missingId;
      }

      id = R.id.mpOtherAddressLink;
      TextView mpOtherAddressLink = ViewBindings.findChildViewById(rootView, id);
      if (mpOtherAddressLink == null) {
        break missingId;
      }

      id = R.id.mpSessionList;
      ListView mpSessionList = ViewBindings.findChildViewById(rootView, id);
      if (mpSessionList == null) {
        break missingId;
      }

      id = R.id.mpTitle;
      TextView mpTitle = ViewBindings.findChildViewById(rootView, id);
      if (mpTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new MultipleSessionPopupBinding((ConstraintLayout) rootView, closeButton, imageView,
          linearLayout, linearLayout4, mpDescription, mpOtherAddressLink, mpSessionList, mpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
