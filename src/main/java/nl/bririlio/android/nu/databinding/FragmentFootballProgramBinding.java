/*
 * Binds the football program layout: a TitlePageIndicator and a ViewPager found under unit ids
 * inside a LinearLayout root. inflate creates the view tree, attaches it only on request, then
 * delegates to bind. bind does the id checks in order and either builds the binding or throws.
 * getRoot returns the same root view that bind received.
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

public final class FragmentFootballProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitlePageIndicator unitIndicator;

  @NonNull
  public final ViewPager unitPager;

  private FragmentFootballProgramBinding(@NonNull LinearLayout rootView,
      @NonNull TitlePageIndicator unitIndicator, @NonNull ViewPager unitPager) {
    this.rootView = rootView;
    this.unitIndicator = unitIndicator;
    this.unitPager = unitPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, so attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.fragment_football_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballProgramBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With unit_indicator present and unit_pager absent, the break leaves id at R.id.unit_pager,
    // which is the name the exception reports.
    missingId: {
      id = R.id.unit_indicator;
      TitlePageIndicator unitIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unitIndicator == null) {
        break missingId;
      }

      id = R.id.unit_pager;
      ViewPager unitPager = ViewBindings.findChildViewById(rootView, id);
      if (unitPager == null) {
        break missingId;
      }

      // The cast fails if the root is not a LinearLayout.
      return new FragmentFootballProgramBinding((LinearLayout) rootView, unitIndicator, unitPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
