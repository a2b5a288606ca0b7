/*
 * Finds the required bullet_text view in the source, casts it into
 * NUSummaryBulletViewHolder.bulletText, and nulls the field on unbind. A layout without that id
 * fails in findRequiredView.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUSummaryBulletViewHolder$$ViewBinder<T extends NUSummaryBulletViewHolder> implements ButterKnife.ViewBinder<T> {
		@Override
		public void bind(ButterKnife.Finder finder, final T target, Object source) {
				View view;
				view = finder.findRequiredView(source, R.id.bullet_text, "field 'bulletText'");
				target.bulletText = finder.castView(view, R.id.bullet_text, "field 'bulletText'");
		}

		@Override
		public void unbind(T target) {
				target.bulletText = null;
		}
}
