/*
 * Binds the fragment_nujij_contribution layout to six views found beneath an untyped root: two
 * TextViews, a LinearLayout, a plain View, a RecyclerView and an EditText. inflate builds the view
 * tree, adds it to the parent only on request, and passes it to bind. bind looks up the ids in
 * declaration order and stops at the first that is not found, reporting its resource name in a
 * NullPointerException. A binding is built only when all six are found, and its fields are final.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;

public final class FragmentNujijContributionBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts a root of any type and casts nothing.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addLocation;

  @NonNull
  public final TextView addMedia;

  @NonNull
  public final LinearLayout mediaButtonContainer;

  @NonNull
  public final View shade;

  @NonNull
  public final RecyclerView thumbnails;

  @NonNull
  public final EditText tipText;

  private FragmentNujijContributionBinding(@NonNull View rootView, @NonNull TextView addLocation,
      @NonNull TextView addMedia, @NonNull LinearLayout mediaButtonContainer, @NonNull View shade,
      @NonNull RecyclerView thumbnails, @NonNull EditText tipText) {
    this.rootView = rootView;
    this.addLocation = addLocation;
    this.addMedia = addMedia;
    this.mediaButtonContainer = mediaButtonContainer;
    this.shade = shade;
    this.thumbnails = thumbnails;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNujijContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNujijContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only for layout params. Attaching happens below, so a null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nujij_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNujijContributionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if add_media and tipText are both absent, add_location is found, add_media is
      // not, and the exception names add_media. tipText is never searched.
      id = R.id.add_location;
      TextView addLocation = ViewBindings.findChildViewById(rootView, id);
      if (addLocation == null) {
        break missingId;
      }

      id = R.id.add_media;
      TextView addMedia = ViewBindings.findChildViewById(rootView, id);
      if (addMedia == null) {
        break missingId;
      }

      id = R.id.media_button_container;
      LinearLayout mediaButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaButtonContainer == null) {
        break missingId;
      }

      id = R.id.shade;
      View shade = ViewBindings.findChildViewById(rootView, id);
      if (shade == null) {
        break missingId;
      }

      id = R.id.thumbnails;
      // The found view is assigned to the declared type. A view that carries this id but belongs
      // to another class would therefore throw ClassCastException rather than
      // NullPointerException.
      RecyclerView thumbnails = ViewBindings.findChildViewById(rootView, id);
      if (thumbnails == null) {
        break missingId;
      }

      id = R.id.tipText;
      EditText tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new FragmentNujijContributionBinding(rootView, addLocation, addMedia,
          mediaButtonContainer, shade, thumbnails, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
