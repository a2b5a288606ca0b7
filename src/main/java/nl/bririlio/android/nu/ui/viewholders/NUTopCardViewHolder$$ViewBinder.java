/*
 * Fills the six view fields of an NUTopCardViewHolder from the views found by id in the given
 * source, and sets them back to null on unbind. Four views are fetched with findRequiredView,
 * whose description string names the field in any error. The icon container and video overlay are
 * fetched with findOptionalView, matching the @Nullable fields in the holder.
 */
package nl.bririlio.android.nu.ui.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

/**
 * The type parameter lets the same binder fill an NUTopCardViewHolder or any subclass of it.
 */
public class NUTopCardViewHolder$$ViewBinder<T extends NUTopCardViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.article_title, "field 'articleTitle'");
    target.articleTitle = (TextView) finder.castView(view, R.id.article_title, "field 'articleTitle'");
    view = (View) finder.findRequiredView(source, R.id.article_image_thumbnail, "field 'articleImageThumbnail'");
    target.articleImageThumbnail = (ImageView) finder.castView(view, R.id.article_image_thumbnail, "field 'articleImageThumbnail'");
    view = (View) finder.findRequiredView(source, R.id.first_article_container, "field 'firstArticleContainer'");
    target.firstArticleContainer = (LinearLayout) finder.castView(view, R.id.first_article_container, "field 'firstArticleContainer'");
    // The optional lookup passes no description, so a layout without this id is accepted here.
    view = (View) finder.findOptionalView(source, R.id.row_article_item_icon_container_white, null);
    target.iconContainerWhite = (LinearLayout) finder.castView(view, R.id.row_article_item_icon_container_white, "field 'iconContainerWhite'");
    view = (View) finder.findOptionalView(source, R.id.video_icon_overlay, null);
    target.videoIconOverlay = (ImageView) finder.castView(view, R.id.video_icon_overlay, "field 'videoIconOverlay'");
  }

  /**
   * Clearing every field drops the holder's references to the views; after this the holder's
   * view-dependent code cannot be used until bind runs again.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.articleTitle = null;
    target.articleImageThumbnail = null;
    target.firstArticleContainer = null;
    target.iconContainerWhite = null;
    target.videoIconOverlay = null;
  }
}
