/*
 * Wraps the inflated football toggle layout, whose root is a LinearLayout, with typed references
 * to a nested banner binding, two fragment container frames, two labels and two slider frames.
 * Both inflate overloads end in bind. bind looks up each required child by id in a fixed order,
 * then either builds the binding or throws, naming the first id it could not find. Once
 * constructed, the binding's fields never change.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.bannerads.databinding.BannerAdContainerViewBinding;
import nl.bririlio.android.nu.R;

public final class FragmentFootballFragmentToggleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object built from the included banner view rather than the view itself, so
   * the banner's children are reached through it.
   */
  @NonNull
  public final BannerAdContainerViewBinding banner;

  @NonNull
  public final FrameLayout footballToggleLeftFragmentContainer;

  @NonNull
  public final FrameLayout footballToggleRightFragmentContainer;

  @NonNull
  public final TextView leftLabel;

  @NonNull
  public final FrameLayout leftSlider;

  @NonNull
  public final TextView rightLabel;

  @NonNull
  public final FrameLayout rightSlider;

  /**
   * Private, so only bind creates instances, and only after every reference has passed its null
   * check.
   */
  private FragmentFootballFragmentToggleBinding(@NonNull LinearLayout rootView,
      @NonNull BannerAdContainerViewBinding banner,
      @NonNull FrameLayout footballToggleLeftFragmentContainer,
      @NonNull FrameLayout footballToggleRightFragmentContainer, @NonNull TextView leftLabel,
      @NonNull FrameLayout leftSlider, @NonNull TextView rightLabel,
      @NonNull FrameLayout rightSlider) {
    this.rootView = rootView;
    this.banner = banner;
    this.footballToggleLeftFragmentContainer = footballToggleLeftFragmentContainer;
    this.footballToggleRightFragmentContainer = footballToggleRightFragmentContainer;
    this.leftLabel = leftLabel;
    this.leftSlider = leftSlider;
    this.rightLabel = rightLabel;
    this.rightSlider = rightSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballFragmentToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballFragmentToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards if asked, so with
    // attachToParent true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_football_fragment_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballFragmentToggleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break skips the return and lands on the throw with id still holding the failed lookup;
    // if the first three views exist but left_label does not, id equals R.id.left_label and that
    // name is reported.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The banner is bound as soon as it is found, before any of the remaining views here are
      // looked up.
      BannerAdContainerViewBinding bindingBanner = BannerAdContainerViewBinding.bind(banner);

      id = R.id.football_toggle_left_fragment_container;
      FrameLayout footballToggleLeftFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (footballToggleLeftFragmentContainer == null) {
        break missingId;
      }

      id = R.id.football_toggle_right_fragment_container;
      FrameLayout footballToggleRightFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (footballToggleRightFragmentContainer == null) {
        break missingId;
      }

      id = R.id.left_label;
      TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftLabel == null) {
        break missingId;
      }

      id = R.id.left_slider;
      FrameLayout leftSlider = ViewBindings.findChildViewById(rootView, id);
      if (leftSlider == null) {
        break missingId;
      }

      id = R.id.right_label;
      TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightLabel == null) {
        break missingId;
      }

      id = R.id.right_slider;
      FrameLayout rightSlider = ViewBindings.findChildViewById(rootView, id);
      if (rightSlider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails with a
      // ClassCastException even when every child exists.
      return new FragmentFootballFragmentToggleBinding((LinearLayout) rootView, bindingBanner,
          footballToggleLeftFragmentContainer, footballToggleRightFragmentContainer, leftLabel,
          leftSlider, rightLabel, rightSlider);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
