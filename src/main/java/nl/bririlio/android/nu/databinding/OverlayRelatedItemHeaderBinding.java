/*
 * Binds the overlay_related_item_header layout, whose root is a single TextView. With no children
 * to look up, bind() only rejects a null root and casts it, and relatedEditText is that same
 * TextView.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.bririlio.android.nu.R;

public final class OverlayRelatedItemHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView relatedEditText;

  private OverlayRelatedItemHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView relatedEditText) {
    this.rootView = rootView;
    this.relatedEditText = relatedEditText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayRelatedItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayRelatedItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overlay_related_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayRelatedItemHeaderBinding bind(@NonNull View rootView) {
    // This check and the TextView cast below are the only ways bind() can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by ID happens here: the root itself is the field, so the missing-ID error of the
    // other bindings cannot occur.
    TextView relatedEditText = (TextView) rootView;
    return new OverlayRelatedItemHeaderBinding((TextView) rootView, relatedEditText);
  }
}
