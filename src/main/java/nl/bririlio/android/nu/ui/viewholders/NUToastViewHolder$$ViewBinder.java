/*
 * Binds NUToastViewHolder's message text and cancel icon, both required, casting them to TextView
 * and ImageView; unbind nulls both fields.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUToastViewHolder$$ViewBinder<T extends NUToastViewHolder> implements ButterKnife.ViewBinder<T> {
		@Override
		public void bind(ButterKnife.Finder finder, final T target, Object source) {
				View view;
				view = finder.findRequiredView(source, R.id.toaster_text, "field 'txtToaster'");
				target.txtToaster = finder.castView(view, R.id.toaster_text, "field 'txtToaster'");
				view = finder.findRequiredView(source, R.id.toaster_cancel, "field 'btnCancel'");
				target.btnCancel = finder.castView(view, R.id.toaster_cancel, "field 'btnCancel'");
		}

		@Override
		public void unbind(T target) {
				target.txtToaster = null;
				target.btnCancel = null;
		}
}
