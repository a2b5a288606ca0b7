/*
 * Fills the three view fields of an NUVideoViewHolder from views found by id in the source, and
 * sets them back to null on unbind. Thumbnail and title are fetched with findRequiredView. The
 * container is fetched with findOptionalView, matching its @Nullable field in the holder.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUVideoViewHolder$$ViewBinder<T extends NUVideoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.row_video_thumb, "field 'videoThumb'");
    target.videoThumb = (ImageView) finder.castView(view, R.id.row_video_thumb, "field 'videoThumb'");
    view = (View) finder.findRequiredView(source, R.id.row_video_title, "field 'videoTitle'");
    target.videoTitle = (TextView) finder.castView(view, R.id.row_video_title, "field 'videoTitle'");
    // The optional lookup passes no description, so layouts without a container id are accepted.
    view = (View) finder.findOptionalView(source, R.id.row_video_item_container, null);
    target.container = (ViewGroup) finder.castView(view, R.id.row_video_item_container, "field 'container'");
  }

  /**
   * Clearing the fields drops references to the views until bind runs again.
   */
  @Override public void unbind(T target) {
    target.videoThumb = null;
    target.videoTitle = null;
    target.container = null;
  }
}
