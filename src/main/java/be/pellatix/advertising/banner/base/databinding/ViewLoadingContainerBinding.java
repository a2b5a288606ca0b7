/*
 * Binds the views of the loading-container layout: inflate puts that layout's contents into a
 * given parent and then searches under that parent, while bind runs the same search on any
 * existing root. The three required children are held in public fields next to the root that
 * getRoot returns. If any child is absent, an exception naming its ID ends the lookup.
 */
package be.pellatix.advertising.banner.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.pellatix.advertising.banner.base.R;

public final class ViewLoadingContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adContainerLabelTextView;

  @NonNull
  public final TextView adContainerTitleTextView;

  @NonNull
  public final ConstraintLayout adViewContainerLayout;

  private ViewLoadingContainerBinding(@NonNull View rootView,
      @NonNull TextView adContainerLabelTextView, @NonNull TextView adContainerTitleTextView,
      @NonNull ConstraintLayout adViewContainerLayout) {
    this.rootView = rootView;
    this.adContainerLabelTextView = adContainerLabelTextView;
    this.adContainerTitleTextView = adContainerTitleTextView;
    this.adViewContainerLayout = adViewContainerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is attached into it rather than returned on its own.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so parent itself becomes the binding's root.
    inflater.inflate(R.layout.view_loading_container, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so breaking out leaves id at the first missing
    // child.
    missingId: {
      id = R.id.adContainerLabelTextView;
      TextView adContainerLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerLabelTextView == null) {
        break missingId;
      }

      id = R.id.adContainerTitleTextView;
      TextView adContainerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerTitleTextView == null) {
        break missingId;
      }

      id = R.id.adViewContainerLayout;
      ConstraintLayout adViewContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerLayout == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new ViewLoadingContainerBinding((View) rootView, adContainerLabelTextView,
          adContainerTitleTextView, adViewContainerLayout);
    }
    // The numeric ID is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
