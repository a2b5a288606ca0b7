/*
 * Wires a NUjijContributionFragment to its layout. The constructor finds the tip text field, the
 * thumbnail list and the two action labels in the given source view and stores them on the
 * fragment. It also attaches click listeners that call the fragment's addLocation and addMedia.
 * unbind reverses this once: it nulls the fragment's view fields and detaches the listeners, so
 * the bound views no longer reach the fragment.
 */
package nl.bririlio.android.nu.nujij;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.bririlio.android.nu.R;

public class NUjijContributionFragment_ViewBinding implements Unbinder {
  private NUjijContributionFragment target;

  /**
   * Kept only so unbind can remove the click listener from the add-location view after the
   * fragment's own field has been cleared.
   */
  private View addLocationClickTarget;

  private View addMediaClickTarget;

  public NUjijContributionFragment_ViewBinding(final NUjijContributionFragment target, View source) {
    this.target = target;

    View view;
    target.nujijContributionTipText = Utils.findRequiredViewAsType(source, R.id.tipText, "field 'nujijContributionTipText'", EditText.class);
    target.thumbnailPreview = Utils.findRequiredViewAsType(source, R.id.thumbnails, "field 'thumbnailPreview'", RecyclerView.class);
    // One lookup serves both the field and the click handler. The description string names both,
    // so the error raised for a missing add_location view says what needed it.
    view = Utils.findRequiredView(source, R.id.add_location, "field 'addLocation' and method 'addLocation'");
    target.addLocation = Utils.castView(view, R.id.add_location, "field 'addLocation'", TextView.class);
    addLocationClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_media, "field 'addMedia' and method 'addMedia'");
    target.addMedia = Utils.castView(view, R.id.add_media, "field 'addMedia'", TextView.class);
    addMediaClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addMedia();
      }
    });
  }

  @Override
  public void unbind() {
    NUjijContributionFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nujijContributionTipText = null;
    target.thumbnailPreview = null;
    target.addLocation = null;
    target.addMedia = null;

    addLocationClickTarget.setOnClickListener(null);
    addLocationClickTarget = null;
    addMediaClickTarget.setOnClickListener(null);
    addMediaClickTarget = null;
  }
}
