/*
 * Binds four views of the contribute fragment's layout to its fields by resource id and wires two
 * of them to click handlers. bind must run on the inflated source before the fields are used.
 * findRequiredView fails when an id is missing, and castView converts each view to its field's
 * type. unbind nulls every field so the fragment holds no references to views after its layout is
 * gone.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import nl.bririlio.android.nu.R;

public class NUJijContributeFragment$$ViewBinder<T extends nl.bririlio.android.nu.ui.fragments.NUJijContributeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tipText, "field 'nujijTipText'");
    target.nujijTipText = finder.castView(view, R.id.tipText, "field 'nujijTipText'");
    view = finder.findRequiredView(source, R.id.thumbnails, "field 'thumbnailPreview'");
    target.thumbnailPreview = finder.castView(view, R.id.thumbnails, "field 'thumbnailPreview'");
    view = finder.findRequiredView(source, R.id.add_location, "field 'addLocation' and method 'addLocation'");
    target.addLocation = finder.castView(view, R.id.add_location, "field 'addLocation'");
    // The debouncing listener filters rapid repeated clicks before calling the fragment's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addLocation();
      }
    });
    view = finder.findRequiredView(source, R.id.add_media, "field 'addMedia' and method 'addMedia'");
    target.addMedia = finder.castView(view, R.id.add_media, "field 'addMedia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addMedia();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.nujijTipText = null;
    target.thumbnailPreview = null;
    target.addLocation = null;
    target.addMedia = null;
  }
}
