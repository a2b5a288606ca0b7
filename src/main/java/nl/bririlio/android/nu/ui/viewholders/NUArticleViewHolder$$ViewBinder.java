/*
 * Wires an article row's views into the holder. The thumbnail and title must exist in the layout.
 * The icon containers, time text, title container and video overlay are optional, so one binder
 * serves layouts that lack them.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUArticleViewHolder$$ViewBinder<T extends NUArticleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.row_article_item_thumbnail, "field 'imgThumbnail'");
    target.imgThumbnail = finder.castView(view, R.id.row_article_item_thumbnail, "field 'imgThumbnail'");
    view = finder.findRequiredView(source, R.id.row_article_item_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.row_article_item_title, "field 'txtTitle'");
    // An optional lookup returns null when the id is missing, which leaves the field null. The
    // holder checks these fields before using them, and a null txtTime marks the row as outside
    // the recent list.
    view = finder.findOptionalView(source, R.id.row_article_item_icon_container, null);
    target.iconContainer = finder.castView(view, R.id.row_article_item_icon_container, "field 'iconContainer'");
    view = finder.findOptionalView(source, R.id.row_article_item_icon_container_white, null);
    target.iconContainerWhite = finder.castView(view, R.id.row_article_item_icon_container_white, "field 'iconContainerWhite'");
    view = finder.findOptionalView(source, R.id.row_article_item_time, null);
    target.txtTime = finder.castView(view, R.id.row_article_item_time, "field 'txtTime'");
    view = finder.findOptionalView(source, R.id.row_article_item_title_container, null);
    target.titleContainer = finder.castView(view, R.id.row_article_item_title_container, "field 'titleContainer'");
    view = finder.findOptionalView(source, R.id.video_icon_overlay, null);
    target.videoIconOverlay = finder.castView(view, R.id.video_icon_overlay, "field 'videoIconOverlay'");
  }

  @Override public void unbind(T target) {
    // Clearing all seven fields drops the holder's references to the layout's views after
    // unbinding.
    target.imgThumbnail = null;
    target.txtTitle = null;
    target.iconContainer = null;
    target.iconContainerWhite = null;
    target.txtTime = null;
    target.titleContainer = null;
    target.videoIconOverlay = null;
  }
}
