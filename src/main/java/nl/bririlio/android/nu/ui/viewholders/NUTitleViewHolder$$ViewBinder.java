/*
 * Binds NUTitleViewHolder.title to the required R.id.title view, cast to TextView, and nulls it in
 * unbind.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUTitleViewHolder$$ViewBinder<T extends NUTitleViewHolder> implements ButterKnife.ViewBinder<T> {
		@Override
		public void bind(ButterKnife.Finder finder, final T target, Object source) {
				View view;
				view = finder.findRequiredView(source, R.id.title, "field 'title'");
				target.title = finder.castView(view, R.id.title, "field 'title'");
		}

		@Override
		public void unbind(T target) {
				target.title = null;
		}
}
