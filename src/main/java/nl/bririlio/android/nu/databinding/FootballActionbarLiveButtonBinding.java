/*
 * View binding for the football_actionbar_live_button layout: a RelativeLayout root with a
 * LinearLayout whose id is live and a TextView whose id is live_count. inflate inflates without
 * attaching and adds the view to the parent only when asked, then hands it to bind. bind looks up
 * both children in order and throws a NullPointerException naming the first id it cannot find.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.bririlio.android.nu.R;

public final class FootballActionbarLiveButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout live;

  @NonNull
  public final TextView liveCount;

  private FootballActionbarLiveButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout live, @NonNull TextView liveCount) {
    this.rootView = rootView;
    this.live = live;
    this.liveCount = liveCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootballActionbarLiveButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootballActionbarLiveButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that root stays the inflated view for bind. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.football_actionbar_live_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootballActionbarLiveButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, with id set to the lookup
    // that failed.
    missingId: {
      id = R.id.live;
      LinearLayout live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      // Checked only after live is found, so when both views are missing the message names live.
      id = R.id.live_count;
      TextView liveCount = ViewBindings.findChildViewById(rootView, id);
      if (liveCount == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a different root type throws ClassCastException.
      return new FootballActionbarLiveButtonBinding((RelativeLayout) rootView, live, liveCount);
    }
    // The resource name of the failed id, not the raw number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
