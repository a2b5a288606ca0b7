/*
 * Binds a media thumbnail row. The constructor finds the thumbnail image, the delete button and
 * the video time label in the row view and stores them on the view holder. Clicks on the image and
 * on the delete button go to imageClicked and delete. unbind runs once, clearing those fields and
 * both listeners so the row views stop referring to the holder.
 */
package nl.bririlio.android.nu.nujij;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nl.bririlio.android.nu.R;

public class NUjijContributionMediaThumbnailViewHolder_ViewBinding implements Unbinder {
  private NUjijContributionMediaThumbnailViewHolder target;

  /**
   * Kept so unbind can detach the listener from the thumbnail image without going through the
   * holder's field.
   */
  private View thumbnailClickTarget;

  private View deleteClickTarget;

  public NUjijContributionMediaThumbnailViewHolder_ViewBinding(final NUjijContributionMediaThumbnailViewHolder target,
          View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.thumbnailImage, "field 'thumbnail' and method 'imageClicked'");
    target.thumbnail = Utils.castView(view, R.id.thumbnailImage, "field 'thumbnail'", ImageView.class);
    thumbnailClickTarget = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so rapid taps
    // on the image do not call imageClicked again and again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'delete'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageButton.class);
    deleteClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.delete();
      }
    });
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
  }

  @Override
  public void unbind() {
    NUjijContributionMediaThumbnailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.delete = null;
    target.videoTime = null;

    // The listeners are removed through the stored views, because the holder's fields were already
    // set to null above.
    thumbnailClickTarget.setOnClickListener(null);
    thumbnailClickTarget = null;
    deleteClickTarget.setOnClickListener(null);
    deleteClickTarget = null;
  }
}
