/*
 * Binds the title and notification views of NUTitleMyTagsViewHolder and wires two taps. The
 * notification icon calls onClickNotifications and the remove view calls onClickRemove, each
 * through a DebouncingOnClickListener so rapid repeated taps are collapsed. unbind clears only the
 * two fields and leaves the click listeners on the views.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import nl.bririlio.android.nu.R;

public class NUTitleMyTagsViewHolder$$ViewBinder<T extends NUTitleMyTagsViewHolder> implements ButterKnife.ViewBinder<T> {
		@Override
		public void bind(ButterKnife.Finder finder, final T target, Object source) {
				View view;
				view = finder.findRequiredView(source, R.id.row_tags_title, "field 'title'");
				target.title = finder.castView(view, R.id.row_tags_title, "field 'title'");
				view = finder.findRequiredView(source, R.id.row_tags_notifications, "field 'notifications' and method 'onClickNotifications'");
				target.notifications = finder.castView(view, R.id.row_tags_notifications, "field 'notifications'");
				view.setOnClickListener(new DebouncingOnClickListener() {
						@Override
						public void doClick(View p0) {
								target.onClickNotifications(p0);
						}
				});
				// The remove view is not kept in a field; only its click handler is installed.
				view = finder.findRequiredView(source, R.id.row_tags_remove, "method 'onClickRemove'");
				view.setOnClickListener(new DebouncingOnClickListener() {
						@Override
						public void doClick(View p0) {
								target.onClickRemove(p0);
						}
				});
		}

		@Override
		public void unbind(T target) {
				target.title = null;
				target.notifications = null;
		}
}
