/*
 * Copies the holder's view references out of its layout by resource ID and clears them again. The
 * first four lookups are required, so a missing view stops binding with an error that names the
 * field. The last three are optional and may be left null. bind must run before the holder touches
 * its fields, and unbind drops every reference.
 */
package nl.bririlio.android.nu.ui.viewholders.tablet;

import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUTabletTopCardViewHolder$$ViewBinder<T extends NUTabletTopCardViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is only used in the error raised when the view is absent.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.article_title, "field 'articleTitle'");
    target.articleTitle = finder.castView(view, R.id.article_title, "field 'articleTitle'");
    view = finder.findRequiredView(source, R.id.article_image_thumbnail, "field 'articleImageThumbnail'");
    target.articleImageThumbnail = finder.castView(view, R.id.article_image_thumbnail, "field 'articleImageThumbnail'");
    view = finder.findRequiredView(source, R.id.first_article_container, "field 'firstArticleContainer'");
    target.firstArticleContainer = finder.castView(view, R.id.first_article_container, "field 'firstArticleContainer'");
    // Optional lookup: a layout without this ID yields null, so the field stays null after the
    // cast.
    view = finder.findOptionalView(source, R.id.row_article_item_icon_container_white, null);
    target.iconContainerWhite = finder.castView(view, R.id.row_article_item_icon_container_white, "field 'iconContainerWhite'");
    view = finder.findOptionalView(source, R.id.video_icon_overlay, null);
    target.videoIconOverlay = finder.castView(view, R.id.video_icon_overlay, "field 'videoIconOverlay'");
    view = finder.findOptionalView(source, R.id.banner_view_section, null);
    target.bannerViewSection = finder.castView(view, R.id.banner_view_section, "field 'bannerViewSection'");
  }

  /**
   * Releases all seven view references so the holder no longer keeps the layout's views alive.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.articleTitle = null;
    target.articleImageThumbnail = null;
    target.firstArticleContainer = null;
    target.iconContainerWhite = null;
    target.videoIconOverlay = null;
    target.bannerViewSection = null;
  }
}
