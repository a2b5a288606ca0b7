/*
 * Binds NUSmarticleViewHolder's view fields by finding each id in the source view and casting it
 * to the field's type, and nulls them again in unbind. The thumbnail, title and sponsor logo are
 * required, so a layout without one of them fails in findRequiredView. The video overlay is looked
 * up as optional and may stay null.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUSmarticleViewHolder$$ViewBinder<T extends NUSmarticleViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.row_article_item_thumbnail, "field 'imgThumbnail'");
        target.imgThumbnail = finder.castView(view, R.id.row_article_item_thumbnail, "field 'imgThumbnail'");
        view = finder.findRequiredView(source, R.id.row_article_item_title, "field 'txtTitle'");
        target.txtTitle = finder.castView(view, R.id.row_article_item_title, "field 'txtTitle'");

        view = finder.findRequiredView(source, R.id.article_sponsored_logo, "field 'imgLogo'");
        target.imgLogo = finder.castView(view, R.id.article_sponsored_logo, "field 'imgLogo'");

        // With an optional lookup a missing view comes back as null, and the cast then yields null
        // too; the holder checks the field before using it.
        view = finder.findOptionalView(source, R.id.video_icon_overlay, null);
        target.videoIconOverlay = finder.castView(view, R.id.video_icon_overlay, "field 'videoIconOverlay'");
    }

    @Override
    public void unbind(T target) {
        target.imgThumbnail = null;
        target.txtTitle = null;
        target.imgLogo = null;
        target.videoIconOverlay = null;
    }
}
