/*
 * Binds the thumbnail image, the delete button and the video time views into the holder. Taps on
 * the image call the holder's imageClicked method and taps on the button call delete. All three
 * views must be present in the layout.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import nl.bririlio.android.nu.R;

public class NUJijMediaThumbnailViewHolder$$ViewBinder<T extends NUJijMediaThumbnailViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.thumbnailImage, "field 'thumbnail' and method 'imageClicked'");
    target.thumbnail = finder.castView(view, R.id.thumbnailImage, "field 'thumbnail'");
    // The debouncing listener drops repeat taps that arrive before it resets, so a quick double
    // tap reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.imageClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.delete, "field 'delete' and method 'delete'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.delete();
      }
    });
    view = finder.findRequiredView(source, R.id.video_time, "field 'videoTime'");
    target.videoTime = finder.castView(view, R.id.video_time, "field 'videoTime'");
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.thumbnail = null;
    target.delete = null;
    target.videoTime = null;
  }
}
