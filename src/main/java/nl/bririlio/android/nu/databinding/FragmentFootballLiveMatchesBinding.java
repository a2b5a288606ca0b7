/*
 * Binds the live matches layout, a LinearLayout root holding a TitlePageIndicator and a ViewPager
 * looked up by id. The inflate overloads create the tree and pass it to bind. bind checks
 * day_indicator before day_pager and throws a NullPointerException naming whichever is missing
 * first. The binding only holds the two widgets; it does not connect the indicator to the pager.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.TitlePageIndicator;

import nl.bririlio.android.nu.R;

public final class FragmentFootballLiveMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitlePageIndicator dayIndicator;

  @NonNull
  public final ViewPager dayPager;

  private FragmentFootballLiveMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull TitlePageIndicator dayIndicator, @NonNull ViewPager dayPager) {
    this.rootView = rootView;
    this.dayIndicator = dayIndicator;
    this.dayPager = dayPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballLiveMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballLiveMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_football_live_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballLiveMatchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both views are missing, the message names day_indicator, since it is checked first.
    missingId: {
      id = R.id.day_indicator;
      TitlePageIndicator dayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dayIndicator == null) {
        break missingId;
      }

      id = R.id.day_pager;
      ViewPager dayPager = ViewBindings.findChildViewById(rootView, id);
      if (dayPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentFootballLiveMatchesBinding((LinearLayout) rootView, dayIndicator,
          dayPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
