/*
 * Binds NUTagsViewHolder.tagView to the required row_tags_recommended_tagview, cast explicitly to
 * NUTagView, and nulls it on unbind.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.views.block.NUTagView;

public class NUTagsViewHolder$$ViewBinder<T extends NUTagsViewHolder> implements ButterKnife.ViewBinder<T> {
		@Override
		public void bind(ButterKnife.Finder finder, final T target, Object source) {
				View view;
				view = finder.findRequiredView(source, R.id.row_tags_recommended_tagview, "field 'tagView'");
				target.tagView = finder.<NUTagView>castView(view, R.id.row_tags_recommended_tagview, "field 'tagView'");
		}

		@Override
		public void unbind(T target) {
				target.tagView = null;
		}
}
