/*
 * Binds the sso_logout_warning layout, which has two buttons, a close image button, explanation
 * and title texts, an image and three linear layouts, each exposed as a final typed field. Callers
 * either inflate the layout through one of the inflate overloads or bind a root that is already
 * inflated. Both paths end in bind, which finds all nine required children in a fixed order and
 * throws on the first one that is absent. The holder does no click handling; it only hands out the
 * views and the root.
 */
package net.pellatix.pipoidcsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.pellatix.pipoidcsdk.R;

@SuppressWarnings("initialization")
public final class SsoLogoutWarningBinding implements ViewBinding {
  /**
   * Root view returned by getRoot and the one callers attach or show; bind casts it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ssoLogoutWarnCancelButton;

  @NonNull
  public final ImageButton ssoLogoutWarnCloseButton;

  @NonNull
  public final TextView ssoLogoutWarnExplanation;

  @NonNull
  public final ImageView ssoLogoutWarnImageView;

  @NonNull
  public final LinearLayout ssoLogoutWarnLinearLayout1;

  @NonNull
  public final LinearLayout ssoLogoutWarnLinearLayout2;

  @NonNull
  public final LinearLayout ssoLogoutWarnLinearLayout3;

  @NonNull
  public final Button ssoLogoutWarnSubmitButton;

  @NonNull
  public final TextView ssoLogoutWarnTitle;

  /**
   * Private so every instance passes through bind's checks; the nine views are stored as given.
   */
  private SsoLogoutWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ssoLogoutWarnCancelButton, @NonNull ImageButton ssoLogoutWarnCloseButton,
      @NonNull TextView ssoLogoutWarnExplanation, @NonNull ImageView ssoLogoutWarnImageView,
      @NonNull LinearLayout ssoLogoutWarnLinearLayout1,
      @NonNull LinearLayout ssoLogoutWarnLinearLayout2,
      @NonNull LinearLayout ssoLogoutWarnLinearLayout3, @NonNull Button ssoLogoutWarnSubmitButton,
      @NonNull TextView ssoLogoutWarnTitle) {
    this.rootView = rootView;
    this.ssoLogoutWarnCancelButton = ssoLogoutWarnCancelButton;
    this.ssoLogoutWarnCloseButton = ssoLogoutWarnCloseButton;
    this.ssoLogoutWarnExplanation = ssoLogoutWarnExplanation;
    this.ssoLogoutWarnImageView = ssoLogoutWarnImageView;
    this.ssoLogoutWarnLinearLayout1 = ssoLogoutWarnLinearLayout1;
    this.ssoLogoutWarnLinearLayout2 = ssoLogoutWarnLinearLayout2;
    this.ssoLogoutWarnLinearLayout3 = ssoLogoutWarnLinearLayout3;
    this.ssoLogoutWarnSubmitButton = ssoLogoutWarnSubmitButton;
    this.ssoLogoutWarnTitle = ssoLogoutWarnTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call.
    return rootView;
  }

  @NonNull
  public static SsoLogoutWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the root stays detached and gets no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoLogoutWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root rather than the parent, while a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.sso_logout_warning, parent, false);
    // When true, addView is called on parent directly, so it must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root from any source, such as one inflated elsewhere; it does not inflate, and only
   * looks up the children under rootView.
   */
  @NonNull
  public static SsoLogoutWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // The block exits either by the return or by a break, and after a break id names the failed
    // lookup. For example, with ssoLogoutWarnSubmitButton missing, the first seven lookups
    // succeed, id is R.id.ssoLogoutWarnSubmitButton and the message ends with its resource name.
    missingId: {
      id = R.id.ssoLogoutWarnCancelButton;
      Button ssoLogoutWarnCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (ssoLogoutWarnCancelButton == null) {
        break missingId;
      }

      id = R.id.ssoLogoutWarnCloseButton;
      ImageButton ssoLogoutWarnCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ssoLogoutWarnCloseButton == null) {
        break missingId;
      }

      id = R.id.ssoLogoutWarnExplanation;
      TextView ssoLogoutWarnExplanation = ViewBindings.findChildViewById(rootView, id);
      if (ssoLogoutWarnExplanation == null) {
        break missingId;
      }

      id = R.id.ssoLogoutWarnImageView;
      ImageView ssoLogoutWarnImageView = ViewBindings.findChildViewById(rootView, id);
      if (ssoLogoutWarnImageView == null) {
        break missingId;
      }

      id = R.id.ssoLogoutWarnLinearLayout1;
      LinearLayout ssoLogoutWarnLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (ssoLogoutWarnLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.ssoLogoutWarnLinearLayout2;
      LinearLayout ssoLogoutWarnLinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (ssoLogoutWarnLinearLayout2 == null) {
        break missingId;
      }

      id = R.id.ssoLogoutWarnLinearLayout3;
      LinearLayout ssoLogoutWarnLinearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (ssoLogoutWarnLinearLayout3 == null) {
        break missingId;
      }

      id = R.id.ssoLogoutWarnSubmitButton;
      Button ssoLogoutWarnSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (ssoLogoutWarnSubmitButton == null) {
        break missingId;
      }

      id = R.id.ssoLogoutWarnTitle;
      TextView ssoLogoutWarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (ssoLogoutWarnTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups found their views.
      return new SsoLogoutWarningBinding((ConstraintLayout) rootView, ssoLogoutWarnCancelButton,
          ssoLogoutWarnCloseButton, ssoLogoutWarnExplanation, ssoLogoutWarnImageView,
          ssoLogoutWarnLinearLayout1, ssoLogoutWarnLinearLayout2, ssoLogoutWarnLinearLayout3,
          ssoLogoutWarnSubmitButton, ssoLogoutWarnTitle);
    }
    // getResourceName converts the int id to a package:type/entry string; it is called only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
