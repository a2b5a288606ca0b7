/*
 * Binds the activity_football_timeline layout, whose root is a FrameLayout holding a required
 * ViewPager, to a typed field. The inflate overloads inflate without attaching, optionally add the
 * root to the parent, and then bind. Bind throws, naming the ID, if the pager is missing.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import nl.bririlio.android.nu.R;

public final class ActivityFootballTimelineBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final ViewPager matchPager;

  private ActivityFootballTimelineBinding(FrameLayout rootView, ViewPager matchPager) {
    this.rootView = rootView;
    this.matchPager = matchPager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootballTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootballTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root; the parent only supplies layout
    // params, and the later addView needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_football_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootballTimelineBinding bind(@NonNull View rootView) {
    // On a missing required view, report its resource name.
    int id;
    // If match_pager is not found, control leaves this block with id still holding its ID, which
    // names the view in the exception.
    missingId: {
      id = R.id.match_pager;
      ViewPager matchPager = ViewBindings.findChildViewById(rootView, id);
      if (matchPager == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings here, this root is cast to FrameLayout, so the layout's
      // root element must be one.
      return new ActivityFootballTimelineBinding((FrameLayout) rootView, matchPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
