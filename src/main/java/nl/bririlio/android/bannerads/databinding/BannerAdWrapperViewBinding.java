/*
 * Holds typed references to the banner_ad_wrapper_view layout through view binding, so nothing is
 * observed or rebound. It keeps the root BannerAdWrapperView, its banner FrameLayout and its top
 * and bottom dividers. inflate always inflates without attaching, and adds the root to the parent
 * itself when asked. bind looks up each required child by ID in a fixed order and is the only way
 * an instance is built.
 */
package nl.bririlio.android.bannerads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.bannerads.R;
import nl.bririlio.android.bannerads.views.BannerAdWrapperView;

public final class BannerAdWrapperViewBinding implements ViewBinding {
  @NonNull
  private final BannerAdWrapperView rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  private BannerAdWrapperViewBinding(@NonNull BannerAdWrapperView rootView,
      @NonNull FrameLayout bannerContainer, @NonNull View dividerBottom,
      @NonNull View dividerTop) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
  }

  @Override
  @NonNull
  public BannerAdWrapperView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdWrapperViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdWrapperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent for layout parameters only; attaching happens below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_ad_wrapper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdWrapperViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the absent view; for example, if
    // divider_bottom is missing, id is R.id.divider_bottom at the throw.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // The root must be a BannerAdWrapperView, otherwise the cast throws ClassCastException.
      return new BannerAdWrapperViewBinding((BannerAdWrapperView) rootView, bannerContainer,
          dividerBottom, dividerTop);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
