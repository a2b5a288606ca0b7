/*
 * View binding for fragment_timeline, where the RecyclerView is itself the layout root, so getRoot
 * and fragmentTimelineRecyclerview return the same object.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nl.bririlio.android.nu.R;

public final class FragmentTimelineBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same instance as rootView, exposed under its id-based name.
   */
  @NonNull
  public final RecyclerView fragmentTimelineRecyclerview;

  private FragmentTimelineBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentTimelineRecyclerview) {
    this.rootView = rootView;
    this.fragmentTimelineRecyclerview = fragmentTimelineRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, because the NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, since the root view is the RecyclerView; a root of any other type
    // throws ClassCastException.
    RecyclerView fragmentTimelineRecyclerview = (RecyclerView) rootView;

    return new FragmentTimelineBinding((RecyclerView) rootView, fragmentTimelineRecyclerview);
  }
}
